/*
 * Abstract data-binding base for a login layout. It holds final references to three EditText
 * inputs, their FrameLayout wrappers and the surrounding containers, plus a LoginPresenter that
 * concrete subclasses bind through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.login.LoginPresenter;

public abstract class ActivityUserLoginBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final EditText firstInput;
    public final FrameLayout firstFrame;
    public final EditText secondInput;
    public final FrameLayout secondFrame;
    public final EditText thirdInput;
    public final FrameLayout thirdFrame;
    public final LinearLayout footerContainer;
    public final LinearLayout actionContainer;
    public LoginPresenter viewModel;

    /**
     * The argument order differs from the field order: the three inputs come before the three
     * frames, then the footer and action containers. Same-typed views can be swapped without a
     * compile error, so callers must keep this order.
     */
    public ActivityUserLoginBinding( Object bindingComponent,  View root, int localFieldCount,  LinearLayout container,  EditText firstInput,  EditText secondInput,  EditText thirdInput,  FrameLayout firstFrame,  FrameLayout secondFrame,  FrameLayout thirdFrame,  LinearLayout footerContainer,  LinearLayout actionContainer,  TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.footerContainer = footerContainer;
        this.actionContainer = actionContainer;
    }

    public abstract void setViewModel( LoginPresenter viewModel);
}

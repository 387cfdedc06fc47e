/*
 * Abstract data binding base for a layout with a root LinearLayout, four EditText inputs and a
 * FrameLayout, plus a public UserVerifyPresenter slot; a concrete subclass supplies setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import c.c.f.verify.UserVerifyPresenter;

public abstract class ActivityUserVerifyBinding extends ViewDataBinding {

    public final FrameLayout clearButtonContainer;
    public final EditText maxInput;
    public final EditText minInput;
    public final LinearLayout rootLayout;
    public final EditText quantityInput;
    public final EditText searchInput;

    public UserVerifyPresenter viewModel;

    /**
     * The four EditText arguments are stored in order as searchInput, minInput, maxInput and
     * quantityInput, so a caller that swaps two of them swaps the fields too.
     */
    public ActivityUserVerifyBinding(Object paramDataBindingComponent, View paramView, int paramInt, LinearLayout paramLinearLayout1,
                             EditText paramEditText1, EditText paramEditText2, EditText paramEditText3,
                             EditText paramEditText4, FrameLayout paramFrameLayout, TextView paramTextView1) {
        super(paramDataBindingComponent, paramView, paramInt);
        this.rootLayout = paramLinearLayout1;
        this.searchInput = paramEditText1;
        this.minInput = paramEditText2;
        this.maxInput = paramEditText3;
        this.quantityInput = paramEditText4;
        this.clearButtonContainer = paramFrameLayout;
    }

    /**
     * Declared only; nothing in this class assigns viewModel.
     */
    public abstract void setViewModel(UserVerifyPresenter paramFilterViewModel);

}

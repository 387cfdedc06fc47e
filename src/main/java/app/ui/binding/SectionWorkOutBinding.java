/*
 * Binding type for the item_section_with_work_out_true_view layout: a title EditText, seven
 * LinearLayout rows and a WorkOutItem as its model. Instances come from the static inflate method
 * with the default binding component, and a subclass implements setViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import app.workout.program.WorkOutItem;

public abstract class SectionWorkOutBinding extends ViewDataBinding {
    public static SectionWorkOutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only when the binding class built for this layout extends this type.
        // With attachToRoot false, root only supplies layout parameters.
        return (SectionWorkOutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_section_with_work_out_true_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public final EditText titleInput;

    public final LinearLayout row1;

    public final LinearLayout row2;

    public final LinearLayout row3;

    public final LinearLayout row4;

    public final LinearLayout row5;

    public final LinearLayout row6;

    public final LinearLayout row7;

    public WorkOutItem viewModel;

    /**
     * All eight views are stored by position and are final, so titleInput and row1 to row7 must be
     * passed in exactly this order and stay fixed afterwards.
     */
    public SectionWorkOutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText titleInput, LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4, LinearLayout row5, LinearLayout row6, LinearLayout row7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleInput = titleInput;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
    }

    public abstract void setViewModel(WorkOutItem viewModel);
}

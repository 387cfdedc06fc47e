/*
 * Declares the views of one assessment row and inflates that row from its layout. inflate returns
 * this base type, and the concrete subclass does the binding through setItem.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.assessment.list.adapter.AssessmentItem;

import com.belrilia.setav.R;

/**
 * Abstract binding of item_assessment_view: one row of the assessment list with its title and
 * the details, edit, delete and membership buttons that AssessmentListAdapter wires.
 */
public abstract class AssessmentItemBindingBase extends ViewDataBinding {

    public final LinearLayout membershipButton;
    public final LinearLayout deleteButton;
    public final LinearLayout editButton;
    public final FrameLayout detailsButton;
    public final TextView titleText;

    public AssessmentItem item;

    /**
     * Every button and the title are final and public, so code holding the binding attaches click
     * handling to them directly.
     */
    public AssessmentItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout membershipButton, LinearLayout deleteButton, LinearLayout editButton,
            FrameLayout detailsButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.membershipButton = membershipButton;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.detailsButton = detailsButton;
        this.titleText = titleText;
    }

    public abstract void setItem(AssessmentItem item);

    /**
     * Inflates item_assessment_view with the default binding component and casts the result to
     * this type, so that layout's generated binding has to extend this base. attachToRoot has its
     * LayoutInflater meaning.
     */
    public static AssessmentItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AssessmentItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_assessment_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

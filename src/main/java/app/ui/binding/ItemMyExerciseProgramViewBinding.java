/*
 * Shows one program in the user's list from an ExerciseItem. setViewModel stores the item and
 * marks the binding dirty. executeBindings clears the mark and reads four text fields through
 * value() and three flags through flag(); each helper registers its field under a slot, so later
 * changes arrive in onFieldChange. One boolean covers the whole row, so any field change redraws
 * all of it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.BindingAdapters;
import app.util.TextBindingAdapters;
import c.c.f.exercise.list.ExerciseItem;

/**
 * Binds one of the user's programs: image, title, price and level. The delete button (layoutA)
 * shows while isFree is set, the edit button (layoutB) while isNew is set and the buyers button
 * (layoutC) while isPopular is set; the presenter fills those flags with what the user may do.
 */
public class ItemMyExerciseProgramViewBinding extends MyExerciseProgramViewBinding {
    public final ImageView imageView;
    public final TextView priceText;
    /**
     * Starts true, so the first pass runs after construction.
     */
    public boolean dirty = true;

    public ItemMyExerciseProgramViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    /**
     * mapBindings found ten views; the base type takes seven of them, and this class keeps the
     * image (bindings[2]) and the price (bindings[4]).
     */
    private ItemMyExerciseProgramViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed fields: 0 image, 1 title, 2 price, 3 description, 4 isFree, 5 isNew,
        // 6 isPopular.
        super(bindingComponent, root, 7, (TextView) bindings[3], (LinearLayout) bindings[6],
                (LinearLayout) bindings[7], (FrameLayout) bindings[1], (LinearLayout) bindings[8],
                (LinearLayout) bindings[9], (TextView) bindings[5]);
        this.imageView = (ImageView) bindings[2];
        this.priceText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(ExerciseItem viewModel) {
        // Any item, including null, triggers a full redraw through invalidateAll.
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the item; other ids are refused.
        if (variableId == 1) {
            setViewModel((ExerciseItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Property ids other than 0 report no change and leave the row clean.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mark is cleared before the fields are read, so a change during the pass marks
            // the row dirty again.
            dirty = false;
        }
        // With no item, every helper gets null, so the texts are null and all three layouts are
        // gone.
        ExerciseItem item = this.mViewModel;
        BindingAdapters.loadRoundedImage(imageView, value(0, item != null ? item.image : null));
        TextBindingAdapters.setText(titleText, value(1, item != null ? item.title : null));
        TextBindingAdapters.setText(priceText, value(2, item != null ? item.price : null));
        TextBindingAdapters.setText(subtitleText, value(3, item != null ? item.description : null));
        // Each flag sets one layout: true shows it, and false or missing hides it.
        layoutA.setVisibility(flag(4, item != null ? item.isFree : null) ? View.VISIBLE : View.GONE);
        layoutB.setVisibility(flag(5, item != null ? item.isNew : null) ? View.VISIBLE : View.GONE);
        layoutC.setVisibility(flag(6, item != null ? item.isPopular : null) ? View.VISIBLE : View.GONE);
    }

    /** Watches the field under the given local id and returns its value. */
    private String value(int localFieldId, ObservableField<String> field) {
        // Called on every pass, so the slot always follows the field of the current item.
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    private boolean flag(int localFieldId, ObservableBoolean field) {
        // A null field counts as false.
        updateRegistration(localFieldId, field);
        return field != null && field.get();
    }
}

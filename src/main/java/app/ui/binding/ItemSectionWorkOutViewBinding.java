/*
 * Fills one workout row from an ExerciseItem: section title and its visibility, image, workout
 * title, sets and reps. A single dirty flag is set by setViewModel, invalidateAll and any observed
 * field change, and executeBindings clears it and then rebinds all six views. The value and watch
 * helpers register each field under its fixed local id before reading it, so listeners always
 * follow the current view model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.exercise.program.adapter.ExerciseItem;
import app.ui.binding2.BindingAdapters;
import app.util.TextBindingAdapters;

/**
 * Binds one workout row of a program: the section title above the first workout of each section,
 * then the workout's image, title, sets and reps.
 */
public class ItemSectionWorkOutViewBinding extends SectionWorkOutViewBinding {
    public final TextView sectionTitleText;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView setsText;
    public final TextView repsText;
    /**
     * One flag for all six fields: a change to any of them redraws the whole row.
     */
    public boolean dirty = true;

    public ItemSectionWorkOutViewBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, the root at 0 and the five bound views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemSectionWorkOutViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed fields: 0 sectionTitle, 1 isFirst, 2 image, 3 title, 4 sets, 5 reps.
        super(bindingComponent, root, 6);
        this.sectionTitleText = (TextView) bindings[1];
        this.imageView = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.setsText = (TextView) bindings[4];
        this.repsText = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(ExerciseItem viewModel) {
        // mViewModel is the superclass field that executeBindings reads.
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            // Cleared first, so a field change arriving mid-pass marks the row dirty again.
            dirty = false;
        }
        ExerciseItem item = this.mViewModel;
        TextBindingAdapters.setText(sectionTitleText, value(0, item != null ? item.sectionTitle : null));
        ObservableBoolean isFirst = item != null ? item.isFirst : null;
        watch(1, isFirst);
        // A null item or null flag hides the section title; it shows only when isFirst holds true.
        sectionTitleText.setVisibility(isFirst != null && isFirst.get() ? View.VISIBLE : View.GONE);
        BindingAdapters.loadRoundedImage(imageView, value(2, item != null ? item.image : null));
        TextBindingAdapters.setText(titleText, value(3, item != null ? item.title : null));
        TextBindingAdapters.setText(setsText, value(4, item != null ? item.sets : null));
        TextBindingAdapters.setText(repsText, value(5, item != null ? item.reps : null));
    }

    private void watch(int localFieldId, Observable field) {
        // A null field unregisters whatever listener sat in this slot, so a swapped or missing
        // view model stops driving the row.
        updateRegistration(localFieldId, field);
    }

    /** Watches the field under the given local id and returns its value. */
    private String value(int localFieldId, ObservableField<String> field) {
        // Registers even when field is null, then returns null, which the adapters receive as the
        // value.
        watch(localFieldId, field);
        return field != null ? field.get() : null;
    }
}

/*
 * Keeps the title TextView of one section tab in step with an ExerciseProgramItem. Instead of
 * per-field bits it uses one dirty flag, so setItem, invalidateAll and any observed field change
 * all lead to a full pass in executeBindings. That pass re-registers both fields and rewrites the
 * text and its colour.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import app.util.TextBindingAdapters;
import ui.exerciseprogram.ExerciseProgramItem;

/**
 * Binds an ExerciseProgramItem to a section tab: its title, drawn in the danger colour while the
 * section is selected.
 */
public class ItemSectionViewBinding extends ExerciseProgramBinding {
    public final TextView titleText;
    public boolean dirty = true;

    public ItemSectionViewBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots; only slot 1, the title view, is kept.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemSectionViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 title, 1 selected.
        super(bindingComponent, root, 2);
        this.titleText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(ExerciseProgramItem item) {
        this.item = item;
        // Unlike the bit-flag bindings, this does not call notifyPropertyChanged; it only marks
        // the binding dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setItem((ExerciseProgramItem) variable);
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
        // Any local id passes this check, since both slots lead to the same full pass.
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
            // Cleared before reading the item, so a change during the pass sets it again and is
            // not lost.
            dirty = false;
        }
        ExerciseProgramItem item = this.item;
        ObservableField<String> title = item != null ? item.title : null;
        ObservableBoolean selected = item != null ? item.selected : null;
        updateRegistration(0, title);
        updateRegistration(1, selected);
        TextBindingAdapters.setText(titleText, title != null ? title.get() : null);
        // A missing item or flag counts as not selected, giving darkGreen5; only a true flag gives
        // dangerColor.
        boolean isSelected = selected != null && selected.get();
        titleText.setTextColor(getColorFromResource(titleText, isSelected ? R.color.dangerColor : R.color.darkGreen5));
    }
}

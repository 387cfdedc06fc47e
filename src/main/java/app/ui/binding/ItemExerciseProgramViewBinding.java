/*
 * Shows one program card from an ExerciseItem. setItem stores the item and marks the binding
 * dirty, and the runtime then calls executeBindings. That pass clears the mark and reads the five
 * string fields through value(), which also registers each field under its slot. A later change in
 * any registered field comes back through onFieldChange and marks the whole card dirty again, so
 * one boolean, not per-field bits, drives every pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.BindingAdapters;
import app.util.TextBindingAdapters;
import c.c.f.exercise.list.ExerciseItem;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds an ExerciseItem to a program card: cover image, title, price, and the author's avatar and
 * name. Any change of one of these fields rebinds the whole card.
 */
public class ItemExerciseProgramViewBinding extends ExerciseCardBinding {
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView priceText;
    public final CircleImageView avatarView;
    public final TextView authorText;
    public boolean dirty = true;

    public ItemExerciseProgramViewBinding(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped; this class keeps the five card views at indexes 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemExerciseProgramViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields: 0 image, 1 title, 2 price, 3 avatar, 4 author.
        super(bindingComponent, root, 5);
        this.imageView = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.priceText = (TextView) bindings[3];
        this.avatarView = (CircleImageView) bindings[4];
        this.authorText = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(ExerciseItem item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the item; any other id is refused.
        if (variableId == 1) {
            setItem((ExerciseItem) variable);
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
        // Property ids other than 0 are ignored and report no change.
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
            // The mark is cleared before the fields are read, so a field that changes during the
            // pass marks the card dirty again instead of being lost.
            dirty = false;
        }
        ExerciseItem item = this.item;
        // With no item, every slot is given null, so the views get null values.
        BindingAdapters.loadRoundedImage(imageView, value(0, item != null ? item.image : null));
        TextBindingAdapters.setText(titleText, value(1, item != null ? item.title : null));
        TextBindingAdapters.setText(priceText, value(2, item != null ? item.price : null));
        BindingAdapters.loadAvatarOrDefault(avatarView, value(3, item != null ? item.avatar : null));
        TextBindingAdapters.setText(authorText, value(4, item != null ? item.author : null));
    }

    /** Watches the field under the given local id and returns its value. */
    private String value(int localFieldId, ObservableField<String> field) {
        // Registering under the same slot on each pass moves the slot's listener to whatever field
        // the current item holds.
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }
}

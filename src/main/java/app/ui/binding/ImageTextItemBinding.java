/*
 * Loads an image from a LiveStringHolder: the holder's observable value string is handed to
 * BindingAdapters.loadRoundedImage. Dirty bits are 1 for a value change, 2 for a new item and 4
 * for a full invalidate. executeBindings takes and clears them, and because mask 7 covers all
 * three, any change re-registers the value observable and reloads the image.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.BindingAdapters;
import app.workout.list2.LiveStringHolder;

public class ImageTextItemBinding extends ImageTextItemBaseBinding {
    public final LinearLayout container;
    public final ImageView image;
    public long dirtyFlags;

    public ImageTextItemBinding( androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        // One observable slot (id 0, the value field); mapBindings finds two views, the container
        // at index 0 and the image at 1.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag((Object)null);
        this.image = (ImageView)bindings[1];
        this.image.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // dirtyFlags starts at -1 so hasPendingBindings is true until invalidateAll resets it to 4
        // and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeItemValue((androidx.databinding.ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemValue(androidx.databinding.ObservableField ItemValue, int fieldId) {
        // Only fieldId 0 marks bit 1 and returns true to request a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags = 0L;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LiveStringHolder item = this.item;
        String itemValue = null;
        if ((flags & 7L) != 0L) {
            androidx.databinding.ObservableField value = null;
            if (item != null) {
                value = item.value;
            }

            // Example: a new item whose value is null registers null, which drops the old holder's
            // registration, and loadRoundedImage receives null.
            this.updateRegistration(0, value);
            itemValue = value != null ? (String)value.get() : null;
        }

        if ((flags & 7L) != 0L) {
            BindingAdapters.loadRoundedImage(this.image, itemValue);
        }

    }

    @Override
    public boolean setVariable(int variable, Object collection) {
        boolean variableSet = true;
        if (1 == variable) {
            this.setItem((LiveStringHolder) collection);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 2 falls inside mask 7, so the next executeBindings re-reads the new item's value;
     * notifyPropertyChanged(1) informs property observers first.
     */
    @Override
    public void setItem( LiveStringHolder Item) {
        this.item = Item;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}

/*
 * Binds one CardItem to a row with an icon and two text views, keeping each view in step with its
 * own observable field. Field callbacks, setItem and invalidateAll only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * registers again the fields it reads and writes only the views whose bits are set. The
 * constructor maps four views and ends with invalidateAll, so the first pass fills all of them.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.ui.bankcards.CardItem;
import app.ui.binding2.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

/**
 * Binds a CardItem's type icon, owner name (expiry, shown in priceView) and holder name. The dirty
 * bits are 1 for the type, 2 for the owner name, 4 for the holder name, 8 for a replaced item and
 * 16 for the full rebind from invalidateAll().
 */
public class ItemSummaryBinding extends BaseItemBinding {

    public final LinearLayout container;
    /**
     * After construction, every read and write of the flags in this class holds the object lock.
     */
    public long mDirtyFlags;
    public final TextView nameView;
    public final TextView priceView;
    public final ImageView typeIconView;

    public ItemSummaryBinding(DataBindingComponent
                                      databindingComponent, View root) {
        this(databindingComponent, root, ViewDataBinding.mapBindings(databindingComponent, root, 4, null, null));
    }

    // The views are mapped before the superclass constructor runs.
    private ItemSummaryBinding(DataBindingComponent databindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can register, matching local ids 0 to
        // 2 in updateRegistration and onFieldChange.
        super(databindingComponent, root, 3);
        // -1 marks every bit dirty until invalidateAll() below narrows the flags to 16.
        this.mDirtyFlags = -1L;

        this.container = (LinearLayout)
                bindings[0];
        // The tags that mapBindings used to find the views are cleared once each view is mapped.
        this.container.setTag(null);
        this.nameView = (TextView)
                bindings[1];
        this.nameView.setTag(null);
        this.priceView = (TextView)
                bindings[2];
        this.priceView.setTag(null);
        this.typeIconView = (ImageView)
                bindings[3];
        this.typeIconView.setTag(null);

        // Stores this binding on the root view so it can be fetched from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed together, so a change that lands while the views are
        // written sets fresh bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CardItem item = this.item;
        int drawableLeft = 0;
        String holderNameValue = null;
        String priceValue;
        if ((0x1FL & dirtyFlags) != 0L) {
            // 0x19 is type (1), replaced item (8) or full rebind (16). After setItem the flags are
            // 8, and 8 & 0x19 = 8, so the type is read again.
            if ((dirtyFlags & 0x19L) != 0L) {

                ObservableField val = (item != null) ? item.type : null;
                // Registering the current field moves the listener off the previous item's field,
                // and a null field just drops it.
                updateRegistration(0, val);

                Integer integer = (val != null) ? (Integer) val.get() : null;
                // A null type unboxes to 0, so the icon adapter receives resource id 0.
                drawableLeft = ViewDataBinding.safeUnbox(integer);
            }
            // 0x1A is expiry (2), replaced item or full rebind.
            if ((dirtyFlags & 0x1AL) != 0L) {

                ObservableField val = (item != null) ? item.expiry : null;
                updateRegistration(1, val);

                priceValue = (val != null) ? (String) val.get() : null;
            } else {
                priceValue = null;
            }
            // 0x1C is holder name (4), replaced item or full rebind.
            if ((dirtyFlags & 0x1CL) != 0L) {

                ObservableField val = (item != null) ? item.holderName : null;
                updateRegistration(2, val);

                if (val != null) {
                    holderNameValue = (String) val.get();
                }
            }
        } else {
            priceValue = null;
        }
        // Each view has its own mask, so a change to one field leaves the other two views
        // untouched.
        if ((0x1CL & dirtyFlags) != 0L)
            TextViewBindingAdapter.setText(this.nameView, holderNameValue);

        if ((0x1AL & dirtyFlags) != 0L)
            TextViewBindingAdapter.setText(this.priceView, priceValue);

        if ((0x19L & dirtyFlags) != 0L)
            BindingAdapters.loadResourceImage(this.typeIconView, drawableLeft);

    }

    @Override
    public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // Ids match the updateRegistration calls above: 0 type, 1 expiry, 2 holder name. Any other
        // id reports no change.
        switch (paramInt1) {
            default:
                return false;
            case 2:
                return onChangeItemHolderName((ObservableField) paramObject, paramInt2);
            case 1:
                return onChangeItemPrice((ObservableField) paramObject, paramInt2);
            case 0:
                break;
        }
        return onChangeItemType((ObservableField) paramObject, paramInt2);
    }

    private boolean onChangeItemType(ObservableField paramObservableField, int paramInt) {
        // Only property id 0, the whole-value change an ObservableField reports from set(), marks
        // the bit. Other ids return false and leave the flags alone.
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onChangeItemPrice(ObservableField paramObservableField, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    private boolean onChangeItemHolderName(ObservableField paramObservableField, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
        }
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        boolean bool = true;
        // Only variable id 1, the item, is accepted.
        if (1 == paramInt) {
            setItem((CardItem) paramObject);
            return bool;
        }
        bool = false;
        return bool;
    }

    @Override
    public void setItem(CardItem paramComparisonItem) {
        // Bit 8 makes every field block in executeBindings() rerun against the new item, including a null one.
        this.item = paramComparisonItem;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        // Reports the item variable (id 1) to observers of this binding before the rebind is
        // queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to clear the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. It replaces the pending bits with 16, which every
            // mask in executeBindings() includes.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }
}

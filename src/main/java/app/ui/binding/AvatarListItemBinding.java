/*
 * Binds a ContactItem's seven observable string fields to a list row made of text views, a badge
 * icon and three circular images. Each field has its own dirty bit, from 0x1 to 0x40. setItem adds
 * the item bit 0x80 and invalidateAll adds the full-rebind bit 0x100, and both appear in every
 * mask, so a new item refreshes all views while one field change refreshes only the views tied to
 * it. executeBindings consumes the bits under the lock, re-reads only the affected fields,
 * re-registers their listeners and then pushes the values out through the binding helper classes.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AvatarListItemBinding extends AvatarListItemBindingBase {

    // views
    public final android.widget.TextView badgeText;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView subtitleText;
    public final android.widget.ImageView badgeIcon;
    public final de.hdodenhof.circleimageview.CircleImageView avatarOne;
    public final de.hdodenhof.circleimageview.CircleImageView avatarTwo;
    public final de.hdodenhof.circleimageview.CircleImageView avatarThree;
    public final android.widget.TextView nameText;

    public AvatarListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the eight bound views under root into slots 0 to 7 and passes them to the
        // private constructor, which casts each one to its field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private AvatarListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots, one per field id 0 to 6 handled in onFieldChange.
        super(bindingComponent, root, 7);
        this.badgeText = (android.widget.TextView) bindings[3];
        this.badgeText.setTag(null);
        // Slot 0 is the root LinearLayout; each captured view has its lookup tag cleared.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.badgeIcon = (android.widget.ImageView) bindings[7];
        this.badgeIcon.setTag(null);
        this.avatarOne = (de.hdodenhof.circleimageview.CircleImageView) bindings[4];
        this.avatarOne.setTag(null);
        this.avatarTwo = (de.hdodenhof.circleimageview.CircleImageView) bindings[5];
        this.avatarTwo.setTag(null);
        this.avatarThree = (de.hdodenhof.circleimageview.CircleImageView) bindings[6];
        this.avatarThree.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        // Storing this binding on root under the dataBinding tag lets it be found again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask of executeBindings, so the first pass, and any later
                // invalidation, refreshes all eight views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a field, the item or invalidation, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setItem((app.contact.ui.ContactItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(app.contact.ui.ContactItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x80 is part of all seven field masks, so a new item re-reads every field and
            // moves each listener to the new item's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 status, 1 type, 2 phone, 3 email,
        // 4 avatar, 5 subtitle, 6 address; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemStatus((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeItemType((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeItemPhone((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeItemEmail((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeItemAvatar((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeItemSubtitle((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeItemAddress((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemStatus(androidx.databinding.ObservableField ItemStatus, int fieldId) {
        // Only field id 0, a whole-value change, counts. Bit 0x1 is matched only by mask 0x181,
        // which re-reads the status and updates the badge text and its visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemType(androidx.databinding.ObservableField ItemType, int fieldId) {
        // Bit 0x2 is matched only by mask 0x182, the one that reloads badgeIcon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPhone(androidx.databinding.ObservableField ItemPhone, int fieldId) {
        // Bit 0x4 is matched only by mask 0x184, so no other field is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEmail(androidx.databinding.ObservableField ItemEmail, int fieldId) {
        // Bit 0x8 is matched only by mask 0x188.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAvatar(androidx.databinding.ObservableField ItemAvatar, int fieldId) {
        // Bit 0x10 is matched only by mask 0x190.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitle(androidx.databinding.ObservableField ItemSubtitle, int fieldId) {
        // Bit 0x20 is matched only by mask 0x1a0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAddress(androidx.databinding.ObservableField ItemAddress, int fieldId) {
        // Bit 0x40 is matched only by mask 0x1c0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemStatusGet = null;
        int itemStatusGetLength = 0;
        java.lang.String itemType = null;
        boolean itemStatusGetIsEmpty = false;
        int itemStatusGetViewGone = 0;
        java.lang.String itemPhone = null;
        androidx.databinding.ObservableField itemStatus = null;
        java.lang.String itemEmail = null;
        androidx.databinding.ObservableField itemPhone1 = null;
        java.lang.String itemAvatar = null;
        androidx.databinding.ObservableField itemType1 = null;
        androidx.databinding.ObservableField itemEmail1 = null;
        androidx.databinding.ObservableField itemAvatar1 = null;
        androidx.databinding.ObservableField itemSubtitle = null;
        androidx.databinding.ObservableField itemAddress = null;
        java.lang.String itemSubtitleGet = null;
        java.lang.String itemAddressGet = null;
        synchronized(this) {
            // Copy and clear under the lock, so a field change during this pass sets new bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1ff covers bits 0 to 8; if none of them is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the status bit, the item bit or the full-rebind bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read item.status
                    itemStatus = (mItem != null) ? mItem.status : null;
                    // Slot 0 now follows the status field read from the current item; a null item
                    // unregisters the slot.
                    updateRegistration(0, itemStatus);


                    // read item.status value
                    itemStatusGet = (itemStatus != null) ? (java.lang.String) itemStatus.get() : null;


                    // read item.status value length
                    itemStatusGetLength = (itemStatusGet) != null ? itemStatusGet.length() : 0;


                    // read item.status value length == 0
                    itemStatusGetIsEmpty = (itemStatusGetLength) == (0);
                if((dirtyFlags & 0x181L) != 0) {
                    if(itemStatusGetIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read item.status value length == 0 ? View.GONE : View.VISIBLE
                    itemStatusGetViewGone = ((itemStatusGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The remaining blocks follow the same pattern: read the field object from the item
            // (null if the item is null), register its slot and read its value, with null when the
            // field is null.
            if ((dirtyFlags & 0x182L) != 0) {

                    // read item.type
                    itemType1 = (mItem != null) ? mItem.type : null;
                    updateRegistration(1, itemType1);


                    // read item.type value
                    itemType = (itemType1 != null) ? (java.lang.String) itemType1.get() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read item.phone
                    itemPhone1 = (mItem != null) ? mItem.phone : null;
                    updateRegistration(2, itemPhone1);


                    // read item.phone value
                    itemPhone = (itemPhone1 != null) ? (java.lang.String) itemPhone1.get() : null;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read item.email
                    itemEmail1 = (mItem != null) ? mItem.email : null;
                    updateRegistration(3, itemEmail1);


                    // read item.email value
                    itemEmail = (itemEmail1 != null) ? (java.lang.String) itemEmail1.get() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read item.avatar
                    itemAvatar1 = (mItem != null) ? mItem.avatar : null;
                    updateRegistration(4, itemAvatar1);


                    // read item.avatar value
                    itemAvatar = (itemAvatar1 != null) ? (java.lang.String) itemAvatar1.get() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read item.subtitle
                    itemSubtitle = (mItem != null) ? mItem.subtitle : null;
                    updateRegistration(5, itemSubtitle);


                    // read item.subtitle value
                    itemSubtitleGet = (itemSubtitle != null) ? (java.lang.String) itemSubtitle.get() : null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read item.address
                    itemAddress = (mItem != null) ? mItem.address : null;
                    updateRegistration(6, itemAddress);


                    // read item.address value
                    itemAddressGet = (itemAddress != null) ? (java.lang.String) itemAddress.get() : null;
            }
        }
        // Each update below runs only when its field's bit, the item bit or the full-rebind bit is
        // set, so one field change touches only its own views.
        if ((dirtyFlags & 0x1a0L) != 0) {

            app.util.TextBindingAdapters.setText(this.nameText, itemSubtitleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            app.util.TextBindingAdapters.setText(this.subtitleText, itemAvatar);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Visibility is set before the text, and both come from the same status value read in
            // this pass.
            this.badgeText.setVisibility(itemStatusGetViewGone);
            app.util.TextBindingAdapters.setText(this.badgeText, itemStatusGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            app.ui.binding2.BindingAdapters.loadAvatar(this.avatarOne, itemEmail);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            app.ui.binding2.BindingAdapters.loadAvatar(this.avatarTwo, itemPhone);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            app.ui.binding2.BindingAdapters.loadAvatar(this.avatarThree, itemAddressGet);
        }
        // 0x182 also needs the type bit, the item bit or the full-rebind bit; a null type is
        // passed on to the helper as null.
        if ((dirtyFlags & 0x182L) != 0) {

            app.ui.binding2.BindingAdapters.loadRoundedImage(this.badgeIcon, itemType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.status
        flag 1 (0x2L): item.type
        flag 2 (0x4L): item.phone
        flag 3 (0x8L): item.email
        flag 4 (0x10L): item.avatar
        flag 5 (0x20L): item.subtitle
        flag 6 (0x40L): item.address
        flag 7 (0x80L): item
        flag 8 (0x100L): null
        flag 9 (0x200L): item.status value length == 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): item.status value length == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}

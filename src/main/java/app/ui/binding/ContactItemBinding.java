/*
 * Binds one contact row: a WorkoutItemState's observable title fills the text view, and its
 * observable sets string picks the icon. Dirty bits record what changed (1 title, 2 sets, 4 new
 * item, 8 full invalidate). executeBindings snapshots and clears them, then re-reads only the
 * values whose mask matches. The two observables are registered under local ids 0 and 1 so that
 * onFieldChange can route their changes to the right bit.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import app.exercise.adapter.WorkoutItemState;
import app.util.TextBindingAdapters;

public class ContactItemBinding extends ContactItemBaseBinding {
    public final LinearLayout container;
    public final TextView titleText;
    public final ImageView iconView;
    public long dirtyFlags;

    public ContactItemBinding( androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1L;
        // Three views are mapped from root: the container at index 0, the title text at 1 and the
        // icon at 2.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag((Object)null);
        this.titleText = (TextView)bindings[1];
        this.titleText.setTag((Object)null);
        this.iconView = (ImageView)bindings[2];
        this.iconView.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starting at -1 keeps hasPendingBindings true until invalidateAll narrows the flags to
        // bit 8. Both the 13 and 14 masks contain that bit, so the first bind sets both the title
        // and the icon.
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
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeContactTitle((androidx.databinding.ObservableField)object, fieldId);
            case 1:
                return this.onChangeContactSets((androidx.databinding.ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true, which requests a rebind; other ids are ignored.
     */
    private boolean onChangeContactTitle(androidx.databinding.ObservableField Contact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 2, which mask 14 holds but mask 13 does not, so a sets change re-picks the icon
     * without rewriting the title.
     */
    private boolean onChangeContactSets(androidx.databinding.ObservableField Contact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags = 0L;
        boolean isInstagram = false;
        String contactSets = null;
        String contactTitle = null;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during this pass set fresh
            // bits for another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        WorkoutItemState contact = this.contact;
        boolean isPhone = false;
        Drawable iconDrawable = null;
        Drawable videoConDrawable = null;
        if ((flags & 15L) != 0L) {
            androidx.databinding.ObservableField Title = null;
            // 13 = 8|4|1 (invalidate, new item, title change); the 14 mask below is 8|4|2.
            if ((flags & 13L) != 0L) {
                if (contact != null) {
                    Title = contact.title;
                }

                // Registering the current observable, or null, under id 0 replaces the earlier
                // registration, so a swapped item stops updating this row.
                this.updateRegistration(0, Title);
                contactTitle = Title != null ? (String)Title.get() : null;
            }

            androidx.databinding.ObservableField sets = null;
            if ((flags & 14L) != 0L) {
                if (contact != null) {
                    sets = contact.sets;
                }

                this.updateRegistration(1, sets);
                contactSets = sets != null ? (String)sets.get() : null;
                isInstagram = false;
                if (contactSets != null) {
                    isInstagram = contactSets.equals("instagram");
                }

                if ((flags & 14L) != 0L) {
                    // Bit 32 marks the instagram case and bit 16 every other case; only bit 16 is
                    // tested below.
                    if (isInstagram) {
                        flags |= 32L;
                    } else {
                        flags |= 16L;
                    }
                }
            }
        }

        // not instagram: phone icon for "phone", telegram icon otherwise
        if ((flags & 16L) != 0L) {
            isPhone = false;
            if (contactSets != null) {
                isPhone = contactSets.equals("phone");
            }
            if ((flags & 16L) != 0L) {
                if (isPhone) {
                    flags |= 128L;
                } else {
                    flags |= 64L;
                }
            }

            // Example: sets "phone" gives the phone drawable; any other non-instagram value, or
            // null, gives the telegram drawable.
            iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), isPhone ? R.drawable.ic_phone : R.drawable.ic_telegram);
        }

        if ((flags & 14L) != 0L){
            // For "instagram", bit 16 was never set, so iconDrawable is still null and the
            // instagram drawable is used instead.
            videoConDrawable = isInstagram ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_instagram) : iconDrawable;
        }
        // The title is rewritten only when mask 13 matched, so sets-only changes leave it alone.
        if ((flags & 13L) != 0L)
            TextBindingAdapters.setText(this.titleText, contactTitle);

        if ((flags & 14L) != 0L)
            this.iconView.setImageDrawable(videoConDrawable);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. A value that is not a WorkoutItemState throws ClassCastException,
        // and any other id returns false.
        if (1 == variableId) {
            this.setContact((WorkoutItemState) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setContact( WorkoutItemState Contact) {
        // Bit 4 lies in both masks, so a new item refreshes the title and the icon.
        // notifyPropertyChanged(1) informs property observers, and requestRebind schedules
        // executeBindings.
        this.contact = Contact;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}

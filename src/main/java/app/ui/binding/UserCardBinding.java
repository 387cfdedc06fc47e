/*
 * Binds an ExerciseProgramItem to a card with a title, a subtitle and a round avatar. setUser() or
 * setVariable(1, …) stores the item, marks it dirty and schedules a rebind. executeBindings() then
 * reads the item's fullname, date and avatarUrl ObservableFields and registers a listener on each.
 * It writes fullname to the title, date to the subtitle, and the URL to the avatar through
 * BindingAdapters.loadAvatarOrDefault. A later set() on one field comes back through
 * onFieldChange(), which flags only that field, so only its view is rewritten.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding2.BindingAdapters;
import app.exercise.program.adapter2.ExerciseProgramItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class UserCardBinding extends BaseUserCardBinding {
    public final LinearLayout container;
    public final CircleImageView avatar;
    public final TextView title;
    public final TextView subtitle;
    /**
     * Bits: 1 means avatarUrl changed, 2 means date changed, 4 means fullname changed, 8 means a
     * new item and 16 means a full rebind.
     */
    public long dirtyFlags;


    public UserCardBinding(DataBindingComponent component, View root) {
        // Collects four tagged views, in the order container, title, subtitle, avatar that the
        // private constructor reads.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    // Receives the views found in the layout, indexed by their binding tags.
    private UserCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching the local field ids 0 to 2 used by
        // updateRegistration() and onFieldChange().
        super(component, root, 3);
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag((Object) null);
        this.title = (TextView) bindings[1];
        this.title.setTag((Object) null);
        this.subtitle = (TextView) bindings[2];
        this.subtitle.setTag((Object) null);
        this.avatar = (CircleImageView) bindings[3];
        this.avatar.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags = 0L;
        // Takes and resets the bits under the lock, so a change flagged while views are being
        // written stays pending.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ExerciseProgramItem item = this.user;
        String avatarUrl = null;
        String date = null;
        String fullname = null;
        // 31 is every bit. 25 is 1|8|16 for avatarUrl, 26 is 2|8|16 for date, and 28 is 4|8|16 for
        // fullname. A changed date field alone gives flags 2, which matches only mask 26, so only
        // the subtitle is rewritten.
        if ((flags & 31L) != 0L) {
            ObservableField field;
            if ((flags & 25L) != 0L) {
                if (item != null) {
                    field = item.avatarUrl;
                } else {
                    field = null;
                }

                // Re-points local field 0 at the current field. Passing null for a null item drops
                // the earlier listener.
                this.updateRegistration(0, field);
                if (field != null) {
                    avatarUrl = (String) field.get();
                } else {
                    avatarUrl = null;
                }
            }

            if ((flags & 26L) != 0L) {
                if (item != null) {
                    field = item.date;
                } else {
                    field = null;
                }

                this.updateRegistration(1, field);
                if (field != null) {
                    date = (String) field.get();
                } else {
                    date = null;
                }
            }

            if ((flags & 28L) != 0L) {
                if (item != null) {
                    field = item.fullname;
                } else {
                    field = null;
                }

                this.updateRegistration(2, field);
                if (field != null) {
                    fullname = (String) field.get();
                }
            }
        }

        // With a null item or a field holding null, fullname stays null and the title gets null
        // text.
        if ((flags & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.title, fullname);
        }

        if ((flags & 26L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitle, date);
        }

        if ((flags & 25L) != 0L) {
            // Called with a null URL as well; what is shown then depends on loadAvatarOrDefault.
            BindingAdapters.loadAvatarOrDefault(this.avatar, avatarUrl);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        ObservableField field;
        // localFieldId picks the bit: 0 sets 1, 1 sets 2, 2 sets 4. fieldId 0 is what
        // ObservableField.set() reports; any other id leaves the flags unchanged and returns
        // false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    changed = false;
                } else {
                    field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                        }

                        changed = true;
                    }
                }
            } else {
                field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }

                    changed = true;
                }
            }
        } else {
            field = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                changed = true;
            }
        }

        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        } else {
            this.setUser((ExerciseProgramItem) variable);
            return true;
        }
    }

    @Override
    public void setUser(ExerciseProgramItem item) {
        this.user = item;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so a new item refreshes all three views.
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }
}

/*
 * Binds a WorkoutItemState to a row with a label and an icon. setSocialItem() or setVariable(1, …)
 * stores the item and schedules a rebind. executeBindings() then reads the item's title and sets
 * ObservableFields, registers a listener on each, puts the title in the label and chooses the icon
 * from the sets value. A later set() on either field comes back through onFieldChange(), which
 * flags only that field, so the next pass rewrites only the view it feeds.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import app.exercise.adapter.WorkoutItemState;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class SocialItemBinding extends BaseSocialItemBinding {
    /**
     * Maps the clearItem view id to slot 3 of the bindings array, because that view is found by id
     * rather than by a binding tag.
     */
    public static final SparseIntArray viewIndexes;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView label;
    /**
     * Bits: 1 means the title field changed, 2 means the sets field changed, 4 means a new item
     * and 8 means a full rebind.
     */
    public long dirtyFlags;

    public SocialItemBinding(DataBindingComponent component, View root) {
        // Four slots: the three tagged views plus clearItem from viewIndexes, which becomes the
        // FrameLayout passed to the base class.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIndexes));
    }

    // Receives the views found in the layout, indexed by their binding tags.
    private SocialItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 2 matches the local field ids 0 and 1 handled in onFieldChange().
        super(component, root, 2, (FrameLayout) bindings[3]);
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag((Object) null);
        this.label = (TextView) bindings[1];
        this.label.setTag((Object) null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() replaces the -1 with only the full-rebind bit 8.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags = 0L;
        // Takes and clears the bits in one locked step, so a flag raised while views are being
        // written stays pending for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        WorkoutItemState item = this.socialItem;
        String title = null;
        Drawable iconDrawable = null;
        // 15 covers every bit. 13 is title, item and full rebind (1|4|8), and 14 is sets, item and
        // full rebind (2|4|8). For example, a change to sets alone gives flags 2, so only the icon
        // branch runs and the label is left as it is.
        if ((flags & 15L) != 0L) {
            if ((flags & 13L) != 0L) {
                ObservableField titleField;
                if (item != null) {
                    titleField = item.title;
                } else {
                    titleField = null;
                }

                // Field id 0 here must match case 0 in onFieldChange(), which sets bit 1.
                this.updateRegistration(0, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                }
            }

            boolean isInstagram = false;
            if ((flags & 14L) != 0L) {
                ObservableField setsField;
                if (item != null) {
                    setsField = item.sets;
                } else {
                    setsField = null;
                }

                // Re-points local field 1 at the current sets field. With a null item this passes
                // null, which drops the earlier listener.
                this.updateRegistration(1, setsField);
                String type;
                if (setsField != null) {
                    type = (String) setsField.get();
                } else {
                    type = null;
                }

                if (type != null) {
                    // Only the exact string instagram selects ic_instagram. Null, other values or
                    // different casing fall to ic_telegram.
                    isInstagram = type.equals("instagram");
                }

                if ((flags & 14L) != 0L) {
                    if (isInstagram) {
                        flags |= 32L;
                    } else {
                        flags |= 16L;
                    }
                }

                iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), isInstagram ? R.drawable.ic_instagram : R.drawable.ic_telegram);
            }
        }

        if ((flags & 13L) != 0L) {
            // A null title, from a null item or a field holding null, is passed to the adapter as
            // null text.
            TextViewBindingAdapter.setText(this.label, title);
        }

        if ((flags & 14L) != 0L) {
            this.icon.setImageDrawable(iconDrawable);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        ObservableField field;
        // fieldId 0 is what an ObservableField reports from set(). Any other fieldId is not
        // treated as a change, and the method returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                changed = false;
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
            this.setSocialItem((WorkoutItemState) variable);
            return true;
        }
    }

    @Override
    public void setSocialItem(WorkoutItemState item) {
        this.socialItem = item;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so a new item refreshes both the label and the
            // icon.
            this.dirtyFlags |= 4L;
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
            // Bit 8 is in every mask, so the next executeBindings() rewrites every view.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    static {
        SparseIntArray indexes = new SparseIntArray();
        viewIndexes = indexes;
        indexes.put(R.id.clearItem, 3);
    }
}

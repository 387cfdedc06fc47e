/*
 * Binds a WorkOutItem to an expandable card. setWorkout() or setVariable(1, …) stores the item and
 * schedules a rebind. executeBindings() then reads seven observables on it (level, date, image,
 * isExpanded, title, ownerName, avatar) and registers a listener on each under local ids 0 to 6.
 * It writes them to the text views, the images, the level background and the card's visibility,
 * and the level string also picks the level text color. A later change to any observable comes
 * back through onFieldChange() as its own dirty bit, so the next pass rewrites only the views fed
 * by that observable.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding2.BindingAdapters;
import app.workout.item.WorkOutItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class WorkoutCardBinding extends BaseWorkoutCardBinding {
    public final LinearLayout mainLayout;
    public final LinearLayout secondaryLayout;
    public final TextView levelText;
    public final TextView titleText;
    public final TextView dateText;
    public final CircleImageView avatar;
    public final ImageView badge;
    public final CardView cardView;
    /**
     * Maps the frameAdd id to slot 8 of the bindings array. The static block fills it before any
     * instance is built.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Bits 1 to 64 mark observables 0 to 6 as changed, 128 means a new item and 256 a full rebind.
     * Higher bits are added only to the local copy inside executeBindings().
     */
    public long dirtyFlags;


    public WorkoutCardBinding(DataBindingComponent component, View root) {
        // Nine slots: eight tagged views plus frameAdd from viewIndexes, which becomes the
        // FrameLayout passed to the base class.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIndexes));
    }

    // Receives the views found in the layout, indexed by their binding tags.
    private WorkoutCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 7 observed fields, matching local ids 0 to 6 in updateRegistration() and
        // onFieldChange().
        super(component, root, 7, (FrameLayout) bindings[8]);
        // invalidateAll() at the end of the constructor replaces the -1 with bit 256.
        this.dirtyFlags = -1L;
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag((Object) null);
        this.secondaryLayout = (LinearLayout) bindings[1];
        this.secondaryLayout.setTag((Object) null);
        this.levelText = (TextView) bindings[2];
        this.levelText.setTag((Object) null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag((Object) null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag((Object) null);
        this.avatar = (CircleImageView) bindings[5];
        this.avatar.setTag((Object) null);
        this.badge = (ImageView) bindings[6];
        this.badge.setTag((Object) null);
        this.cardView = (CardView) bindings[7];
        this.cardView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags = 0L;
        // Takes and resets the bits under the lock, so a flag raised while views are being written
        // stays pending.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        WorkOutItem item = this.workout;
        String level = null;
        boolean isProfessional = false;
        String date = null;
        String image = null;
        int cardVisibility = 0;
        String title = null;
        String ownerName = null;
        String avatarUrl = null;
        // 511 is every stored bit. Each branch mask is its own bit plus 128 and 256: 385 for
        // level, 386 for date, 388 for image, 392 for isExpanded, 400 for title, 416 for ownerName
        // and 448 for avatar. A new item or a full rebind therefore runs every branch, while a
        // changed title alone gives flags 16 and runs only the 400 branch.
        if ((flags & 511L) != 0L) {
            if ((flags & 385L) != 0L) {
                ObservableField levelField;
                if (item != null) {
                    levelField = item.levelText;
                } else {
                    levelField = null;
                }

                // Re-points local field 0 at the current level field. A null item passes null,
                // which drops the earlier listener.
                this.updateRegistration(0, levelField);
                if (levelField != null) {
                    level = (String) levelField.get();
                } else {
                    level = null;
                }

                if (level != null) {
                    // Exact match only; null or any other string gives false.
                    isProfessional = level.equals("professional");
                } else {
                    isProfessional = false;
                }

                if ((flags & 385L) != 0L) {
                    // Bit 2048 marks the not-professional case and triggers the beginner check
                    // further down; bit 4096 marks the professional case.
                    if (isProfessional) {
                        flags |= 4096L;
                    } else {
                        flags |= 2048L;
                    }
                }
            }

            if ((flags & 386L) != 0L) {
                ObservableField dateField;
                if (item != null) {
                    dateField = item.date;
                } else {
                    dateField = null;
                }

                this.updateRegistration(1, dateField);
                if (dateField != null) {
                    date = (String) dateField.get();
                } else {
                    date = null;
                }
            }

            if ((flags & 388L) != 0L) {
                ObservableField imageField;
                if (item != null) {
                    imageField = item.image;
                } else {
                    imageField = null;
                }

                this.updateRegistration(2, imageField);
                if (imageField != null) {
                    image = (String) imageField.get();
                } else {
                    image = null;
                }
            }

            if ((flags & 392L) != 0L) {
                ObservableBoolean expandedField;
                if (item != null) {
                    expandedField = item.isExpanded;
                } else {
                    expandedField = null;
                }

                this.updateRegistration(3, expandedField);
                boolean expanded = false;
                if (expandedField != null) {
                    expanded = expandedField.get();
                }

                if ((flags & 392L) != 0L) {
                    if (expanded) {
                        flags |= 1024L;
                    } else {
                        flags |= 512L;
                    }
                }

                // 0 and 8 are View.VISIBLE and View.GONE. A null item or a null field counts as
                // collapsed, so the card is hidden.
                if (expanded) {
                    cardVisibility = 0;
                } else {
                    cardVisibility = 8;
                }
            }

            if ((flags & 400L) != 0L) {
                ObservableField titleField;
                if (item != null) {
                    titleField = item.title;
                } else {
                    titleField = null;
                }

                this.updateRegistration(4, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            }

            if ((flags & 416L) != 0L) {
                ObservableField ownerNameField;
                if (item != null) {
                    ownerNameField = item.ownerName;
                } else {
                    ownerNameField = null;
                }

                this.updateRegistration(5, ownerNameField);
                if (ownerNameField != null) {
                    ownerName = (String) ownerNameField.get();
                } else {
                    ownerName = null;
                }
            }

            if ((flags & 448L) != 0L) {
                ObservableField avatarField;
                if (item != null) {
                    avatarField = item.avatar;
                } else {
                    avatarField = null;
                }

                this.updateRegistration(6, avatarField);
                if (avatarField != null) {
                    avatarUrl = (String) avatarField.get();
                } else {
                    avatarUrl = null;
                }
            }
        }

        // Stays 0 unless bit 2048 was set, which happens only in the level branch for a
        // non-professional level. In every other case this value is not used.
        int defaultColor;
        if ((flags & 2048L) != 0L) {
            boolean isBeginner = false;
            if (level != null) {
                isBeginner = level.equals("beginner");
            }

            if ((flags & 2048L) != 0L) {
                if (isBeginner) {
                    flags |= 16384L;
                } else {
                    flags |= 8192L;
                }
            }

            // Trace: level beginner is not professional, so bit 2048 is set and the color is
            // buttonColor. A null level or any other non-professional string gives
            // secondTextColor. A professional level leaves 2048 unset, and the red color is chosen
            // below.
            if (isBeginner) {
                defaultColor = ViewDataBinding.getColorFromResource(this.levelText, R.color.buttonColor);
            } else {
                defaultColor = ViewDataBinding.getColorFromResource(this.levelText, R.color.secondTextColor);
            }
        } else {
            defaultColor = 0;
        }

        if ((flags & 385L) != 0L) {
            int levelColor;
            // Professional takes precedence over the beginner or default color. The background is
            // set from the raw level string, including null.
            if (isProfessional) {
                levelColor = ViewDataBinding.getColorFromResource(this.levelText, R.color.buttonRedColor);
            } else {
                levelColor = defaultColor;
            }

            BindingAdapters.setWorkoutLevelBackground(this.secondaryLayout, level);
            this.levelText.setTextColor(levelColor);
        }

        if ((flags & 386L) != 0L) {
            TextViewBindingAdapter.setText(this.levelText, date);
        }

        if ((flags & 400L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, title);
        }

        if ((flags & 416L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, ownerName);
        }

        if ((flags & 448L) != 0L) {
            // Runs for a null URL too; the result then depends on loadAvatarOrDefault.
            BindingAdapters.loadAvatarOrDefault(this.avatar, avatarUrl);
        }

        if ((flags & 388L) != 0L) {
            BindingAdapters.loadRoundedImage(this.badge, image);
        }

        // Only a change to isExpanded, a new item or a full rebind touches the visibility.
        if ((flags & 392L) != 0L) {
            this.cardView.setVisibility(cardVisibility);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Starts true and is cleared when fieldId is not 0. Ids outside 0 to 6 return false
        // directly.
        boolean changed = true;
        ObservableField field;
        switch(localFieldId) {
            case 0:
                field = (ObservableField) object;
                // fieldId 0 is what ObservableField.set() reports. Each case sets the bit equal to
                // 1 shifted left by its local id.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }

                return changed;
            case 1:
                field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }

                return changed;
            case 2:
                field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }

                return changed;
            case 3:
                // Local id 3 is the ObservableBoolean isExpanded, so its cast differs from the
                // other cases; an object of another type throws ClassCastException.
                ObservableBoolean booleanField = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }

                return changed;
            case 4:
                field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                } else {
                    changed = false;
                }

                return changed;
            case 5:
                field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                } else {
                    changed = false;
                }

                return changed;
            case 6:
                field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                } else {
                    changed = false;
                }

                return changed;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted, and a value of another type throws ClassCastException in
        // the cast.
        if (1 != variableId) {
            return false;
        } else {
            this.setWorkout((WorkOutItem) variable);
            return true;
        }
    }

    @Override
    public void setWorkout(WorkOutItem item) {
        this.workout = item;
        synchronized (this) {
            // Bit 128 is in every branch mask, so a new item refreshes every view.
            this.dirtyFlags |= 128L;
        }

        // Tells observers of this binding that variable 1 changed, then schedules a pass that runs
        // executeBindings().
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including a raised field flag, is waiting for executeBindings().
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
            // Bit 256 is in every branch mask and in 511, so the next pass rewrites every view.
            this.dirtyFlags = 256L;
        }

        this.requestRebind();
    }

    static {
        // Slot 8 must match the bindings[8] cast in the private constructor; mapBindings fills
        // that slot by id.
        viewIndexes.put(R.id.frameAdd, 8);
    }
}

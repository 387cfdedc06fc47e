/*
 * Binds one WorkOutItem to an editable row layout: six observable fields of the item (expanded,
 * label, isSet, checked, value, done) drive the visibility, text, icon rotation and background of
 * the row's views. A change to any of those fields reaches onFieldChange, which sets that field's
 * bit in dirtyFlags and returns true so the base class schedules a rebind. executeBindings then
 * takes and clears the flags, reads only the fields whose bits are set, and writes only the views
 * that depend on them. setViewModel and invalidateAll set bits that match every mask, so all six
 * fields are read again. Clicking row4 toggles checked, and the change returns to the binding
 * through the same path.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import app.workout.program.WorkOutItem;
import app.ui.generated.callback.ClickListener;

public class EditItemBinding extends SectionWorkOutBinding implements ClickListener.ClickCallback {
    /**
     * Every read and write of this field is inside synchronized (this), so a bit set by
     * onFieldChange or setViewModel is never lost between executeBindings reading the flags and
     * clearing them.
     */
    public long dirtyFlags;
    /**
     * Shown only when the item is a set, and given the green or blue select drawable according to
     * checked.
     */
    public final LinearLayout backgroundLayout;
    /**
     * Rotated 180 degrees while the item is expanded and 0 degrees otherwise.
     */
    public final ImageView iconImage;
    /**
     * Receives the item's value string.
     */
    public final TextView labelText;
    /**
     * Shown only when the item is not a set.
     */
    public final LinearLayout sideLayout;
    /**
     * Receives the item's label string, and is hidden while the item is checked.
     */
    public final TextView valueText;
    /**
     * Shown only while the item is expanded.
     */
    public final LinearLayout detailLayout;
    /**
     * Binding slot 0. It stays visible for sets and otherwise follows the expanded state.
     */
    public final LinearLayout title;
    /**
     * Attached to row4 during a full rebind. It is created with this binding as its callback.
     */
    public final View.OnClickListener clickListener;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * mapBindings walks the view tree under root and returns 15 slots: tagged views fill their own
     * indices and linEditItem fills slot 14 through sViewsWithIds. The private constructor then
     * picks the views out by index.
     */
    public EditItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                15,
                null,
                sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 14 is passed to the superclass along with the row layouts.
        sViewsWithIds.put(R.id.linEditItem, 14);
    }

    private EditItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, which matches cases 0 to 5 in onFieldChange and
        // the ids used with updateRegistration.
        super(bindingComponent,
                root,
                6,
                (EditText) bindings[11],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[8]);
        // This -1 is overwritten with 128 by invalidateAll before the constructor returns.
        this.dirtyFlags = -1;
        this.backgroundLayout = (LinearLayout) bindings[5];
        // Clearing the tag removes the marker that mapBindings used to find the view; the same is
        // done for each bound view below.
        this.backgroundLayout.setTag(null);
        this.iconImage = (ImageView) bindings[7];
        this.iconImage.setTag(null);
        this.labelText = (TextView) bindings[4];
        this.labelText.setTag(null);
        this.sideLayout = (LinearLayout) bindings[2];
        this.sideLayout.setTag(null);
        this.valueText = (TextView) bindings[10];
        this.valueText.setTag(null);
        this.detailLayout = (LinearLayout) bindings[1];
        this.detailLayout.setTag(null);
        this.row6.setTag(null);
        this.row7.setTag(null);
        this.row3.setTag(null);
        this.row4.setTag(null);
        this.row2.setTag(null);
        this.titleInput.setTag(null);
        this.row1.setTag(null);
        this.title = (LinearLayout) bindings[0];
        this.title.setTag(null);
        // Stores this binding on the root view under the data binding id, so it can be looked up
        // from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created once and reused. onClick ignores the callback id, so every click routed here
        // toggles checked.
        this.clickListener = new ClickListener(this, 1);
        // Sets dirtyFlags to the full-rebind bit and requests a rebind, so the first pass writes
        // every view.
        invalidateAll();
    }

    /**
     * Reads the view model at click time, and with no view model the click is ignored. Flipping
     * checked notifies its listener, which reaches onFieldChange case 3 and schedules a pass that
     * swaps the checked and unchecked rows.
     */
    @Override
    public final void onClick(int callbackId, View via) {
        WorkOutItem viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            // Toggle the checked state.
            androidx.databinding.ObservableBoolean viewModelChecked = viewModel.checked;
            viewModelChecked.set(!viewModelChecked.get());
        }
    }

    /**
     * Each pass works on a local copy of the flags. Blocks below OR extra bits into that copy to
     * hand decisions to later steps, and each view is written only when its mask matches, so views
     * unrelated to the change are left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags together means that a change flagged while this pass runs
        // stays in the field for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WorkOutItem viewModel = this.viewModel;
        String viewModelLabelGet;
        boolean viewModelIsSetGet;
        int backgroundVisibility;
        int uncheckedVisibility;
        int checkedVisibility;
        Drawable selectDrawable;
        String viewModelValueGet;
        int doneVisibility;
        int iconRotation;
        int sideVisibility;
        androidx.databinding.ObservableBoolean viewModelExpanded;
        boolean viewModelExpandedGet;
        int detailVisibility;
        androidx.databinding.ObservableField viewModelLabel;
        // Bits 0-5 track the observed fields, bit 6 the view model and bit 7 a full rebind.
        if ((dirtyFlags & 255) != 0) {
            // 193 is expanded (bit 0) plus the view-model and full-rebind bits. The same mask
            // guards the detailLayout and icon writes. Example: expanded true gives VISIBLE and
            // rotation 180, and false gives GONE and 0.
            if ((dirtyFlags & 193) != 0) {
                if (viewModel != null) {
                    viewModelExpanded = viewModel.expanded;
                } else {
                    viewModelExpanded = null;
                }
                // Registering in slot 0 makes later changes to this expanded instance call
                // onFieldChange case 0. A new view model's field replaces the old one in the slot.
                updateRegistration(0, viewModelExpanded);
                if (viewModelExpanded != null) {
                    viewModelExpandedGet = viewModelExpanded.get();
                } else {
                    viewModelExpandedGet = false;
                }
                if ((dirtyFlags & 4194497L) != 0) {
                    if (viewModelExpandedGet) {
                        dirtyFlags = dirtyFlags | 512L;
                    } else {
                        dirtyFlags = dirtyFlags | 256L;
                    }
                }
                detailVisibility = viewModelExpandedGet ? View.VISIBLE : View.GONE;
                boolean collapsed = !viewModelExpandedGet;
                if ((dirtyFlags & 193) != 0) {
                    if (collapsed) {
                        dirtyFlags = dirtyFlags | 33554432L;
                    } else {
                        dirtyFlags = dirtyFlags | 16777216L;
                    }
                }
                if (!collapsed) {
                    iconRotation = 180;
                } else {
                    iconRotation = 0;
                }
            } else {
                // These are defaults for when expanded is not read in this pass. detailVisibility
                // may still be recomputed further down for the title.
                viewModelExpanded = null;
                viewModelExpandedGet = false;
                detailVisibility = View.VISIBLE;
                iconRotation = 0;
            }
            // 194 is label plus the view-model and full-rebind bits. The label string read here
            // goes to valueText.
            if ((dirtyFlags & 194) != 0) {
                if (viewModel != null) {
                    viewModelLabel = viewModel.label;
                } else {
                    viewModelLabel = null;
                }
                updateRegistration(1, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = (String) viewModelLabel.get();
                } else {
                    viewModelLabelGet = null;
                }
            } else {
                viewModelLabel = null;
                viewModelLabelGet = null;
            }
            // 199 covers expanded, label and isSet, because isSet decides whether expanded and
            // label feed the title and title input. So isSet is read whenever any of the three
            // changed.
            if ((dirtyFlags & 199) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsSet;
                if (viewModel != null) {
                    viewModelIsSet = viewModel.isSet;
                } else {
                    viewModelIsSet = null;
                }
                updateRegistration(2, viewModelIsSet);
                if (viewModelIsSet != null) {
                    viewModelIsSetGet = viewModelIsSet.get();
                } else {
                    viewModelIsSetGet = false;
                }
                // When label or isSet changed (mask 198), 1024 or 2048 is set so the label is read
                // further down even if it was skipped above. Example: flags 4 (isSet only) fail
                // mask 194 but pass 198, so the title input still gets the label.
                if ((dirtyFlags & 198) != 0) {
                    if (viewModelIsSetGet) {
                        dirtyFlags = dirtyFlags | 2048L;
                    } else {
                        dirtyFlags = dirtyFlags | 1024L;
                    }
                }
                if ((dirtyFlags & 196) != 0) {
                    if (viewModelIsSetGet) {
                        dirtyFlags = dirtyFlags | 8192L;
                        dirtyFlags = dirtyFlags | 131072L;
                    } else {
                        dirtyFlags = dirtyFlags | 4096L;
                        dirtyFlags = dirtyFlags | 65536L;
                    }
                }
                // For an expanded or isSet change (mask 197), a false isSet sets bit 4194304 so
                // that the expanded state is fetched further down for the title.
                if ((dirtyFlags & 197) != 0) {
                    if (viewModelIsSetGet) {
                        dirtyFlags = dirtyFlags | 8388608L;
                    } else {
                        dirtyFlags = dirtyFlags | 4194304L;
                    }
                }
                // isSet true shows backgroundLayout and hides sideLayout, and false does the
                // reverse.
                if ((dirtyFlags & 196) != 0) {
                    backgroundVisibility = viewModelIsSetGet ? View.VISIBLE : View.GONE;
                    sideVisibility = viewModelIsSetGet ? View.GONE : View.VISIBLE;
                } else {
                    backgroundVisibility = View.VISIBLE;
                    sideVisibility = View.VISIBLE;
                }
            } else {
                viewModelIsSetGet = false;
                backgroundVisibility = View.VISIBLE;
                sideVisibility = View.VISIBLE;
            }
            // 200 is checked plus the view-model and full-rebind bits. The one checked value
            // drives seven views and the background drawable.
            if ((dirtyFlags & 200) != 0) {
                androidx.databinding.ObservableBoolean viewModelChecked;
                if (viewModel != null) {
                    viewModelChecked = viewModel.checked;
                } else {
                    viewModelChecked = null;
                }
                updateRegistration(3, viewModelChecked);
                boolean viewModelCheckedGet = false;
                if (viewModelChecked != null) {
                    viewModelCheckedGet = viewModelChecked.get();
                }
                if ((dirtyFlags & 200) != 0) {
                    if (viewModelCheckedGet) {
                        dirtyFlags = dirtyFlags | 32768L;
                        dirtyFlags = dirtyFlags | 524288L;
                    } else {
                        dirtyFlags = dirtyFlags | 16384L;
                        dirtyFlags = dirtyFlags | 262144L;
                    }
                }
                // Checked true makes titleInput, row2 and row7 visible and hides row1, row3, row4
                // and valueText; false swaps them.
                uncheckedVisibility = viewModelCheckedGet ? View.GONE : View.VISIBLE;
                checkedVisibility = viewModelCheckedGet ? View.VISIBLE : View.GONE;
                boolean viewModelCheckedNot = !viewModelCheckedGet;
                if ((dirtyFlags & 200) != 0) {
                    if (viewModelCheckedNot) {
                        dirtyFlags = dirtyFlags | 2097152L;
                    } else {
                        dirtyFlags = dirtyFlags | 1048576L;
                    }
                }
                // Unchecked items get the green select drawable and checked items the blue one.
                // The drawable is loaded from the background layout's context each time checked is
                // read.
                selectDrawable = viewModelCheckedNot
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backgroundLayout.getContext(), R.drawable.background_select_green_item)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backgroundLayout.getContext(), R.drawable.background_select_blue_item);
            } else {
                selectDrawable = null;
                uncheckedVisibility = View.VISIBLE;
                checkedVisibility = View.VISIBLE;
            }
            // 208 is value plus the view-model and full-rebind bits. The value string is shown in
            // labelText.
            if ((dirtyFlags & 208) != 0) {
                androidx.databinding.ObservableField viewModelValue;
                if (viewModel != null) {
                    viewModelValue = viewModel.value;
                } else {
                    viewModelValue = null;
                }
                updateRegistration(4, viewModelValue);
                if (viewModelValue != null) {
                    viewModelValueGet = (String) viewModelValue.get();
                } else {
                    viewModelValueGet = null;
                }
            } else {
                viewModelValueGet = null;
            }
            // 224 is done plus the view-model and full-rebind bits. row6 is visible only when done
            // is true, and a null view model counts as not done.
            if ((dirtyFlags & 224) != 0) {
                androidx.databinding.ObservableBoolean done;
                if (viewModel != null) {
                    done = viewModel.done;
                } else {
                    done = null;
                }
                updateRegistration(5, done);
                boolean viewModelDoneGet = false;
                if (done != null) {
                    viewModelDoneGet = done.get();
                }
                if ((dirtyFlags & 224) != 0) {
                    if (viewModelDoneGet) {
                        dirtyFlags = dirtyFlags | 134217728L;
                    } else {
                        dirtyFlags = dirtyFlags | 67108864L;
                    }
                }

                doneVisibility = viewModelDoneGet ? View.VISIBLE : View.GONE;
            } else {
                doneVisibility = View.VISIBLE;
            }
        } else {
            // Reached only when no tracked bit is set. In that case none of the masked view writes
            // below pass their checks, and these assignments only give every local a value.
            viewModelValueGet = null;
            selectDrawable = null;
            viewModelLabel = null;
            viewModelLabelGet = null;
            viewModelExpanded = null;
            doneVisibility = View.VISIBLE;
            sideVisibility = View.VISIBLE;
            viewModelExpandedGet = false;
            iconRotation = 0;
            viewModelIsSetGet = false;
            backgroundVisibility = View.VISIBLE;
            uncheckedVisibility = View.VISIBLE;
            checkedVisibility = View.VISIBLE;
            detailVisibility = View.VISIBLE;
        }
        // When the item is not a set, the title follows the expanded state.
        if ((dirtyFlags & 4194304L) != 0) {
            // viewModelExpanded may still be null from the defaults above, so it is fetched and
            // registered again here. Example: flags 4 with isSet false and expanded false give
            // GONE for the title, while detailLayout is untouched because 4 & 193 is 0.
            if (viewModel != null) {
                viewModelExpanded = viewModel.expanded;
            }
            updateRegistration(0, viewModelExpanded);
            if (viewModelExpanded != null) {
                viewModelExpandedGet = viewModelExpanded.get();
            }
            if ((dirtyFlags & 4194497L) != 0) {
                if (viewModelExpandedGet) {
                    dirtyFlags = dirtyFlags | 512L;
                } else {
                    dirtyFlags = dirtyFlags | 256L;
                }
            }
            detailVisibility = viewModelExpandedGet ? View.VISIBLE : View.GONE;
        }
        // 3072 is set whenever mask 198 matched, so the title input always gets the current label.
        // If the label block above already ran, this reads the same field again.
        if ((dirtyFlags & 3072L) != 0) {
            if (viewModel != null) {
                viewModelLabel = viewModel.label;
            }
            updateRegistration(1, viewModelLabel);
            if (viewModelLabel != null) {
                viewModelLabelGet = (String) viewModelLabel.get();
            }
        }
        // The title input text comes from the label, but is written only when label or isSet
        // changed.
        long titleInputTextDirty = dirtyFlags & 198;
        String titleInputText = titleInputTextDirty != 0 ? viewModelLabelGet : null;
        long titleVisibilityDirty = dirtyFlags & 197;
        // Example: isSet true gives VISIBLE whatever expanded is; isSet false with expanded false
        // gives GONE.
        int titleVisibility = titleVisibilityDirty != 0
                ? (viewModelIsSetGet ? View.VISIBLE : detailVisibility)
                : View.VISIBLE;
        if (titleInputTextDirty != 0) {
            TextViewBindingAdapter.setText(this.titleInput, titleInputText);
        }
        if ((dirtyFlags & 200) != 0) {
            this.titleInput.setVisibility(checkedVisibility);
            this.row1.setVisibility(uncheckedVisibility);
            this.row2.setVisibility(checkedVisibility);
            this.row3.setVisibility(uncheckedVisibility);
            this.row4.setVisibility(uncheckedVisibility);
            this.row7.setVisibility(checkedVisibility);
            this.valueText.setVisibility(uncheckedVisibility);
            this.backgroundLayout.setBackground(selectDrawable);
        }
        // Bit 7 comes from invalidateAll, so the listener is attached on a full rebind and not on
        // each field change.
        if ((dirtyFlags & 128) != 0) {
            this.row4.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 224) != 0) {
            this.row6.setVisibility(doneVisibility);
        }
        if (titleVisibilityDirty != 0) {
            this.title.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 193) != 0) {
            this.detailLayout.setVisibility(detailVisibility);
            // View.setRotation exists from API level 11, so older platforms skip the rotation.
            if (getBuildSdkInt() >= 11) {
                this.iconImage.setRotation(iconRotation);
            }
        }
        if ((dirtyFlags & 194) != 0) {
            // valueText receives the label string here, while labelText receives the value further
            // down.
            TextViewBindingAdapter.setText(this.valueText, viewModelLabelGet);
        }
        if ((dirtyFlags & 196) != 0) {
            this.sideLayout.setVisibility(sideVisibility);
            this.backgroundLayout.setVisibility(backgroundVisibility);
        }
        if ((dirtyFlags & 208) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelValueGet);
        }
    }

    /**
     * Id 1 is the view model. Any other id returns false, so callers know this layout has no such
     * variable, and a non-WorkOutItem value for id 1 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                setViewModel((WorkOutItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 is in every field mask, so the next pass reads all six fields of the new item and
     * re-registers them in their slots. Property 1 is announced before the rebind is requested.
     */
    @Override
    public void setViewModel(WorkOutItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // notify change
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Overwrites the flags rather than ORing them. 128 alone matches every mask, so the next pass
     * redoes every view and attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * True while any bit, including one set by a field change, is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 expanded, 1 label, 2 isSet, 3
     * checked, 4 value, 5 done. Only fieldId 0, the whole-object change these observables report,
     * sets the matching bit and returns true, which requests a rebind; any other id or slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.databinding.ObservableBoolean expanded = (androidx.databinding.ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }

                return false;
            }
            case 1: {
                androidx.databinding.ObservableField label = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }

                return false;
            }
            case 2: {
                androidx.databinding.ObservableBoolean isSet = (androidx.databinding.ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }

                return false;
            }
            case 3: {
                androidx.databinding.ObservableBoolean checked = (androidx.databinding.ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }

                return false;
            }
            case 4: {
                androidx.databinding.ObservableField value = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }

                return false;
            }
            case 5: {
                androidx.databinding.ObservableBoolean done = (androidx.databinding.ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }

                return false;
            }
        }
        return false;
    }
}

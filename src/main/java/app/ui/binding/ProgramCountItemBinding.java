/*
 * Binds a gym detail section that shows an exercise program count, a RecyclerView of programs and
 * a clickable row. Three observables of the GymDetailViewModel (count text, program list and
 * loading state) are registered in slots 0 to 2. Their changes reach onFieldChange, which sets
 * matching dirty bits so that executeBindings refreshes only the affected views. setViewModel sets
 * bit 3 and invalidateAll sets bit 4, and each of these makes every observable be read again.
 * Clicking the row asks the view model's view to show the programs of the gym's owner.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilia.setav.R;

import app.ui.binding2.BindingAdapters;
import c.c.f.exercise.list.ExerciseItem;
import app.gym.detail.GymDetailViewModel;
import app.ui.generated.callback.ClickListener;

public class ProgramCountItemBinding extends RecyclerBinding implements ClickListener.ClickCallback {
    /**
     * Guarded by synchronized (this) on every access. The constructor's -1 is replaced by 16 in
     * invalidateAll.
     */
    public long dirtyFlags;
    public final LinearLayout clickableLayout;
    public final LinearLayout headerLayout;
    public final TextView countText;
    public final View.OnClickListener clickListener;

    public ProgramCountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, all found by binding tag: 0 is the header, 1 the clickable row, 2 the count
        // text and 3 the RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ProgramCountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, which matches cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3, (RecyclerView) bindings[3]);
        this.dirtyFlags = -1;
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created once and attached to clickableLayout on a full rebind.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reads the view model at click time, and without one the click does nothing. The callback id
     * is ignored.
     */
    @Override
    public final void onClick(int callbackId, View via) {
        GymDetailViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.getView().showExercisePrograms(viewModel.gym.owner);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GymDetailViewModel viewModel = this.viewModel;
        String countText;
        androidx.databinding.ObservableList<ExerciseItem> exerciseProgramLive;
        int VISIBLE = View.VISIBLE;
        // Bits 0-2 track the observed fields, bit 3 the view model and bit 4 a full rebind.
        if ((dirtyFlags & 31) != 0) {
            // 25 is count text plus the view-model and full-rebind bits. The exerciseProgramCount
            // string is formatted with the count text, which is null when there is no view model
            // or no value.
            if ((dirtyFlags & 25) != 0) {
                androidx.databinding.ObservableField exerciseProgramCountText;
                if (viewModel != null) {
                    exerciseProgramCountText = viewModel.exerciseProgramCountText;
                } else {
                    exerciseProgramCountText = null;
                }
                updateRegistration(0, exerciseProgramCountText);

                String field0 = null;
                if (exerciseProgramCountText != null) {
                    field0 = (String) exerciseProgramCountText.get();
                }
                countText = this.countText.getResources().getString(R.string.exerciseProgramCount, field0);
            } else {
                countText = null;
            }
            // 26 is the program list. Registering it in slot 1 routes list changes to
            // onFieldChange case 1.
            if ((dirtyFlags & 26) != 0) {
                if (viewModel != null) {
                    exerciseProgramLive = viewModel.exerciseProgramLive;
                } else {
                    exerciseProgramLive = null;
                }
                updateRegistration(1, exerciseProgramLive);
            } else {
                exerciseProgramLive = null;
            }
            // 28 is the loading state. While loading, the RecyclerView is GONE; otherwise, and
            // with no view model, it is VISIBLE.
            if ((dirtyFlags & 28) != 0) {
                androidx.databinding.ObservableBoolean loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                } else {
                    loadingState = null;
                }
                updateRegistration(2, loadingState);

                boolean field2 = false;
                if (loadingState != null) {
                    field2 = loadingState.get();
                }
                boolean loadingStateShow = (dirtyFlags & 28) != 0;
                if (loadingStateShow) {
                    dirtyFlags |= field2 ? (long) 64 : (long) 32;
                }
                VISIBLE = field2 ? View.GONE : View.VISIBLE;
            }
        } else {
            // Reached only when no tracked bit is set, so none of the masked writes below run.
            exerciseProgramLive = null;
            countText = null;
        }
        // Bit 4 comes from invalidateAll, so the listener is attached only on a full rebind.
        if ((dirtyFlags & 16) != 0) {
            this.clickableLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.countText, countText);
        }
        if ((dirtyFlags & 26) != 0) {
            // The list is null when there is no view model.
            BindingAdapters.setOptionItems(this.recyclerView, exerciseProgramLive);
        }
        if ((dirtyFlags & 28) != 0) {
            // When mask 28 matches, VISIBLE has already been set from the loading state above.
            this.recyclerView.setVisibility(VISIBLE);
        }
    }

    /**
     * 16 alone matches every mask, so the next pass redoes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                setViewModel((GymDetailViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(GymDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        // notify change
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slots 0 to 2 are count text, program list and loading state. Only fieldId 0 sets the bit and
     * returns true, which requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.databinding.ObservableField exerciseProgramCountText = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }

                return false;
            }
            case 1: {
                androidx.databinding.ObservableList exerciseProgramLive = (androidx.databinding.ObservableList) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }

                return false;
            }
            case 2: {
                androidx.databinding.ObservableBoolean loadingState = (androidx.databinding.ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }

                return false;
            }
        }
        return false;
    }
}

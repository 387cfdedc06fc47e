/*
 * Binds a workout count, a workout list and that list's visibility to a GymDetailViewModel, and
 * routes header clicks to the view model's view. setViewModel and onFieldChange only mark bits in
 * mDirtyFlags; executeBindings clears them and refreshes the views whose bits are set. Bits 0x1 to
 * 0x4 follow the three local fields and 0x8 marks a new view model. 0x10 marks a full rebind, and
 * only that bit attaches the header listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.gym.detail.GymDetailViewModel;
import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.workout.item.WorkOutItem;

import com.belrilia.setav.R;

/**
 * Binding of includ_user_profile_work_out_gym, the panel of the workouts of the gym's owner: the
 * count, a header that opens all of them, and the list, hidden while loading. Local fields: 0
 * workOutCountText, 1 workOutLive, 2 loadingState.
 */
public class IncludUserProfileWorkOutGymBinding extends BaseRecyclerItemBinding implements ClickListener.ClickCallback {
    public final LinearLayout rootLayout;
    public final LinearLayout headerLayout;
    public final TextView countText;
    public final View.OnClickListener headerClick;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public IncludUserProfileWorkOutGymBinding(DataBindingComponent bindingComponent, View root) {
        // Four tagged views: 0 the root, 1 the header, 2 the count text and 3 the RecyclerView,
        // which goes to the superclass along with three local fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private IncludUserProfileWorkOutGymBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (RecyclerView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.headerLayout = (LinearLayout) bindings[1];
        this.countText = (TextView) bindings[2];
        setRootTag(root);
        // Created after the views are assigned; executeBindings attaches it on the full rebind
        // that invalidateAll requests next.
        this.headerClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The source id is ignored because this class has only one listener. The view model is
        // read at click time, so a changed view model needs no rebind, and with none set the click
        // is dropped.
        GymDetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.getView().showWebsite(viewModel.gym.owner);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in all four masks of executeBindings, so a full rebind refreshes every
            // view and reattaches the listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((GymDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GymDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Example: slot 1 (workOutLive) sets 0x2, which only the 0x1a check matches, so the
            // next pass rebinds just the list.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GymDetailViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x10L) != 0) {
            headerLayout.setOnClickListener(headerClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> workOutCountText = viewModel != null ? viewModel.workOutCountText : null;
            updateRegistration(0, workOutCountText);
            // The count label is the workOutCount string formatted with the field's value, or with
            // null when there is no view model or field.
            TextViewBindingAdapter.setText(countText, countText.getResources().getString(R.string.workOutCount,
                    workOutCountText != null ? workOutCountText.get() : null));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableList<WorkOutItem> workOutLive = viewModel != null ? viewModel.workOutLive : null;
            updateRegistration(1, workOutLive);
            BindingAdapters.setHomeRecordItems(recyclerView, workOutLive);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableBoolean loadingState = viewModel != null ? viewModel.loadingState : null;
            updateRegistration(2, loadingState);
            // Hidden only while loadingState is true; no view model leaves the list visible.
            recyclerView.setVisibility(loadingState != null && loadingState.get() ? View.GONE : View.VISIBLE);
        }
    }
}

/*
 * Keeps the membership details screen in step with a MembershipDetailsViewModel through nine
 * observed fields, each in its own slot from 0 to 8. A field change sets its slot's bit, a new
 * view model sets 0x200 and invalidateAll sets 0x400. executeBindings takes and clears the bits
 * under the lock, then for each slot whose bit, 0x200 or 0x400 is set, re-registers the current
 * field and pushes its value to one view. Clicks on the back button and the two rows reach onClick
 * by source id and are passed to the model's MembershipView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.membership.MembershipDetailsViewModel;
import app.membership.MembershipView;
import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;

/**
 * Binds activity_assessment_membership_details to a MembershipDetailsViewModel: one buyer of an
 * assessment with the assessment, the payment and the buyer. The back button calls hideProgress,
 * the buyer row showErrorMessage with the buyer's id (the screen opens the profile) and the
 * assessment row showSuccessMessage with the membership id (the screen opens the bought
 * assessment).
 */
public class ActivityAssessmentMembershipDetailsBinding extends OptionItemBinding implements ClickListener.ClickCallback {

    // views
    public final LinearLayout rootLayout;
    public final LinearLayout backButton;
    public final ProgressBar progressBar;
    public final LinearLayout contentLayout;
    public final LinearLayout assessmentRow;
    public final ImageView image;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView priceText;
    public final TextView methodText;
    public final LinearLayout userRow;
    public final ImageView avatarImage;
    public final TextView userNameText;
    /**
     * Source ids 1, 2 and 3 given to these three listeners are what onClick branches on.
     */
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener userClickListener;
    public final View.OnClickListener assessmentClickListener;
    // bits 0x1 to 0x100 the observed fields in slot order, 0x200 a new viewModel, 0x400 a full rebind
    public long mDirtyFlags = -1L;

    public ActivityAssessmentMembershipDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the number of numbered views, bindings[0] to bindings[13], assigned one by one
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null));
    }

    private ActivityAssessmentMembershipDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observable slots, matching slots 0 to 8 in executeBindings and the bound checked in
        // onFieldChange.
        super(bindingComponent, root, 9);
        this.rootLayout = (LinearLayout) bindings[0];
        this.backButton = (LinearLayout) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.contentLayout = (LinearLayout) bindings[3];
        this.assessmentRow = (LinearLayout) bindings[4];
        this.image = (ImageView) bindings[5];
        this.titleText = (TextView) bindings[6];
        this.dateText = (TextView) bindings[7];
        this.statusText = (TextView) bindings[8];
        this.priceText = (TextView) bindings[9];
        this.methodText = (TextView) bindings[10];
        this.userRow = (LinearLayout) bindings[11];
        this.avatarImage = (ImageView) bindings[12];
        this.userNameText = (TextView) bindings[13];
        // Every entry is a view, so this clears the tag on all 14, root included, before
        // setRootTag stores the binding.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        this.backClickListener = new ClickListener(this, 1);
        this.userClickListener = new ClickListener(this, 2);
        this.assessmentClickListener = new ClickListener(this, 3);
        // Sets only 0x400, which every dirty check includes, so the first pass binds all views and
        // wires the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((MembershipDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MembershipDetailsViewModel viewModel) {
        // 0x200 is in every slot's mask, so the next pass re-reads all nine fields from the new
        // model and moves the registrations to them.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; only a value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 9) {
            return false;
        }
        // Slot 8, loadingState, sets 1 << 8 = 0x100, so the next pass reruns only the progress
        // block.
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** Registers the field in its slot and returns its value, or null with no field. */
    private String read(int slot, ObservableField<String> field) {
        // Registering a null field drops the slot's old listener, so fields of a replaced model
        // stop triggering passes.
        updateRegistration(slot, field);
        return field != null ? field.get() : null;
    }

    /** Whether the slot's field, the view model or the whole binding changed. */
    private static boolean dirty(long dirtyFlags, int slot) {
        // 0x600 is the new-model bit 0x200 plus the full bit 0x400; slot 3 gives the mask 0x8 |
        // 0x600 = 0x608.
        return (dirtyFlags & ((1L << slot) | 0x600L)) != 0L;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MembershipDetailsViewModel viewModel = this.mViewModel;
        // The listeners never change after construction, so they are set only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.userRow.setOnClickListener(this.userClickListener);
            this.assessmentRow.setOnClickListener(this.assessmentClickListener);
        }
        if (dirty(dirtyFlags, 0)) {
            // With no model, read is given a null field and the adapter receives null.
            BindingAdapters.loadRoundedImage(this.image, read(0, viewModel != null ? viewModel.image : null));
        }
        if (dirty(dirtyFlags, 1)) {
            TextViewBindingAdapter.setText(this.titleText, read(1, viewModel != null ? viewModel.title : null));
        }
        if (dirty(dirtyFlags, 2)) {
            TextViewBindingAdapter.setText(this.dateText, read(2, viewModel != null ? viewModel.dateText : null));
        }
        if (dirty(dirtyFlags, 3)) {
            TextViewBindingAdapter.setText(this.statusText, read(3, viewModel != null ? viewModel.statusText : null));
        }
        if (dirty(dirtyFlags, 4)) {
            TextViewBindingAdapter.setText(this.priceText, read(4, viewModel != null ? viewModel.priceText : null));
        }
        if (dirty(dirtyFlags, 5)) {
            TextViewBindingAdapter.setText(this.methodText, read(5, viewModel != null ? viewModel.methodText : null));
        }
        if (dirty(dirtyFlags, 6)) {
            BindingAdapters.setAvatarOrDefault(this.avatarImage, read(6, viewModel != null ? viewModel.userAvatar : null));
        }
        if (dirty(dirtyFlags, 7)) {
            TextViewBindingAdapter.setText(this.userNameText, read(7, viewModel != null ? viewModel.userName : null));
        }
        if (dirty(dirtyFlags, 8)) {
            ObservableBoolean loadingState = viewModel != null ? viewModel.loadingState : null;
            updateRegistration(8, loadingState);
            // A missing model or field counts as not loading, so the content shows.
            boolean loading = loadingState != null && loadingState.get();
            // The progress bar replaces the details while they load.
            this.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            this.contentLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Ignored with no view model or view. The two rows need the loaded details, so they do nothing
     * before the response has arrived.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        MembershipDetailsViewModel viewModel = this.mViewModel;
        if (viewModel == null || viewModel.getView() == null) {
            return;
        }
        MembershipView membershipView = viewModel.getView();
        // Source id 1 is the back button; other ids need the loaded details, with 2 the buyer row
        // and any other id taken as the assessment row.
        if (sourceId == 1) {
            membershipView.hideProgress();
        } else if (viewModel.membershipDetails != null) {
            if (sourceId == 2) {
                membershipView.showErrorMessage(viewModel.membershipDetails.user_id);
            } else {
                membershipView.showSuccessMessage(viewModel.membershipDetails.id);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, from a change since the last pass, means a pass is still owed.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them, since 0x400 alone already forces every
            // block and the listener wiring.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }
}

/*
 * Keeps the course detail views in step with a CourseDetailPresenter through a three-bit dirty
 * mask. setModel, invalidateAll and onFieldChange set bits, and executeBindings takes and clears
 * them under the lock. Any set bit makes executeBindings read and re-register all eleven observed
 * values and redraw every view. The model bit also hands the presenter to the nested coach
 * binding, and the full-rebind bit attaches the five click listeners. The nested binding is
 * invalidated together with this one, counted in hasPendingBindings and flushed at the end of
 * every executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilia.setav.R;

import app.course.detail.CourseDetailPresenter;
import app.course.detail.CourseDetailView;
import app.course.detail.attribute.CourseAttributeViewModel;
import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;

/**
 * Binds the course detail screen (activity_course_details) to its CourseDetailPresenter: cover,
 * name, price, duration, description, gym, the coaches part (IncludCourseCoachBinding), the
 * attribute groups and the membership state. The clicks go to the presenter's view: back, share,
 * cover image, gym map and register. Any change of an observed value rebinds every view. Dirty
 * bits: 0x1 an observed value, 0x2 new model, 0x4 full rebind.
 */
public class ActivityCourseDetailsBinding extends CollapsingListBinding implements ClickListener.ClickCallback {

    /**
     * Eighteen binding slots; the coach layout included inside slot 13 is stored as the binding in
     * slot 14.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Index 13 is the containing view and 14 the slot that receives the included binding; the
        // layout id tells mapBindings which layout that binding belongs to.
        sIncludes.setIncludes(13, new String[]{"includ_course_coach"}, new int[]{14}, new int[]{R.layout.includ_course_coach});
    }

    /**
     * All bits set until the constructor's invalidateAll leaves only 0x4.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout backButton;
    public final LinearLayout shareButton;
    public final ProgressBar progressBar;
    public final LinearLayout content;
    public final ImageView coverImage;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView durationText;
    public final TextView descriptionText;
    public final LinearLayout gymRow;
    public final TextView gymNameText;
    public final ImageView gymMapImage;
    public final FrameLayout coachContainer;
    public final TextView membershipText;
    public final LinearLayout registerButton;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener coverClickListener;
    public final View.OnClickListener gymClickListener;
    public final View.OnClickListener registerClickListener;

    public ActivityCourseDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, null));
    }

    private ActivityCourseDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven observed values, local ids 0 to 10; the app bar and collapsing toolbar are not used.
        super(bindingComponent, root, 11, null, (ListBinding) bindings[14], null, (RecyclerView) bindings[15]);
        this.backButton = (LinearLayout) bindings[1];
        this.shareButton = (LinearLayout) bindings[2];
        this.progressBar = (ProgressBar) bindings[3];
        this.content = (LinearLayout) bindings[4];
        this.coverImage = (ImageView) bindings[5];
        this.nameText = (TextView) bindings[6];
        this.priceText = (TextView) bindings[7];
        this.durationText = (TextView) bindings[8];
        this.descriptionText = (TextView) bindings[9];
        this.gymRow = (LinearLayout) bindings[10];
        this.gymNameText = (TextView) bindings[11];
        this.gymMapImage = (ImageView) bindings[12];
        this.coachContainer = (FrameLayout) bindings[13];
        this.membershipText = (TextView) bindings[16];
        this.registerButton = (LinearLayout) bindings[17];
        setRootTag(root);
        // Ids 1 to 5 are the sourceId cases of onClick: back, share, cover, gym row and register,
        // in that order.
        this.backClickListener = new ClickListener(this, 1);
        this.shareClickListener = new ClickListener(this, 2);
        this.coverClickListener = new ClickListener(this, 3);
        this.gymClickListener = new ClickListener(this, 4);
        this.registerClickListener = new ClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the presenter, is accepted.
        if (1 == variableId) {
            setModel((CourseDetailPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(CourseDetailPresenter model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x2 redraws every view, and in executeBindings it also passes the new presenter
            // to the nested coach binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so its flush at the end of executeBindings
        // rebinds all of it.
        nestedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the coach binding counts as pending here, since this binding is the one
        // that flushes it.
        return nestedBinding.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, the whole value changed, counts.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // The slot number is not kept: a change in any of the eleven slots sets the same bit,
            // and executeBindings then redraws everything.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        CourseDetailPresenter model = this.model;
        // Every click does nothing until a presenter with an attached view is set.
        if (model == null || model.getView() == null) {
            return;
        }
        CourseDetailView courseView = model.getView();
        switch (sourceId) {
            case 1:
                courseView.close();
                break;
            case 2:
                courseView.shareCourse(model.shareLink.get());
                break;
            case 3:
                courseView.showToast(model.coverImage.get());
                break;
            case 4:
                // The course must be loaded: its gym gives the map position.
                if (model.course != null) {
                    courseView.showAlert(model.course.gym.latitude, model.course.gym.longitude, model.course.gym.name);
                }
                break;
            case 5:
                courseView.onSuccess();
                break;
        }
    }

    /**
     * Registers the field in the given slot and returns its value, or null when there is no field,
     * as when no presenter is set.
     */
    private String text(int localFieldId, ObservableField<String> field) {
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseDetailPresenter model = this.model;
        // Any bit redraws everything. For example, a new price text sets 0x1 through
        // onFieldChange, and this block then re-registers all eleven slots and resets every text
        // and image.
        if (dirtyFlags != 0) {
            boolean hasModel = model != null;
            String cover = text(0, hasModel ? model.coverImage : null);
            String name = text(1, hasModel ? model.courseName : null);
            String price = text(2, hasModel ? model.priceText : null);
            String duration = text(3, hasModel ? model.durationText : null);
            String description = text(4, hasModel ? model.description : null);
            String gymName = text(5, hasModel ? model.gymName : null);
            String gymMap = text(6, hasModel ? model.gymMapImage : null);
            String membership = text(7, hasModel ? model.membershipStatus : null);
            // The share link is only registered here and shown nowhere; onClick reads its value
            // when share is tapped.
            text(8, hasModel ? model.shareLink : null);
            ObservableBoolean loading = hasModel ? model.loadingState : null;
            updateRegistration(9, loading);
            boolean isLoading = loading != null && loading.get();
            ObservableList<CourseAttributeViewModel> attributes = hasModel ? model.attributeItems : null;
            updateRegistration(10, attributes);

            // Loading swaps the views: true shows only the progress bar, false only the content.
            progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            content.setVisibility(isLoading ? View.GONE : View.VISIBLE);
            BindingAdapters.loadRoundedImage(coverImage, cover);
            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(priceText, price);
            TextViewBindingAdapter.setText(durationText, duration);
            TextViewBindingAdapter.setText(descriptionText, description);
            TextViewBindingAdapter.setText(gymNameText, gymName);
            BindingAdapters.loadImage(gymMapImage, gymMap);
            // A membership message (registered, pending or past) replaces the register button.
            boolean hasMembership = membership != null && membership.length() > 0;
            // An empty string counts as no membership, so the text hides and the register button
            // shows.
            TextViewBindingAdapter.setText(membershipText, membership);
            membershipText.setVisibility(hasMembership ? View.VISIBLE : View.GONE);
            registerButton.setVisibility(hasMembership ? View.GONE : View.VISIBLE);
            // With no presenter the attribute list is not touched and keeps its items.
            if (attributes != null) {
                BindingAdapters.setAttributeGroupItems(list, attributes);
            }
        }
        // The coach binding gets the presenter only when the model changes, not when an observed
        // value changes.
        if ((dirtyFlags & 0x2L) != 0) {
            nestedBinding.setModel(model);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            backButton.setOnClickListener(backClickListener);
            shareButton.setOnClickListener(shareClickListener);
            coverImage.setOnClickListener(coverClickListener);
            gymRow.setOnClickListener(gymClickListener);
            registerButton.setOnClickListener(registerClickListener);
        }
        // Runs on every pass, even when this binding had nothing dirty, so the coach binding's own
        // pending changes are applied here.
        nestedBinding.executePendingBindings();
    }
}

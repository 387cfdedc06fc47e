/*
 * Fills a course row from six observable fields of an AssessmentItem: five strings go to the cover
 * image and four texts, and one boolean controls whether the online label is shown. setViewModel,
 * invalidateAll and field changes set bits in mDirtyFlags and request a rebind. executeBindings
 * copies and clears the bits under the lock and refreshes only the views whose mask matches. It
 * re-registers each field it reads so that later edits mark the row dirty again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.assessment.adapter.AssessmentItem;
import app.ui.binding2.BindingAdapters;
import com.belrilia.setav.R;

/**
 * Binds an AssessmentAdapter row (app.assessment.adapter.AssessmentItem) to item_course_view. Its
 * callers fill the item as: subject the name, status the price, score the cover image, date the
 * level, comment the gym and secondaryFlag whether the course is online.
 */
public class ItemCourseViewBinding extends ViewDataBinding {

    /**
     * The row item; it is read only inside executeBindings, so a new value appears on the next
     * binding pass.
     */
    public AssessmentItem viewModel;

    public static ItemCourseViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_course_view with the library's default component, and the result is cast
        // to this binding type.
        return (ItemCourseViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // views
    public final LinearLayout rootLayout;
    public final ImageView image;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView levelText;
    public final TextView gymText;
    public final TextView onlineText;
    // one bit per observed field in the order below, then 0x40 a new viewModel and 0x80 a full rebind
    public long mDirtyFlags = -1L;

    public ItemCourseViewBinding(DataBindingComponent bindingComponent, View root) {
        // Seven tagged views are mapped into slots 0 to 6: the root, the image and the five text
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemCourseViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observer slots, one per field read in executeBindings.
        super(bindingComponent, root, 6);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.levelText = (TextView) bindings[4];
        this.levelText.setTag(null);
        this.gymText = (TextView) bindings[5];
        this.gymText.setTag(null);
        this.onlineText = (TextView) bindings[6];
        this.onlineText.setTag(null);
        // Attaches this binding to the root view so the library can look it up again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the item; any other id returns false.
        if (1 == variableId) {
            setViewModel((AssessmentItem) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AssessmentItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in all six masks, so a new item redraws every view and moves each
            // registration to the new item's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; only a value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 6) {
            return false;
        }
        synchronized (this) {
            // Example: a change in date, registered in slot 3, sets 1L << 3 = 0x8, which only the
            // mask 0xc8 includes, so only the level text is redrawn.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under one lock means a change during binding leaves a fresh bit
            // and another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AssessmentItem viewModel = this.viewModel;
        // 0xc1 is the score bit 0x1 with 0x40 and 0x80; the score string is the cover image,
        // passed as null when it is missing.
        if ((dirtyFlags & 0xc1L) != 0L) {
            ObservableField<String> scoreField = viewModel != null ? viewModel.score : null;
            updateRegistration(0, scoreField);
            BindingAdapters.loadRoundedImage(this.image, (scoreField != null ? scoreField.get() : null));
        }
        // 0xc2 is the subject bit 0x2 with 0x40 and 0x80; the subject is the course name.
        if ((dirtyFlags & 0xc2L) != 0L) {
            ObservableField<String> subjectField = viewModel != null ? viewModel.subject : null;
            updateRegistration(1, subjectField);
            TextViewBindingAdapter.setText(this.nameText, (subjectField != null ? subjectField.get() : null));
        }
        // 0xc4 is the status bit 0x4 with 0x40 and 0x80; the status is shown as the price.
        if ((dirtyFlags & 0xc4L) != 0L) {
            ObservableField<String> statusField = viewModel != null ? viewModel.status : null;
            updateRegistration(2, statusField);
            TextViewBindingAdapter.setText(this.priceText, (statusField != null ? statusField.get() : null));
        }
        // 0xc8 is the date bit 0x8 with 0x40 and 0x80; the date is shown as the level.
        if ((dirtyFlags & 0xc8L) != 0L) {
            ObservableField<String> dateField = viewModel != null ? viewModel.date : null;
            updateRegistration(3, dateField);
            TextViewBindingAdapter.setText(this.levelText, (dateField != null ? dateField.get() : null));
        }
        // 0xd0 is the comment bit 0x10 with 0x40 and 0x80; the comment is shown as the gym.
        if ((dirtyFlags & 0xd0L) != 0L) {
            ObservableField<String> commentField = viewModel != null ? viewModel.comment : null;
            updateRegistration(4, commentField);
            TextViewBindingAdapter.setText(this.gymText, (commentField != null ? commentField.get() : null));
        }
        // 0xe0 is the secondaryFlag bit 0x20 with 0x40 and 0x80.
        if ((dirtyFlags & 0xe0L) != 0L) {
            ObservableBoolean onlineField = viewModel != null ? viewModel.secondaryFlag : null;
            // An ObservableBoolean reports a change through fieldId 0 like the string fields, so
            // it passes the check in onFieldChange.
            updateRegistration(5, onlineField);
            // The online label shows only for an online course.
            this.onlineText.setVisibility(onlineField != null && onlineField.get() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any field bits, since 0x80 already matches every mask.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
}

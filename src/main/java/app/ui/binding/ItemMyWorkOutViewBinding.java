/*
 * Shows one of the user's workouts from a WorkOutItem. setViewModel sets bit 0x8, a full
 * invalidation sets 0x10, and onFieldChange sets bit 1 << slot for the three observed fields.
 * executeBindings takes and clears the bits and runs only the blocks whose mask meets them. Each
 * block re-registers its field under its slot, so a later change rebinds just that view, while the
 * button visibilities are read only on a new item or a full pass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.BindingAdapters;
import app.workout.item.WorkOutItem;

import com.belrilia.setav.R;

/**
 * Binding of item_my_work_out_view: one of the user's workouts with its image, title and level,
 * and the detail, bookmark, edit and delete buttons. Bit 0x1 is the image, 0x2 the title, 0x4 the
 * level (the item's date field), 0x8 a new item, 0x10 a full pass.
 */
public class ItemMyWorkOutViewBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView titleText;
    public final TextView levelText;
    public final View detailButton;
    public final View bookmarkButton;
    public final View editButton;
    public final View deleteButton;
    public WorkOutItem viewModel;
    public long mDirtyFlags = -1L;

    /**
     * Inflates item_my_work_out_view through the default binding component and casts the result to
     * this type.
     */
    public static ItemMyWorkOutViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemMyWorkOutViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_work_out_view,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public ItemMyWorkOutViewBinding(DataBindingComponent bindingComponent, View root) {
        // Eight views are mapped, with indexes 1 to 7 used for the fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private ItemMyWorkOutViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 image, 1 title, 2 date.
        super(bindingComponent, root, 3);
        root.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.levelText = (TextView) bindings[3];
        this.levelText.setTag(null);
        this.detailButton = (View) bindings[4];
        this.detailButton.setTag(null);
        this.bookmarkButton = (View) bindings[5];
        this.bookmarkButton.setTag(null);
        this.editButton = (View) bindings[6];
        this.editButton.setTag(null);
        this.deleteButton = (View) bindings[7];
        this.deleteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the view model, is accepted.
        if (1 != variableId) {
            return false;
        }
        setViewModel((WorkOutItem) variable);
        return true;
    }

    public void setViewModel(WorkOutItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that variable id 1 changed, then asks for a pass.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WorkOutItem viewModel = this.viewModel;
        // 0x19 is 0x1 | 0x8 | 0x10, so the image reloads when its field changes, on a new item or
        // on a full pass.
        if ((dirtyFlags & 0x19L) != 0L) {
            ObservableField<String> image = viewModel != null ? viewModel.image : null;
            updateRegistration(0, image);
            BindingAdapters.loadRoundedImage(this.image, image != null ? image.get() : null);
        }
        // 0x1a holds the title bit 0x2; a title change alone, bit 0x2, runs only this block.
        if ((dirtyFlags & 0x1aL) != 0L) {
            ObservableField<String> title = viewModel != null ? viewModel.title : null;
            updateRegistration(1, title);
            TextViewBindingAdapter.setText(this.titleText, title != null ? title.get() : null);
        }
        // 0x1c holds bit 0x4 for the date field, which is shown in the level text.
        if ((dirtyFlags & 0x1cL) != 0L) {
            ObservableField<String> level = viewModel != null ? viewModel.date : null;
            updateRegistration(2, level);
            TextViewBindingAdapter.setText(this.levelText, level != null ? level.get() : null);
        }
        // 0x18 is a new item or a full pass; with no item the buttons keep their last visibility.
        // The two flags are read here but not registered, so their own changes set no bit.
        if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
            // The list presenter passes "may delete" as isBookmarked and "may edit" as isPrivate.
            this.deleteButton.setVisibility(viewModel.isBookmarked.get() ? View.VISIBLE : View.GONE);
            this.editButton.setVisibility(viewModel.isPrivate.get() ? View.VISIBLE : View.GONE);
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots above 2 and property ids other than 0 are not tracked.
        if (fieldId != 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // For example, slot 1 (title) sets 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.BindingAdapters;
import c.c.f.course.adapter.CourseItem;

/**
 * Binds one course row of the user's course list (item_my_course_view): cover, name, price, level
 * and duration, the online label, and the edit, delete and member actions the item allows. The
 * item's values are set once when it is built, so a new item is the only change to bind. Dirty
 * bit 0x1 is a new item, 0x2 a full rebind.
 */
public class ItemMyCourseViewBinding extends MyCourseItemBinding {

    public long mDirtyFlags = -1L;
    public final ImageView coverImage;
    public final TextView priceText;
    public final TextView levelText;
    public final TextView onlineText;

    public ItemMyCourseViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, null));
    }

    private ItemMyCourseViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[10], (LinearLayout) bindings[7],
                (LinearLayout) bindings[6], (FrameLayout) bindings[1], (LinearLayout) bindings[8], (TextView) bindings[9]);
        this.coverImage = (ImageView) bindings[2];
        this.priceText = (TextView) bindings[4];
        this.levelText = (TextView) bindings[5];
        this.onlineText = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the item, is accepted.
        if (1 == variableId) {
            setItem((CourseItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(CourseItem item) {
        this.viewModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        CourseItem item = this.viewModel;
        // Without an item the texts are cleared and every action is hidden.
        String name = item != null ? item.name.get() : null;
        String price = item != null ? item.price.get() : null;
        String level = item != null ? item.levelAndDuration.get() : null;
        String cover = item != null ? item.coverImage.get() : null;
        boolean canEdit = item != null && item.canEdit.get();
        boolean canDelete = item != null && item.isPurchasable.get();
        boolean canMembership = item != null && item.canMembership.get();
        boolean isBoughtTab = item != null && item.isBoughtTab.get();
        boolean isOnline = item != null && item.isOnline.get();
        TextViewBindingAdapter.setText(titleText, name);
        TextViewBindingAdapter.setText(priceText, price);
        TextViewBindingAdapter.setText(levelText, level);
        BindingAdapters.loadRoundedImage(coverImage, cover);
        thirdContainer.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        secondContainer.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        footerContainer.setVisibility(canMembership ? View.VISIBLE : View.GONE);
        firstContainer.setVisibility(isBoughtTab ? View.VISIBLE : View.GONE);
        onlineText.setVisibility(isOnline ? View.VISIBLE : View.GONE);
    }
}

/*
 * Keeps the category list screen in step with its CategoryListPresenter. setViewModel and
 * invalidateAll set dirty bits and ask for a rebind, and onFieldChange sets the bit of the
 * observed field that changed. executeBindings then reads and clears those bits to choose which
 * views to refresh. Slot 0 watches loadingState and slot 1 selectedCategory, and each slot is
 * re-registered whenever its part is rebound, so a new presenter moves the listeners from the old
 * fields to the new ones.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.BindingAdapters;
import app.workout.category.CategoryListPresenter;
import app.workout.category.item.CategoryItem;

/**
 * Binding of activity_work_out_category_list: the progress bar follows the presenter's
 * loadingState, and the list shows its selectedCategory. Bit 0x1 is loadingState, 0x2
 * selectedCategory, 0x4 a new presenter, 0x8 a full pass.
 */
public class ActivityWorkOutCategoryListBinding extends FilterListBinding {

    public long mDirtyFlags = -1L;

    public ActivityWorkOutCategoryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityWorkOutCategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ProgressBar) bindings[1], (RecyclerView) bindings[2]);
        root.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // A full pass ends construction, so the first executeBindings sets every view; the
        // starting value of -1 is replaced here by 0x8.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        setViewModel((CategoryListPresenter) variable);
        return true;
    }

    @Override
    public void setViewModel(CategoryListPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CategoryListPresenter viewModel = this.viewModel;
        // 0xd covers bits 0x1, 0x4 and 0x8. A loadingState change alone sets 0x1, so only the
        // progress bar is refreshed and the list is left alone.
        if ((dirtyFlags & 0xdL) != 0L) {
            ObservableBoolean loadingState = viewModel != null ? viewModel.loadingState : null;
            updateRegistration(0, loadingState);
            boolean loading = loadingState != null && loadingState.get();
            this.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            ObservableList<CategoryItem> categories = viewModel != null ? viewModel.selectedCategory : null;
            updateRegistration(1, categories);
            // With no presenter or no list the adapter call is skipped, so the recycler keeps the
            // items it showed before.
            if (categories != null) {
                BindingAdapters.setSheetItems(this.recyclerView, categories);
            }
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 (the whole observable) is handled, and only for slots 0 and 1. For
        // example, slot 1 sets 1L << 1 = 0x2, which reruns the list block.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }
}

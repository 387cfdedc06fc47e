/*
 * Binds one ImageView to the avatarUrlLiveData field of an AvatarViewerViewModel. setViewModel and
 * changes to that field set bits in mDirtyFlags and request a rebind. executeBindings then
 * re-registers the field in slot 0 and passes its current string to BindingAdapters.loadImage.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.BindingAdapters;
import app.ui.avatar.AvatarViewerViewModel;

public class ItemImageBinding extends ProgramItemBinding {

    public final LinearLayout container;

    public final ImageView image;

    /**
     * Two views are collected by tag: bindings[0] is the container layout and bindings[1] is the
     * image.
     */
    public ItemImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; only slot 0, avatarUrlLiveData, is ever registered.
        super(bindingComponent, root, 1
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only variable id 1 is taken, and it must be an AvatarViewerViewModel. Other ids return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((AvatarViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x2, which lies inside the 0x7 mask in executeBindings, so the new view model's URL
     * field is registered and loaded on the next pass.
     */
    @Override
    public void setViewModel(AvatarViewerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one. A change with fieldId 0 sets 0x1 and returns true so a rebind is
        // scheduled; anything else returns false.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<String> viewModelAvatarUrlLiveData = (ObservableField<String>) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAvatarUrlLiveDataAndroidxDatabindingObservableFieldGet = null;
        AvatarViewerViewModel viewModel = mViewModel;

        // 0x7 is the union of all three bits, so a URL change, a new view model or invalidateAll
        // each re-read the field. With no view model or no field, loadImage receives null.
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField<String> viewModelAvatarUrlLiveData = null;
                if (viewModel != null) {
                    // read viewModel.avatarUrlLiveData
                    viewModelAvatarUrlLiveData = viewModel.avatarUrlLiveData;
                }
                updateRegistration(0, viewModelAvatarUrlLiveData);
                if (viewModelAvatarUrlLiveData != null) {
                    viewModelAvatarUrlLiveDataAndroidxDatabindingObservableFieldGet = viewModelAvatarUrlLiveData.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                BindingAdapters.loadImage(this.image, viewModelAvatarUrlLiveDataAndroidxDatabindingObservableFieldGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * 0x4 alone still passes the 0x7 mask, so the next pass reloads the image.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flags: 0x1 viewModel.avatarUrlLiveData, 0x2 viewModel, 0x4 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}

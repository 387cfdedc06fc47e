/*
 * Binds a CategoryViewModel to an icon and a label: the view model's title is loaded into the
 * image and its name is set as the text. Observable changes and setViewModel set bits in
 * mDirtyFlags (0x1 title, 0x2 name, 0x4 new model, 0x8 full invalidation). executeBindings clears
 * the bits and updates only the views whose mask matches.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.adapter2.CategoryViewModel;

public class ImageTextItemBinding2 extends CategoryItemBinding {

    // items container
    public final LinearLayout rootLayout;
    public final TextView labelText;
    public final ImageView iconImage;
    // end items container

    public long mDirtyFlags = -1L;


    public ImageTextItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three tagged views are collected: index 0 is the root layout, 1 the icon and 2 the
        // label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImageTextItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] resources) {
        // Two observable slots are reserved, one for the title and one for the name.
        super(bindingComponent, root, 2
                );

        this.rootLayout = (LinearLayout) resources[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) resources[1];
        this.iconImage.setTag(null);
        this.labelText = (TextView) resources[2];
        this.labelText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate all bindings
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is applied; any other id returns false.
        if (1 == variableId) {
            setViewModel((CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(CategoryViewModel viewModel) {
        // The model is assigned before 0x4 is marked, so the rebind reads it. Both masks include
        // 0x4, so title and name are re-registered against the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title and slot 1 the name; any other slot reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelTitle1((androidx.databinding.ObservableField) object, fieldId);
        case 1 :
            return onChangeViewModelName1((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle1(androidx.databinding.ObservableField ViewModelTitle1, int fieldId) {
        // Only fieldId 0 marks the title bit and requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName1(androidx.databinding.ObservableField ViewModelName1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so changes made during the pass
            // trigger a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField viewModelTitle1 = null;
        java.lang.String name1 = null;
        java.lang.String viewModelTitle11 = null;
        androidx.databinding.ObservableField viewModelName1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is title plus new model plus full invalidation. The title string, null when
                // anything along the way is missing, goes to the image loader rather than to a
                // text view.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                                viewModelTitle1 = viewModel.title;
                        }
                        updateRegistration(0, viewModelTitle1);


                        if (viewModelTitle1 != null) {
                                viewModelTitle11 = (java.lang.String) viewModelTitle1.get();
                        }
                }
                // 0xe covers the name. A null model leaves name1 null, and the label is then set
                // with null.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                                viewModelName1 = viewModel.name;
                        }
                        updateRegistration(1, viewModelName1);


                        if (viewModelName1 != null) {
                                name1 = (java.lang.String) viewModelName1.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            app.ui.binding2.BindingAdapters.loadImage(this.iconImage, viewModelTitle11);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, name1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8, which every mask includes, so both views refresh on the next pass.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
}

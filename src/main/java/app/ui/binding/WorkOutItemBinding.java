/*
 * Concrete binding that shows a CategoryItem as an image whose visibility follows hasChild and a
 * title taken from name. setViewModel, invalidateAll and change callbacks from the two observables
 * only set bits in dirtyFlags and request a rebind; executeBindings later takes the bits under a
 * lock, re-registers the observables it reads and updates only the views whose bits are set.
 * Because the observables are re-read on each pass, replacing the view model moves the change
 * listeners to the new item's fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.workout.category.item.CategoryItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import app.util.TextBindingAdapters;

/**
 * Binds a CategoryItem to an image and a title. Flag bits: 1 = hasChild changed, 2 = name
 * changed, 4 = view model replaced, 8 = full invalidate.
 */
public class WorkOutItemBinding extends WorkOutCategoryItemBinding {

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 8 before any binding runs.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout container;

    public final ImageView image;

    public final TextView title;

    public WorkOutItemBinding(DataBindingComponent bindingComponent, View view) {

        // No view-id map is passed, so the three views are located by the binding tags in the
        // layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));

    }

    // Receives the views mapped from the layout, indexed by binding position
    private WorkOutItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Two observed local fields: 0 is hasChild and 1 is name. Both are registered in
        // executeBindings.
        super(bindingComponent, view, 2);

        this.container = (LinearLayout) bindings[0];

        // Clearing each tag after mapping removes the marker the layout used to locate that view.
        this.container.setTag(null);

        this.image = (ImageView) bindings[1];

        this.image.setTag(null);

        this.title = (TextView) bindings[2];

        this.title.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Bit 8 alone runs both the image and the title branches, since it is part of both 13
            // and 14.
            this.dirtyFlags = 8L;

        }

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0L) {
                return true;
            }

        }

        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        if (1 == variableId) {

            setViewModel((CategoryItem) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    @Override
    public void setViewModel(CategoryItem viewModel) {

        this.viewModel = viewModel;

        synchronized (this) {

            this.dirtyFlags |= 4L;

        }

        // Notifies observers of this binding that property 1, the same id setVariable accepts, has
        // changed.
        notifyPropertyChanged(1);

        super.requestRebind();

    }

    @Override
    public void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            // Copy and clear under the lock so changes flagged while the views are updated land in
            // a fresh word and cause another pass.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0L;

        }

        CategoryItem viewModel = this.viewModel;

        String title_nameGet = null;

        int image_visibility = View.VISIBLE;

        if ((dirtyFlags & 15L) != 0L) {

            long imageFlags = dirtyFlags & 13L;

            if (imageFlags != 0L) {

                // With no view model this is null, hasChild reads false and the image ends up
                // GONE.
                ObservableBoolean image_visibilityGet = viewModel != null ? viewModel.hasChild : null;

                // Slot 0 now listens to this observable; onFieldChange turns its changes into bit
                // 1.
                updateRegistration(0, image_visibilityGet);

                boolean hasChild = image_visibilityGet != null ? image_visibilityGet.get() : false;

                if (imageFlags != 0L) {
                    dirtyFlags |= hasChild
                            ? 32L
                            : 16L;
                }

                if (!hasChild) {
                    image_visibility = View.GONE;
                }

            }

            // 14 = 2|4|8. A hasChild-only change (bit 1) skips the title.
            if ((dirtyFlags & 14L) != 0L) {

                ObservableField nameGet = viewModel != null ? viewModel.name : null;

                updateRegistration(1, nameGet);

                if (nameGet != null) {
                    title_nameGet = (String) nameGet.get();
                }

            }

        }

        // Example: after setViewModel the word is 4; 4 & 13 = 4 sets the image visibility and 4 &
        // 14 = 4 sets the title. A later name change gives 2; 2 & 13 = 0 leaves the image
        // untouched.
        if ((dirtyFlags & 13L) != 0L) {

            this.image.setVisibility(image_visibility);

        }

        if ((dirtyFlags & 14L) != 0L) {

            TextBindingAdapters.setText(this.title, title_nameGet);

        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean fieldChanged = false;

        switch (localFieldId) {

            case 0:

                ObservableBoolean observable = (ObservableBoolean) object;

                // ObservableBoolean and ObservableField report field id 0 when set() changes their
                // value; other ids leave the flags alone and return false.
                if (fieldId == 0) {

                    synchronized (this) {

                        this.dirtyFlags |= 1L;

                        fieldChanged = true;

                    }

                }

                break;

            default:

                return false;

            case 1:

                ObservableField observable1 = (ObservableField) object;

                if (fieldId == 0) {

                    synchronized (this) {

                        this.dirtyFlags |= 2L;

                        fieldChanged = true;

                    }

                }

                break;

        }

        // Returning true tells the data binding library to request a rebind.
        return fieldChanged;

    }

}

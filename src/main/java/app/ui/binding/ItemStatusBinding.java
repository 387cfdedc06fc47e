/*
 * Binds an ExerciseItem's badgeIcon, title and image observables into a row with two image views
 * and a title text. Each observable has its own registration slot and dirty bit, with 0x8 marking
 * a new item and 0x10 marking invalidateAll. executeBindings reads and clears the bits and
 * re-reads only the fields whose masks match. It then writes the title, loads the image into
 * leftIcon and drives rightIcon from both the image's presence and the badge icon.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.BindingAdapters;
import c.c.f.exercise.list.ExerciseItem;

public class ItemStatusBinding extends ExerciseProgramHorizontalViewBinding {

    public final LinearLayout container;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    /**
     * mapBindings collects four views by tag: 0 container, 1 leftIcon, 2 rightIcon and 3 the title
     * text handed to the base.
     */
    public ItemStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 badgeIcon, 1 title and 2 image.
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.leftIcon = (ImageView) bindings[1];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[2];
        this.rightIcon.setTag(null);
        // titleText is held by the base class; its tag is cleared here like the others.
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Accepts only variable id 1, which must be an ExerciseItem, and returns false for any other
     * id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ExerciseItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x8 sits in all three masks 0x19, 0x1a and 0x1c, so a new item re-reads and re-registers
     * every field on the next pass.
     */
    @Override
    public void setViewModel(ExerciseItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings. Only fieldId 0 sets
        // the slot's bit (0x1, 0x2 or 0x4) and returns true; other ids return false.
        switch (localFieldId) {
            case 0 : {
                ObservableField<Integer> viewModelBadgeIcon = (ObservableField<Integer>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ObservableField<String> viewModelTitle = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                ObservableField<String> viewModelImage = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the same lock that the setters use lets a change made
        // during the pass schedule a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseItem viewModel = mViewModel;
        String viewModelTitleAndroidxDatabindingObservableFieldGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeIconAndroidxDatabindingObservableFieldGet0 = 0;
        String viewModelImageAndroidxDatabindingObservableFieldGet = null;
        boolean viewModelImageAndroidxDatabindingObservableFieldGetNull3 = false;
        int viewModelImageAndroidxDatabindingObservableFieldGetNullViewGONEViewVISIBLE = 0;

        // Each mask is one field bit plus 0x8 and 0x10: 0x19 for badgeIcon, 0x1a for title and
        // 0x1c for image. For example, a title change sets 0x2, which only 0x1a matches, so only
        // titleText is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<Integer> viewModelBadgeIcon = null;
                    if (viewModel != null) {
                        // read viewModel.badgeIcon
                        viewModelBadgeIcon = viewModel.badgeIcon;
                    }
                    // A missing item, field or value unboxes to 0 below, so loadBlurredResource
                    // still receives an int.
                    updateRegistration(0, viewModelBadgeIcon);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.badgeIcon.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeIconAndroidxDatabindingObservableFieldGet0 = ViewDataBinding.safeUnbox(viewModelBadgeIcon != null ? viewModelBadgeIcon.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleAndroidxDatabindingObservableFieldGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<String> viewModelImage = null;
                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.image;
                    }
                    // A null URL, including when there is no item or no image field, hides
                    // rightIcon. Any non-null string, even an empty one, shows it.
                    updateRegistration(2, viewModelImage);
                    if (viewModelImage != null) {
                        viewModelImageAndroidxDatabindingObservableFieldGet = viewModelImage.get();
                    }

                    // read viewModel.image.get() == null
                    viewModelImageAndroidxDatabindingObservableFieldGetNull3 = (viewModelImageAndroidxDatabindingObservableFieldGet) == (null);

                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelImageAndroidxDatabindingObservableFieldGetNull3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.image.get() == null ? View.GONE : View.VISIBLE
                    viewModelImageAndroidxDatabindingObservableFieldGetNullViewGONEViewVISIBLE = ((viewModelImageAndroidxDatabindingObservableFieldGetNull3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // leftIcon gets the image URL, null included, through loadRoundedImage, while rightIcon's
        // visibility follows whether that URL is null. Both happen only when an image-related bit
        // is set.
        if ((dirtyFlags & 0x1cL) != 0) {
                BindingAdapters.loadRoundedImage(this.leftIcon, viewModelImageAndroidxDatabindingObservableFieldGet);
            this.rightIcon.setVisibility(viewModelImageAndroidxDatabindingObservableFieldGetNullViewGONEViewVISIBLE);
        }
        // The badge is loaded into rightIcon separately from its visibility. A badge change alone
        // therefore reloads the picture without showing or hiding the view.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.loadBlurredResource(this.rightIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeIconAndroidxDatabindingObservableFieldGet0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleAndroidxDatabindingObservableFieldGet);
        }
    }

    /**
     * True from the moment any flag is set until executeBindings clears them.
     */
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
     * 0x10 is in every mask, so the next pass re-reads all three fields and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // dirty flags: 0x1 viewModel.badgeIcon, 0x2 viewModel.title, 0x4 viewModel.image, 0x8 viewModel, 0x10 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}

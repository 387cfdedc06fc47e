/*
 * Binds a CreateCourseViewModel to the course edit screen. It copies fifteen observable
 * registrations from the view model into text, colours, backgrounds, visibility and spinner state,
 * and sends taps and spinner choices back as view-model calls. The constructor collects the views,
 * builds one listener per tappable view with a numeric id, and requests a full bind.
 * onFieldChange, setViewModel and invalidateAll only set dirty bits. executeBindings later takes
 * and clears those bits under the object lock and updates just the affected views. Clicks reach
 * onClick with their listener's id and spinner choices reach onItemSelected; both read the current
 * view model at that moment and do nothing while it is null.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.ItemSelectedListener;
import app.course.create.CreateCourseViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import com.belrilia.setav.R;

/**
 * Implements both callback interfaces so each ClickListener and the single ItemSelectedListener
 * can call back here with the numeric id it was built with.
 */
public class CourseEditBinding extends ActivityCreateCourseBinding implements ClickListener.ClickCallback, ItemSelectedListener.ItemSelectedCallback {

    /**
     * Lists views that have an id but no bound expression, with their slot in the bindings array;
     * linPriceDes takes slot 30, the last of the 31 slots, and is passed to the parent constructor
     * as a LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linPriceDes, 30);
    }

    public final FrameLayout descriptionClickArea;
    public final LinearLayout priceClickArea;
    /**
     * Each listener is built once in the constructor with a fixed id and is attached only during a
     * full bind. None of them is given a view model, so replacing the view model needs no
     * re-wiring.
     */
    public final View.OnClickListener onBackClickListener;
    public final View.OnClickListener onPriceClickListener;
    public final View.OnClickListener onTypeOnlineClickListener;
    public final View.OnClickListener onTypeRowClickListener;
    public final View.OnClickListener onIntermediateClickListener;
    public final View.OnClickListener onBeginnerClickListener;
    public final View.OnClickListener onOnlineClickListener;
    public final View.OnClickListener onProfessionalClickListener;
    public final View.OnClickListener onSaveClickListener;
    public final View.OnClickListener onNotOnlineClickListener;
    public final View.OnClickListener onPhotoClickListener;
    public final View.OnClickListener onDescriptionClickListener;
    /**
     * Wraps id 4 and is attached to gymSpinner; its calls arrive in onItemSelected rather than
     * onClick.
     */
    public final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected itemSelectedListener;
    public final View.OnClickListener onPhotoFrameClickListener;
    // views
    @NonNull
    public final LinearLayout typeOnlineRow;
    @NonNull
    public final LinearLayout typeRow;
    @NonNull
    public final FrameLayout typeOnlineClickArea;
    @NonNull
    public final FrameLayout typeRowClickArea;
    @NonNull
    public final LinearLayout beginnerRow;
    @NonNull
    public final TextView beginnerTitle;
    @NonNull
    public final LinearLayout intermediateRow;
    @NonNull
    public final TextView intermediateTitle;
    @NonNull
    public final LinearLayout professionalRow;
    @NonNull
    public final TextView professionalTitle;
    @NonNull
    public final TextView priceTitle;
    @NonNull
    public final LinearLayout onlineRow;
    @NonNull
    public final TextView onlineTitle;
    @NonNull
    public final LinearLayout notOnlineRow;
    @NonNull
    public final TextView notOnlineTitle;
    @NonNull
    public final TextView createOrEditTitle;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final FrameLayout priceFrame;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final FrameLayout photoFrame;
    @NonNull
    public final ProgressBar saveProgress;
    @NonNull
    public final LinearLayout saveRow;
    @NonNull
    public final TextView saveTitle;
    /**
     * Every write and read in the methods shown happens under the binding's own lock; the starting
     * value of -1 is overwritten by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1;

    /**
     * Fills a 31-slot array with the layout's views and hands it to the private constructor; every
     * slot from 0 to 29 is read there, and slot 30 comes from sViewsWithIds.
     */
    public CourseEditBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 31, null, sViewsWithIds));
    }

    private CourseEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 15 is the number of local observable ids, 0 to 14, used by updateRegistration and
        // onFieldChange. The four EditTexts, the slot-30 layout and the spinner are passed up and
        // become parent fields.
        super(bindingComponent, view, 15
                , (EditText) bindings[24], (EditText) bindings[10], (EditText) bindings[12], (EditText) bindings[4], (LinearLayout) bindings[30], (AppCompatSpinner) bindings[6]);
        // Clearing each bound view's tag removes the marker used to find it while the bindings
        // array was filled; gymSpinner is cleared further down, after the parent has stored it.
        this.capacityInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.priceInput.setTag(null);
        this.titleInput.setTag(null);
        this.typeOnlineRow = (LinearLayout) bindings[0];
        this.typeOnlineRow.setTag(null);
        this.typeRow = (LinearLayout) bindings[1];
        this.typeRow.setTag(null);
        this.typeOnlineClickArea = (FrameLayout) bindings[11];
        this.typeOnlineClickArea.setTag(null);
        this.typeRowClickArea = (FrameLayout) bindings[13];
        this.typeRowClickArea.setTag(null);
        this.beginnerRow = (LinearLayout) bindings[14];
        this.beginnerRow.setTag(null);
        this.beginnerTitle = (TextView) bindings[15];
        this.beginnerTitle.setTag(null);
        this.intermediateRow = (LinearLayout) bindings[16];
        this.intermediateRow.setTag(null);
        this.intermediateTitle = (TextView) bindings[17];
        this.intermediateTitle.setTag(null);
        this.professionalRow = (LinearLayout) bindings[18];
        this.professionalRow.setTag(null);
        this.professionalTitle = (TextView) bindings[19];
        this.professionalTitle.setTag(null);
        this.priceTitle = (TextView) bindings[2];
        this.priceTitle.setTag(null);
        this.onlineRow = (LinearLayout) bindings[20];
        this.onlineRow.setTag(null);
        this.onlineTitle = (TextView) bindings[21];
        this.onlineTitle.setTag(null);
        this.notOnlineRow = (LinearLayout) bindings[22];
        this.notOnlineRow.setTag(null);
        this.notOnlineTitle = (TextView) bindings[23];
        this.notOnlineTitle.setTag(null);
        this.descriptionClickArea = (FrameLayout) bindings[25];
        this.descriptionClickArea.setTag(null);
        this.priceClickArea = (LinearLayout) bindings[26];
        this.priceClickArea.setTag(null);
        this.createOrEditTitle = (TextView) bindings[27];
        this.createOrEditTitle.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[28];
        this.loadingProgress.setTag(null);
        this.priceFrame = (FrameLayout) bindings[29];
        this.priceFrame.setTag(null);
        this.photoImage = (ImageView) bindings[3];
        this.photoImage.setTag(null);
        this.photoFrame = (FrameLayout) bindings[5];
        this.photoFrame.setTag(null);
        this.saveProgress = (ProgressBar) bindings[7];
        this.saveProgress.setTag(null);
        this.saveRow = (LinearLayout) bindings[8];
        this.saveRow.setTag(null);
        this.saveTitle = (TextView) bindings[9];
        this.saveTitle.setTag(null);
        this.gymSpinner.setTag(null);
        // Stores this binding on the root view under the data binding library's id, so the binding
        // can be recovered from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // These ids are what onClick switches on. For example, id 14 goes to onPriceClickListener,
        // which executeBindings attaches to priceClickArea, so tapping that area calls finishView.
        this.onBackClickListener = new ClickListener(this, 6);
        this.onPriceClickListener = new ClickListener(this, 14);
        this.onTypeOnlineClickListener = new ClickListener(this, 7);
        this.onTypeRowClickListener = new ClickListener(this, 1);
        this.onNotOnlineClickListener = new ClickListener(this, 12);
        this.onDescriptionClickListener = new ClickListener(this, 13);
        this.onProfessionalClickListener = new ClickListener(this, 10);
        this.onSaveClickListener = new ClickListener(this, 5);
        this.onOnlineClickListener = new ClickListener(this, 11);
        this.onBeginnerClickListener = new ClickListener(this, 8);
        this.onPhotoClickListener = new ClickListener(this, 2);
        this.onIntermediateClickListener = new ClickListener(this, 9);
        // Id 4 is the only id given to an ItemSelectedListener, which is why onClick has no case
        // for it.
        this.itemSelectedListener = new ItemSelectedListener(this, 4);
        this.onPhotoFrameClickListener = new ClickListener(this, 3);
        // Sets the full-invalidate bit and schedules the first bind, which is also the pass that
        // attaches every listener above.
        invalidateAll();
    }

    /**
     * Runs on each tap with the id of the listener that fired. Each case reads viewModel once into
     * a local and skips the call when it is null, so taps before setViewModel, or after
     * setViewModel(null), do nothing.
     */
    @Override
    public final void onClick(int flag, View view) {
        final CreateCourseViewModel viewModel = this.viewModel;
        final String level;
        final String status;
        boolean viewModelNotNull;
        // Behaviour follows the id given to each listener in the constructor, not the field name.
        // For example, onBackClickListener carries id 6 and so calls clearField(1). Id 4 belongs
        // to the item-selected listener and is handled by onItemSelected; any unmatched id falls
        // through and does nothing.
        switch (flag) {
            // Fired by typeRow.
            case 1:
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.getView().hideProgress();
                }
                return;
            // Fired by photoImage.
            case 2:
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.getView().showWarning();
                }
                return;
            // Fired by photoFrame.
            case 3:
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.clearField(0);
                }
                return;
            // Fired by saveRow.
            case 5:
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.getView().showNoInternet();
                }
                return;
            // Fired by typeOnlineClickArea.
            case 6:
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.clearField(1);
                }
                return;
            // Fired by typeRowClickArea.
            case 7:
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.clearField(2);
                }
                return;
            // Fired by beginnerRow. The three level literals here are the same strings
            // executeBindings compares levelField against, so a changed spelling on either side
            // would stop the tapped row from highlighting.
            case 8:
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    level = "beginner";
                    viewModel.setLevel(level);
                }
                return;
            case 9:
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    level = "intermediate";
                    viewModel.setLevel(level);
                }
                return;
            case 10:
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    level = "professional";
                    viewModel.setLevel(level);
                }
                return;
            // Fired by onlineRow. Only the exact string "online" is treated as online when the
            // rows are coloured, so every other status, including "notOnline", highlights the
            // not-online row.
            case 11:
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    status = "online";
                    viewModel.setOnlineStatus(status);
                }
                return;
            // Fired by notOnlineRow.
            case 12:
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    status = "notOnline";
                    viewModel.setOnlineStatus(status);
                }
                return;
            // Fired by descriptionClickArea.
            case 13:
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.clearField(3);
                }
                return;
            // Fired by priceClickArea.
            case 14:
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.getView().finishView();
                }
                return;
        }
    }

    /**
     * Only one spinner reports here, so sourceId is not checked; the raw adapter position is the
     * only value passed on.
     */
    @Override
    public void onItemSelected(int sourceId, android.widget.AdapterView<?> parent, View view, int position, long id) {
        // Id 4, the gym spinner: position 0 is the fixed first entry and selects no gym.
        final CreateCourseViewModel viewModel = this.viewModel;
        // The view model is read once into a local, so the null check and the call always use the
        // same instance even if setViewModel runs in between.
        if (viewModel != null) {
            viewModel.selectGym(position);
        }
    }

    /**
     * Works in two phases. First it computes new values for each dirty group, moving listeners
     * onto the observables it reads. Then it writes those values to views. For example, if only
     * descriptionField changed, just 0x100 is set, so only the description block runs and only
     * descriptionInput is updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so every block in this pass sees the same view model even if setViewModel
        // runs meanwhile.
        CreateCourseViewModel viewModel = this.viewModel;
        // These defaults stay in place for groups that are not dirty. They are never written
        // because each apply block below uses exactly the same mask as the block that computes its
        // value. A widened apply mask would write a default such as 0, which is View.VISIBLE.
        String priceText = null;
        String saveTitleText = null;
        String photoUrl = null;
        String nameText = null;
        String createOrEditTitleText = null;
        String priceTitleText = null;
        int saveProgressVisibility = 0;
        int priceFrameVisibility = 0;
        String descriptionText = null;
        int gymSpinnerPositionBind = 0;
        int onlineTitleViewColor = 0;
        Drawable onlineRowView = null;
        int notOnlineTitleViewColor = 0;
        Drawable notOnlineRowView = null;
        int createOrEditTitleVisibility = 0;
        int loadingProgressVisibility = 0;
        androidx.databinding.ObservableList<String> gymList = null;
        String locationText = null;
        int professionalTitleViewColor = 0;
        Drawable professionalRowView = null;
        Drawable intermediateRowView = null;
        int intermediateTitleViewColor = 0;
        int beginnerTitleViewColor = 0;
        Drawable beginnerRowView = null;

        // The dirty bits are laid out as follows. Bits 0x1 to 0x4000 are the fifteen observable
        // fields, local ids 0 to 14: priceField, durationField, coverImageField, nameField,
        // selectedDate, isLoading, canSave, canSave again, descriptionField, selectedGymPosition,
        // onlineStatusField, showPrompt, gymNames, locationField, levelField. Bit 0x8000 means a new view model and 0x10000
        // means a full invalidate, so 0x1ffff means any change at all. Each block below tests its
        // own field bit plus 0x18000. For example, 0x1a000 is location (0x2000), a new view model
        // (0x8000) or a full invalidate (0x10000).
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // updateRegistration moves local id 0's listener onto the current priceField, or drops
            // it when there is no view model, so changes to a previous view model's field stop
            // marking this binding dirty.
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableField<String> viewModelPrice = null;
                if (viewModel != null) {
                    viewModelPrice = viewModel.priceField;
                }
                updateRegistration(0, viewModelPrice);
                if (viewModelPrice != null) {
                    priceText = viewModelPrice.get();
                }
            }
            // The save row's title text comes from durationField under local id 1.
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<String> viewModelSaveText = null;
                if (viewModel != null) {
                    viewModelSaveText = viewModel.durationField;
                }
                updateRegistration(1, viewModelSaveText);
                if (viewModelSaveText != null) {
                    saveTitleText = viewModelSaveText.get();
                }
            }
            // Cover image url for photoImage; it stays null when there is no view model.
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField<String> viewModelPhoto = null;
                if (viewModel != null) {
                    viewModelPhoto = viewModel.coverImageField;
                }
                updateRegistration(2, viewModelPhoto);
                if (viewModelPhoto != null) {
                    photoUrl = viewModelPhoto.get();
                }
            }
            // nameField feeds titleInput.
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.nameField;
                }
                updateRegistration(3, viewModelName);
                if (viewModelName != null) {
                    nameText = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<String> viewModelId = null;
                if (viewModel != null) {
                    viewModelId = viewModel.selectedDate;
                }
                updateRegistration(4, viewModelId);
                String idText = null;
                if (viewModelId != null) {
                    idText = viewModelId.get();
                }
                // an empty id means a new course is being created
                int idLength = (idText != null) ? idText.length() : 0;
                // Null is counted as length 0, so a missing value and "" both pick createCourse,
                // while any non-empty value picks editCourse.
                boolean createOrEditTitleViewBind = idLength == 0;
                if ((dirtyFlags & 0x18010L) != 0) {
                    if (createOrEditTitleViewBind) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                if (createOrEditTitleViewBind) {
                    createOrEditTitleText = this.createOrEditTitle.getResources().getString(R.string.createCourse);
                } else {
                    createOrEditTitleText = this.createOrEditTitle.getResources().getString(R.string.editCourse);
                }
                // priceTitle gets the same createCourse or editCourse string as the main title.
                if (createOrEditTitleViewBind) {
                    priceTitleText = this.priceTitle.getResources().getString(R.string.createCourse);
                } else {
                    priceTitleText = this.priceTitle.getResources().getString(R.string.editCourse);
                }
            }
            // isLoading drives saveProgress; with no view model it reads as false and the progress
            // bar is hidden.
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateRegistration(5, viewModelIsLoading);
                boolean isLoading = false;
                if (viewModelIsLoading != null) {
                    isLoading = viewModelIsLoading.get();
                }
                if ((dirtyFlags & 0x18020L) != 0) {
                    if (isLoading) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                // GONE rather than INVISIBLE, so the hidden bar also gives up its space in the
                // layout.
                saveProgressVisibility = (isLoading ? View.VISIBLE : View.GONE);
            }
            // canSave, under local id 6, decides whether priceFrame is shown; false or no view
            // model hides it.
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableBoolean viewModelIsAddPriceControlShown = null;
                if (viewModel != null) {
                    viewModelIsAddPriceControlShown = viewModel.canSave;
                }
                updateRegistration(6, viewModelIsAddPriceControlShown);
                boolean isAddPriceControlShown = false;
                if (viewModelIsAddPriceControlShown != null) {
                    isAddPriceControlShown = viewModelIsAddPriceControlShown.get();
                }

                if ((dirtyFlags & 0x18040L) != 0) {
                    if (isAddPriceControlShown) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }

                priceFrameVisibility = (isAddPriceControlShown ? View.VISIBLE : View.GONE);
            }
            // canSave is registered a second time, under local id 7. No value is read here. Its
            // only effect is that a change reported under id 7 sets 0x80, which re-runs
            // addPrimaryTextWatcher on titleInput below.
            if ((dirtyFlags & 0x18080L) != 0) {
                updateRegistration(7, viewModel != null ? viewModel.canSave : null);
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<String> viewModelDescription = null;
                if (viewModel != null) {
                    viewModelDescription = viewModel.descriptionField;
                }
                updateRegistration(8, viewModelDescription);
                if (viewModelDescription != null) {
                    descriptionText = viewModelDescription.get();
                }
            }
            // safeUnbox turns a null field or a null value into position 0.
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableField<Integer> viewModelGymPosition = null;
                if (viewModel != null) {
                    viewModelGymPosition = viewModel.selectedGymPosition;
                }
                updateRegistration(9, viewModelGymPosition);
                gymSpinnerPositionBind = ViewDataBinding.safeUnbox(viewModelGymPosition != null ? viewModelGymPosition.get() : null);
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<String> viewModelOnlineStatus = null;
                if (viewModel != null) {
                    viewModelOnlineStatus = viewModel.onlineStatusField;
                }
                updateRegistration(10, viewModelOnlineStatus);
                String onlineStatusText = null;
                if (viewModelOnlineStatus != null) {
                    onlineStatusText = viewModelOnlineStatus.get();
                }

                // The comparison is exact and case-sensitive, and notOnline is simply its
                // negation. So exactly one of the two rows is highlighted at any time; a null
                // status highlights the not-online row.
                final boolean viewModelOnlineSelected = (onlineStatusText != null) ? onlineStatusText.equals("online") : false;
                if ((dirtyFlags & 0x18400L) != 0) {
                    if (viewModelOnlineSelected) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                if (viewModelOnlineSelected) {
                    onlineTitleViewColor = ViewDataBinding.getColorFromResource(this.onlineTitle, R.color.white);
                } else {
                    onlineTitleViewColor = ViewDataBinding.getColorFromResource(this.onlineTitle, R.color.editTextTitleColor);
                }
                final boolean viewModelNotOnlineSelected = !viewModelOnlineSelected;
                if (viewModelOnlineSelected) {
                    onlineRowView = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.onlineRow.getContext(), R.drawable.background_select_green_item);
                } else {
                    onlineRowView = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.onlineRow.getContext(), R.drawable.backgroun_with_dark_border);
                }

                if ((dirtyFlags & 0x18400L) != 0) {
                    if (viewModelNotOnlineSelected) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x8000000000L;
                    }
                }

                if (viewModelNotOnlineSelected) {
                    notOnlineTitleViewColor = ViewDataBinding.getColorFromResource(this.notOnlineTitle, R.color.white);
                } else {
                    notOnlineTitleViewColor = ViewDataBinding.getColorFromResource(this.notOnlineTitle, R.color.editTextTitleColor);
                }

                // Picks the drawable in one expression, matching the if/else used for onlineRow
                // above.
                notOnlineRowView = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.notOnlineRow.getContext(), viewModelNotOnlineSelected ? R.drawable.background_select_green_item : R.drawable.backgroun_with_dark_border);
            }
            // showPrompt swaps the main title for loadingProgress: true hides the title and shows
            // the bar; false, or no view model, does the reverse.
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableBoolean viewModelIsSubmitting = null;
                if (viewModel != null) {
                    viewModelIsSubmitting = viewModel.showPrompt;
                }
                updateRegistration(11, viewModelIsSubmitting);
                boolean isSubmitting = false;
                if (viewModelIsSubmitting != null) {
                    isSubmitting = viewModelIsSubmitting.get();
                }

                if ((dirtyFlags & 0x18800L) != 0) {
                    if (isSubmitting) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000000L;
                    }
                }

                createOrEditTitleVisibility = (isSubmitting ? View.GONE : View.VISIBLE);

                loadingProgressVisibility = (isSubmitting ? View.VISIBLE : View.GONE);
            }
            // The whole list is registered, so list changes reported under local id 12 set 0x1000
            // and the spinner adapter is reset. gymList stays null when there is no view model.
            if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModel != null) {
                    gymList = viewModel.gymNames;
                }
                updateRegistration(12, gymList);
            }
            // locationField, under local id 13, feeds capacityInput.
            if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableField<String> viewModelLocation = null;
                if (viewModel != null) {
                    viewModelLocation = viewModel.locationField;
                }
                updateRegistration(13, viewModelLocation);
                if (viewModelLocation != null) {
                    locationText = viewModelLocation.get();
                }
            }
            // Each of the three comparisons is exact and case-sensitive, so at most one row is
            // highlighted. A null level or any other value, e.g. "expert", leaves all three rows
            // with the dark border and editTextTitleColor.
            if ((dirtyFlags & 0x1c000L) != 0) {
                ObservableField<String> viewModelLevel = null;
                if (viewModel != null) {
                    viewModelLevel = viewModel.levelField;
                }
                updateRegistration(14, viewModelLevel);
                String levelText = null;
                if (viewModelLevel != null) {
                    levelText = viewModelLevel.get();
                }

                final boolean professionalSelected = (levelText != null) ? levelText.equals("professional") : false;
                final boolean intermediateSelected = (levelText != null) ? levelText.equals("intermediate") : false;
                final boolean beginnerSelected = (levelText != null) ? levelText.equals("beginner") : false;
                if ((dirtyFlags & 0x1c000L) != 0) {
                    if (professionalSelected) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x1c000L) != 0) {
                    if (intermediateSelected) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x1c000L) != 0) {
                    if (beginnerSelected) {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                // White text on the green background marks the chosen level; unchosen rows use
                // editTextTitleColor on the dark border.
                if (professionalSelected) {
                    professionalTitleViewColor = ViewDataBinding.getColorFromResource(this.professionalTitle, R.color.white);
                } else {
                    professionalTitleViewColor = ViewDataBinding.getColorFromResource(this.professionalTitle, R.color.editTextTitleColor);
                }
                if (professionalSelected) {
                    professionalRowView = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.professionalRow.getContext(), R.drawable.background_select_green_item);
                } else {
                    professionalRowView = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.professionalRow.getContext(), R.drawable.backgroun_with_dark_border);
                }
                if (intermediateSelected) {
                    intermediateRowView = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.intermediateRow.getContext(), R.drawable.background_select_green_item);
                } else {
                    intermediateRowView = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.intermediateRow.getContext(), R.drawable.backgroun_with_dark_border);
                }
                if (intermediateSelected) {
                    intermediateTitleViewColor = ViewDataBinding.getColorFromResource(this.intermediateTitle, R.color.white);
                } else {
                    intermediateTitleViewColor = ViewDataBinding.getColorFromResource(this.intermediateTitle, R.color.editTextTitleColor);
                }
                if (beginnerSelected) {
                    beginnerTitleViewColor = ViewDataBinding.getColorFromResource(this.beginnerTitle, R.color.white);
                } else {
                    beginnerTitleViewColor = ViewDataBinding.getColorFromResource(this.beginnerTitle, R.color.editTextTitleColor);
                }
                if (beginnerSelected) {
                    beginnerRowView = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.beginnerRow.getContext(), R.drawable.background_select_green_item);
                } else {
                    beginnerRowView = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.beginnerRow.getContext(), R.drawable.backgroun_with_dark_border);
                }

            }
        }

        // capacityInput shows the location text.
        if((dirtyFlags & 0x1a000L) !=0){

            TextViewBindingAdapter.setText(this.capacityInput, locationText);
        }

        if((dirtyFlags & 0x18100L) !=0){

            TextViewBindingAdapter.setText(this.descriptionInput, descriptionText);
            }

        if((dirtyFlags & 0x18001L) !=0){

            TextViewBindingAdapter.setText(this.priceInput, priceText);
        }

        if((dirtyFlags & 0x18008L) !=0){

            TextViewBindingAdapter.setText(this.titleInput, nameText);

        }

        // Runs whenever 0x80, 0x8000 or 0x10000 is set, so the watcher can be applied to the same
        // titleInput more than once over the binding's life.
        if((dirtyFlags & 0x18080L) !=0){

                BindingAdapters.addPrimaryTextWatcher(this.titleInput);
        }

        // Only a full invalidate reaches here, normally the one from the constructor. setViewModel
        // sets 0x8000 alone and skips this block; the listeners look up the view model when
        // tapped, so they need no re-wiring.
        if((dirtyFlags & 0x10000L) !=0){
            this.typeRow.setOnClickListener(this.onTypeRowClickListener);
            // typeOnlineClickArea gets the id-6 listener and typeRowClickArea the id-7 listener,
            // which onClick turns into clearField(1) and clearField(2).
            typeOnlineClickArea.setOnClickListener(this.onBackClickListener);
            this.typeRowClickArea.setOnClickListener(this.onTypeOnlineClickListener);
            this.beginnerRow.setOnClickListener(this.onBeginnerClickListener);
            this.intermediateRow.setOnClickListener(this.onIntermediateClickListener);
            this.professionalRow.setOnClickListener(this.onProfessionalClickListener);
            this.onlineRow.setOnClickListener(this.onOnlineClickListener);
            this.notOnlineRow.setOnClickListener(this.onNotOnlineClickListener);
            this.descriptionClickArea.setOnClickListener(this.onDescriptionClickListener);
            this.priceClickArea.setOnClickListener(this.onPriceClickListener);
            this.photoImage.setOnClickListener(this.onPhotoClickListener);
            this.photoFrame.setOnClickListener(this.onPhotoFrameClickListener);
            this.saveRow.setOnClickListener(this.onSaveClickListener);
            final AppCompatSpinner spinner = this.gymSpinner;
            final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected listener = this.itemSelectedListener;
            if (listener == null) {
                spinner.setOnItemSelectedListener(null);
            } else {
                // The item-selected callback is wrapped with no nothing-selected handler and no
                // attribute-change listener, so only actual selections reach onItemSelected.
                spinner.setOnItemSelectedListener(new androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelectedComponentListener(listener, null, null));
            }
            }

        // All three level rows are repainted together because a level change can both select one
        // row and deselect another.
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.beginnerRow.setBackground(beginnerRowView);
            this.beginnerTitle.setTextColor(beginnerTitleViewColor);
            this.intermediateRow.setBackground(intermediateRowView);
            this.intermediateTitle.setTextColor(intermediateTitleViewColor);
            this.professionalRow.setBackground(professionalRowView);
            this.professionalTitle.setTextColor(professionalTitleViewColor);
        }

        // Both titles change together, since both depend only on the selectedDate group.
        if((dirtyFlags & 0x18010L) !=0){

            TextViewBindingAdapter.setText(this.priceTitle, priceTitleText);
            TextViewBindingAdapter.setText(this.createOrEditTitle, createOrEditTitleText);
        }

        // Both online rows are repainted together so the highlight moves in one pass.
        if ((dirtyFlags & 0x18400L) != 0) {

            this.onlineRow.setBackground(onlineRowView);
            this.onlineTitle.setTextColor(onlineTitleViewColor);
            this.notOnlineRow.setBackground(notOnlineRowView);
            this.notOnlineTitle.setTextColor(notOnlineTitleViewColor);
        }

        // These two are always opposite: one is visible while the other is gone.
        if((dirtyFlags & 0x18800L) !=0){
            this.createOrEditTitle.setVisibility(createOrEditTitleVisibility);

            this.loadingProgress.setVisibility(loadingProgressVisibility);
        }

        if((dirtyFlags & 0x18040L) !=0){

            this.priceFrame.setVisibility(priceFrameVisibility);
        }

        // loadInsertImage receives the url as read, which is null when no view model is set.
        if ((dirtyFlags & 0x18004L) != 0) {
            BindingAdapters.loadInsertImage(this.photoImage, photoUrl);
        }

        if((dirtyFlags & 0x18020L) !=0){

            this.saveProgress.setVisibility(saveProgressVisibility);
        }

        if((dirtyFlags & 0x18002L) !=0){

            TextViewBindingAdapter.setText(this.saveTitle, saveTitleText);
        }

        // Position and adapter use separate bits, so a position change alone does not reset the
        // adapter, and a list change alone does not re-apply the position.
        if((dirtyFlags & 0x18200L) !=0){

            BindingAdapters.setSpinnerPosition(this.gymSpinner, gymSpinnerPositionBind);
        }

        if((dirtyFlags & 0x19000L) !=0){

            BindingAdapters.setSpinnerAdapter(this.gymSpinner, gymList);
        }

    }

    /**
     * True while any dirty bit is set, including bits from onFieldChange or setViewModel that
     * executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites rather than ORs the bits. Nothing is lost, because every apply mask includes
     * 0x10000, so the next pass redoes every group and also re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Called when an observable registered under a local id reports a change. Local id n maps to
     * dirty bit 1 << n; for example, id 13 (locationField) maps to 0x2000. An id outside 0 to 14
     * returns false. Each cast matches the type registered for that id in executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSaveText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPhoto((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelId((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelIsAddPriceControlShown((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelIsPriceEdit((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);

            case 9:
                return onChangeViewModelGymPosition((ObservableField<Integer>) object, fieldId);
            case 10:
                return onChangeViewModelOnlineStatus((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelIsSubmitting((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeViewModelGymList((androidx.databinding.ObservableList<String>) object, fieldId);
            case 13:
                return onChangeViewModelLocation((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeViewModelLevel((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is the whole-object change that ObservableField and ObservableBoolean report from
     * set(). Any other field id leaves the bits alone and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSaveText(ObservableField<String> ViewModelSaveText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoto(ObservableField<String> ViewModelPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelId(ObservableField<String> ViewModelId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAddPriceControlShown(ObservableBoolean ViewModelIsAddPriceControlShown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7, the second registration on canSave; its bit 0x80 drives only the text-watcher
     * block.
     */
    private boolean onChangeViewModelIsPriceEdit(ObservableBoolean ViewModelIsPriceEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGymPosition(ObservableField<Integer> ViewModelGymPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOnlineStatus(ObservableField<String> ViewModelOnlineStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSubmitting(ObservableBoolean ViewModelIsSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * The same rule applies to the gym list: only field id 0 sets 0x1000, and the whole adapter is
     * then reset rather than single items.
     */
    private boolean onChangeViewModelGymList(androidx.databinding.ObservableList<String> ViewModelGymList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLocation(ObservableField<String> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLevel(ObservableField<String> ViewModelLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1, the view model, is accepted; any other id returns false and changes
     * nothing. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((CreateCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null. The next pass then registers null for every local id, dropping the listeners
     * on the previous view model's observables. Views fall back to null text, false flags and
     * position 0, which shows the create title, hides priceFrame and highlights the not-online
     * row.
     */
    @Override
    public void setViewModel(@Nullable CreateCourseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8000 makes every group recompute on the next pass but skips listener wiring, which
            // only 0x10000 triggers.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding that property 1 changed, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}

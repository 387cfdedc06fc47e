/*
 * Binds a course-editing screen's views to an ExerciseProgramPresenter, keeping text, colours,
 * backgrounds, visibility and click handlers in step with its observable fields. The constructor
 * captures views from the inflated layout and calls invalidateAll, which schedules the first
 * executeBindings. Each observable field has its own registration slot and its own bit in
 * mDirtyFlags. A change to a field reaches onFieldChange, which sets that field's bit, and the
 * next executeBindings recomputes and applies only the views fed by that field. Clicks on the
 * bound views all pass through onClick, which dispatches on the id given to each ClickListener.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrilia.setav.R;
import com.rey.material.widget.ProgressView;

import app.program.create.ExerciseProgramPresenter;
import app.program.create.ExerciseProgramView;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;

/**
 * Implements ClickCallback so that a single onClick method serves all twelve listeners, told apart
 * by the source id each ClickListener carries.
 */
public class CourseDetailBinding extends CourseDetailBindingBase implements ClickListener.ClickCallback {

    /**
     * Maps layout ids to slots in the bindings array for views that are found by id rather than by
     * a binding tag; mapBindings reads it in the public constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 30 to 32 follow the tagged views' slots 0 to 29 and fit within the 33 slots that
        // the public constructor asks for.
        sViewsWithIds.put(R.id.nestedScroll, 30);
        sViewsWithIds.put(R.id.linPriceDes, 31);
        sViewsWithIds.put(R.id.txtCourseTitle, 32);
    }

    // views
    public final LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view that mapBindings placed in slot N, so the suffix is a
     * slot index and not a position on screen.
     */
    public final LinearLayout mboundView1;
    public final ImageView mboundView10;
    public final TextView mboundView11;
    public final FrameLayout mboundView13;
    public final LinearLayout mboundView14;
    public final TextView mboundView15;
    public final LinearLayout mboundView16;
    public final TextView mboundView17;
    public final LinearLayout mboundView18;
    public final TextView mboundView19;
    public final FrameLayout mboundView21;
    public final LinearLayout mboundView22;
    public final TextView mboundView23;
    public final LinearLayout mboundView24;
    public final TextView mboundView25;
    public final LinearLayout mboundView26;
    public final TextView mboundView27;
    public final ProgressBar mboundView28;
    public final ProgressBar mboundView29;
    public final FrameLayout mboundView3;
    public final ImageView mboundView4;
    public final ProgressView mboundView5;
    public final TextView mboundView6;
    public final FrameLayout mboundView8;
    // listeners
    public final View.OnClickListener mCallback1;
    /**
     * The mCallback numbers do not match the source ids they carry: mCallback3, for example,
     * reports id 12 to onClick. Read the constructor before changing a handler.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback12;

    /**
     * Entry point used with an inflated root; it resolves all views first and then hands the array
     * to the private constructor.
     */
    public CourseDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 33 slots, matching the highest slot index 32 plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    /**
     * The 13 passed to super is the number of observable registration slots, matching localFieldId
     * 0 to 12 in onFieldChange and updateRegistration.
     */
    private CourseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13,
              (EditText) bindings[20],
              (EditText) bindings[12],
              (EditText) bindings[7],
              (LinearLayout) bindings[31],
              (LinearLayout) bindings[9],
              (NestedScrollView) bindings[30],
              (LinearLayout) bindings[32],
              (TextView) bindings[2]);

        // Clearing each captured view's tag removes the binding marker once the view is held in a
        // field; views found by id (slots 30 to 32) are not cleared.
        this.etPrice.setTag(null);
        this.etTitle.setTag(null);
        this.etDescription.setTag(null);
        this.layContent.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (ImageView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (TextView) bindings[11];
        mboundView11.setTag(null);
        mboundView13 = (FrameLayout) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (LinearLayout) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (TextView) bindings[15];
        mboundView15.setTag(null);
        mboundView16 = (LinearLayout) bindings[16];
        mboundView16.setTag(null);
        mboundView17 = (TextView) bindings[17];
        mboundView17.setTag(null);
        mboundView18 = (LinearLayout) bindings[18];
        mboundView18.setTag(null);
        mboundView19 = (TextView) bindings[19];
        mboundView19.setTag(null);
        mboundView21 = (FrameLayout) bindings[21];
        mboundView21.setTag(null);
        mboundView22 = (LinearLayout) bindings[22];
        mboundView22.setTag(null);
        mboundView23 = (TextView) bindings[23];
        mboundView23.setTag(null);
        mboundView24 = (LinearLayout) bindings[24];
        mboundView24.setTag(null);
        mboundView25 = (TextView) bindings[25];
        mboundView25.setTag(null);
        mboundView26 = (LinearLayout) bindings[26];
        mboundView26.setTag(null);
        mboundView27 = (TextView) bindings[27];
        mboundView27.setTag(null);
        mboundView28 = (ProgressBar) bindings[28];
        mboundView28.setTag(null);
        mboundView29 = (ProgressBar) bindings[29];
        mboundView29.setTag(null);
        mboundView3 = (FrameLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (ImageView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (ProgressView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView8 = (FrameLayout) bindings[8];
        mboundView8.setTag(null);
        this.tbLevel.setTag(null);

        // Tagging the root with this binding lets the binding be looked up again from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // listeners
        mCallback1 = new ClickListener(this, 1);
        // The second argument is the id that onClick receives, so the switch cases there follow
        // these ids and not the field names.
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 12);
        mCallback4 = new ClickListener(this, 7);
        mCallback5 = new ClickListener(this, 8);
        mCallback6 = new ClickListener(this, 10);
        mCallback7 = new ClickListener(this, 5);
        mCallback8 = new ClickListener(this, 11);
        mCallback9 = new ClickListener(this, 6);
        mCallback10 = new ClickListener(this, 3);
        mCallback11 = new ClickListener(this, 9);
        mCallback12 = new ClickListener(this, 4);

        // The first pass has only the invalidateAll bit set, which is the only state in which
        // executeBindings attaches the click listeners.
        invalidateAll();
    }

    /**
     * Dispatches a click by source id. Every case reads the viewModel field once into a local and
     * does nothing when no presenter has been set yet.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            // Id 1 comes from mboundView1. The view returned by getView is cast, so it must be an
            // ExerciseProgramView, or a ClassCastException is thrown.
            case 1: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ((ExerciseProgramView) viewModel.getView()).showSaveError();
                }
                return;
            }
            // Id 2 comes from mboundView4, the cover image view.
            case 2: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ((ExerciseProgramView) viewModel.getView()).showLoading();
                }
                return;
            }
            case 3: {
                ExerciseProgramPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    // clearField types come from the views: 1 from mboundView8, 2 from
                    // mboundView13, 3 from mboundView21.
                    viewModel.clearField(1);
                }
                return;
            }
            // Id 4 comes from the layContent block.
            case 4: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ((ExerciseProgramView) viewModel.getView()).onImageUploadStarted();
                }
                return;
            }
            case 5: {
                ExerciseProgramPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearField(2);
                }
                return;
            }
            // Ids 6, 7 and 8 come from mboundView14, mboundView16 and mboundView18. The strings
            // set here are the same ones executeBindings compares against the level field, so they
            // must stay identical for the selection styling to follow.
            case 6: {
                ExerciseProgramPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setLevel("beginner");
                }
                return;
            }
            case 7: {
                ExerciseProgramPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setLevel("intermediate");
                }
                return;
            }
            case 8: {
                ExerciseProgramPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setLevel("professional");
                }
                return;
            }
            case 9: {
                ExerciseProgramPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearField(3);
                }
                return;
            }
            // Ids 10 and 11 come from mboundView22 and mboundView24 and write the published flag
            // directly. That change returns through onFieldChange slot 3 and restyles both toggles
            // on the next pass.
            case 10: {
                ExerciseProgramPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.published.set(false);
                }
                return;
            }
            case 11: {
                ExerciseProgramPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.published.set(true);
                }
                return;
            }
            // Id 12 comes from mboundView26.
            case 12: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ((ExerciseProgramView) viewModel.getView()).hideLoading();
                }
                return;
            }
            // Ids outside 1 to 12 are ignored.
            default:
                return;
        }
    }

    /**
     * Applies pending changes. It works out which fields changed from the dirty bits, reads only
     * those fields, derives view values, and then writes only to the views those fields feed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change arriving while binding runs
        // sets a fresh bit and is handled on the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // When viewModel is null, every value below keeps its default (null, false or 0), and
        // blocks that run still write those defaults to the views.
        ExerciseProgramPresenter viewModel = this.viewModel;
        int savingVisibility = 0;
        int savingHiddenVisibility = 0;
        String price = null;
        String coverImage = null;
        int unpublishedTextColor = 0;
        int publishedTextColor = 0;
        Drawable unpublishedBackground = null;
        Drawable publishedBackground = null;
        String submitText = null;
        String headerText = null;
        int uploadVisibility = 0;
        String progressText = null;
        Drawable contentBackground = null;
        int contentTextColor = 0;
        int contentIconTint = 0;
        int submitVisibility = 0;
        int loadingVisibility = 0;
        String title = null;
        Float progress = null;
        String description = null;
        int beginnerTextColor = 0;
        int intermediateTextColor = 0;
        int professionalTextColor = 0;
        Drawable beginnerBackground = null;
        Drawable intermediateBackground = null;
        Drawable professionalBackground = null;

        // 0x7fff covers bits 0 to 14, which are all the flags in the mapping, so nothing is read
        // when no bit is set.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each field mask combines that field's own bit with 0x2000 (presenter replaced) and
            // 0x4000 (invalidateAll). Example: if only price changed, dirtyFlags is 0x2, so only
            // the 0x6002 block runs; after setViewModel it is 0x2000, so every block runs.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableBoolean viewModelSaving = null;
                if (viewModel != null) {
                    // read viewModel.saving
                    viewModelSaving = viewModel.saving;
                }
                // Registering slot 0 on the current observable means a later set on it calls
                // onFieldChange with localFieldId 0. A null here comes from a missing presenter.
                updateRegistration(0, viewModelSaving);

                boolean saving = false;
                if (viewModelSaving != null) {
                    // read viewModel.saving.get()
                    saving = viewModelSaving.get();
                }
                // The branch bits below are ORed into the local copy only and never reach
                // mDirtyFlags.
                if ((dirtyFlags & 0x6001L) != 0) {
                    if (saving) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000000000L;
                    }
                }

                // Example: when saving is true, the progress bar mboundView29 shows and the frame
                // mboundView3 is gone; when false, or when there is no presenter, the reverse
                // holds.
                savingHiddenVisibility = saving ? View.GONE : View.VISIBLE;
                savingVisibility = saving ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField viewModelPrice = null;
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.price;
                }
                // Slot 1 must match case 1 in onFieldChange, which sets bit 0x2 and reruns this
                // block.
                updateRegistration(1, viewModelPrice);

                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    price = (String) viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField viewModelCoverImage = null;
                if (viewModel != null) {
                    // read viewModel.coverImage
                    viewModelCoverImage = viewModel.coverImage;
                }
                updateRegistration(2, viewModelCoverImage);

                if (viewModelCoverImage != null) {
                    // read viewModel.coverImage.get()
                    coverImage = (String) viewModelCoverImage.get();
                }
            }
            // Drives the two publish toggles as a mutually exclusive pair, always styled as
            // opposites.
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableBoolean viewModelPublished = null;
                if (viewModel != null) {
                    // read viewModel.published
                    viewModelPublished = viewModel.published;
                }
                updateRegistration(3, viewModelPublished);

                boolean published = false;
                if (viewModelPublished != null) {
                    // read viewModel.published.get()
                    published = viewModelPublished.get();
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                    if (published) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000000L;
                    }
                }

                // Example: when published is true, mboundView24 gets background_button with white
                // text and mboundView22 gets background_toggle with editTextTitleColor; when
                // false, the styles swap.
                unpublishedTextColor = published
                        ? ViewDataBinding.getColorFromResource(mboundView23, R.color.editTextTitleColor)
                        : ViewDataBinding.getColorFromResource(mboundView23, R.color.white);
                publishedTextColor = published
                        ? ViewDataBinding.getColorFromResource(mboundView25, R.color.white)
                        : ViewDataBinding.getColorFromResource(mboundView25, R.color.editTextTitleColor);
                publishedBackground = published
                        ? AppCompatResources.getDrawable(mboundView24.getContext(), R.drawable.background_button)
                        : AppCompatResources.getDrawable(mboundView24.getContext(), R.drawable.background_toggle);
                unpublishedBackground = AppCompatResources.getDrawable(mboundView22.getContext(),
                        published ? R.drawable.background_toggle : R.drawable.background_button);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField viewModelPendingValue = null;
                if (viewModel != null) {
                    // read viewModel.pendingValue
                    viewModelPendingValue = viewModel.pendingValue;
                }
                updateRegistration(4, viewModelPendingValue);

                String pendingValue = null;
                if (viewModelPendingValue != null) {
                    // read viewModel.pendingValue.get()
                    pendingValue = (String) viewModelPendingValue.get();
                }
                // a missing value counts as empty
                boolean pendingValueEmpty = (pendingValue != null ? pendingValue.length() : 0) == 0;
                if ((dirtyFlags & 0x6010L) != 0) {
                    if (pendingValueEmpty) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000000L;
                    }
                }

                // Null and "" both select createExerciseProgram. Any non-empty pendingValue, even
                // a single space, selects editExerciseProgram, and the same string goes to both
                // mboundView27 and tbLevel.
                submitText = pendingValueEmpty
                        ? mboundView27.getResources().getString(R.string.createExerciseProgram)
                        : mboundView27.getResources().getString(R.string.editExerciseProgram);
                headerText = this.tbLevel.getResources()
                        .getString(pendingValueEmpty ? R.string.createExerciseProgram : R.string.editExerciseProgram);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableBoolean viewModelUploading = null;
                if (viewModel != null) {
                    // read viewModel.uploading
                    viewModelUploading = viewModel.uploading;
                }
                updateRegistration(5, viewModelUploading);

                boolean uploading = false;
                if (viewModelUploading != null) {
                    // read viewModel.uploading.get()
                    uploading = viewModelUploading.get();
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                    if (uploading) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }

                // The same value later drives both mboundView5 and mboundView6, so the progress
                // view and its text appear and disappear together.
                uploadVisibility = uploading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField viewModelProgressText = null;
                if (viewModel != null) {
                    // read viewModel.progressText
                    viewModelProgressText = viewModel.progressText;
                }
                updateRegistration(6, viewModelProgressText);

                if (viewModelProgressText != null) {
                    // read viewModel.progressText.get()
                    progressText = (String) viewModelProgressText.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableField viewModelProgramJson = null;
                if (viewModel != null) {
                    // read viewModel.programJson
                    viewModelProgramJson = viewModel.programJson;
                }
                updateRegistration(7, viewModelProgramJson);

                String programJson = null;
                if (viewModelProgramJson != null) {
                    // read viewModel.programJson.get()
                    programJson = (String) viewModelProgramJson.get();
                }
                // a missing value counts as empty
                boolean programJsonEmpty = (programJson != null ? programJson.length() : 0) == 0;
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (programJsonEmpty) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x2000000000000L;
                    }
                }

                // Example: with an empty or null programJson, layContent uses
                // background_second_button_radius1 with colorPrimary text and icon tint; with any
                // content it switches to background_button with white text and tint.
                contentBackground = AppCompatResources.getDrawable(this.layContent.getContext(),
                        programJsonEmpty ? R.drawable.background_second_button_radius1 : R.drawable.background_button);
                contentTextColor = programJsonEmpty
                        ? ViewDataBinding.getColorFromResource(mboundView11, R.color.colorPrimary)
                        : ViewDataBinding.getColorFromResource(mboundView11, R.color.white);
                contentIconTint = programJsonEmpty
                        ? ViewDataBinding.getColorFromResource(mboundView10, R.color.colorPrimary)
                        : ViewDataBinding.getColorFromResource(mboundView10, R.color.white);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoading = viewModel.loadingState;
                }
                updateRegistration(8, viewModelLoading);

                boolean loading = false;
                if (viewModelLoading != null) {
                    // read viewModel.loadingState.get()
                    loading = viewModelLoading.get();
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000000L;
                    }
                }

                // While loading, mboundView28 shows and the submit text mboundView27 is hidden,
                // and the reverse when not loading.
                submitVisibility = loading ? View.GONE : View.VISIBLE;
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(9, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    title = (String) viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField viewModelProgress = null;
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.progress;
                }
                updateRegistration(10, viewModelProgress);

                if (viewModelProgress != null) {
                    // read viewModel.progress.get()
                    progress = (Float) viewModelProgress.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableField viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                }
                updateRegistration(11, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    description = (String) viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField viewModelLevel = null;
                if (viewModel != null) {
                    // read viewModel.level
                    viewModelLevel = viewModel.level;
                }
                updateRegistration(12, viewModelLevel);

                String level = null;
                if (viewModelLevel != null) {
                    // read viewModel.level.get()
                    level = (String) viewModelLevel.get();
                }
                // All three start false, so a null level leaves every level option in its
                // unselected style.
                boolean levelEqualsProfessional = false;
                boolean levelEqualsIntermediate = false;
                boolean levelEqualsBeginner = false;
                // equals is case-sensitive, so a value such as "Beginner" or any unknown string
                // matches none of the options and all three show as unselected.
                if (level != null) {
                    levelEqualsProfessional = level.equals("professional");
                    levelEqualsIntermediate = level.equals("intermediate");
                    levelEqualsBeginner = level.equals("beginner");
                }
                if ((dirtyFlags & 0x7000L) != 0) {
                    if (levelEqualsProfessional) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x7000L) != 0) {
                    if (levelEqualsIntermediate) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x7000L) != 0) {
                    if (levelEqualsBeginner) {
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x8000000000000L;
                    }
                }

                // Example: when level is "intermediate", only mboundView16 gets
                // background_select_green_item and mboundView17 white text; the beginner and
                // professional views get backgroun_with_dark_border and editTextTitleColor.
                professionalTextColor = ViewDataBinding.getColorFromResource(mboundView19,
                        levelEqualsProfessional ? R.color.white : R.color.editTextTitleColor);
                professionalBackground = levelEqualsProfessional
                        ? AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.background_select_green_item)
                        : AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.backgroun_with_dark_border);
                intermediateBackground = levelEqualsIntermediate
                        ? AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.background_select_green_item)
                        : AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.backgroun_with_dark_border);
                intermediateTextColor = levelEqualsIntermediate
                        ? ViewDataBinding.getColorFromResource(mboundView17, R.color.white)
                        : ViewDataBinding.getColorFromResource(mboundView17, R.color.editTextTitleColor);
                beginnerTextColor = levelEqualsBeginner
                        ? ViewDataBinding.getColorFromResource(mboundView15, R.color.white)
                        : ViewDataBinding.getColorFromResource(mboundView15, R.color.editTextTitleColor);
                beginnerBackground = AppCompatResources.getDrawable(mboundView14.getContext(),
                        levelEqualsBeginner ? R.drawable.background_select_green_item : R.drawable.backgroun_with_dark_border);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x6002L) != 0) {
            // Price, description and title are written through the text binding adapter, each only
            // when its own mask fires.
            TextViewBindingAdapter.setText(this.etPrice, price);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.etDescription, description);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.etTitle, title);
        }
        // The content block's background, text colour and icon tint all come from the programJson
        // emptiness check above.
        if ((dirtyFlags & 0x6080L) != 0) {
            this.layContent.setBackground(contentBackground);
            this.mboundView11.setTextColor(contentTextColor);
            // image tinting needs API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView10.setImageTintList(ColorStateList.valueOf(contentIconTint));
            }
        }
        // Listeners are attached only on the invalidateAll bit. Replacing the presenter does not
        // reattach them, and onClick reads the current presenter at click time.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.layContent.setOnClickListener(mCallback12);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView13.setOnClickListener(mCallback7);
            this.mboundView14.setOnClickListener(mCallback9);
            this.mboundView16.setOnClickListener(mCallback4);
            this.mboundView18.setOnClickListener(mCallback5);
            this.mboundView21.setOnClickListener(mCallback11);
            this.mboundView22.setOnClickListener(mCallback6);
            this.mboundView24.setOnClickListener(mCallback8);
            this.mboundView26.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback10);
        }
        // All three level options are restyled together, since a change of level can move the
        // selection from one option to another.
        if ((dirtyFlags & 0x7000L) != 0) {
            this.mboundView14.setBackground(beginnerBackground);
            this.mboundView15.setTextColor(beginnerTextColor);
            this.mboundView16.setBackground(intermediateBackground);
            this.mboundView17.setTextColor(intermediateTextColor);
            this.mboundView18.setBackground(professionalBackground);
            this.mboundView19.setTextColor(professionalTextColor);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.mboundView22.setBackground(unpublishedBackground);
            this.mboundView23.setTextColor(unpublishedTextColor);
            this.mboundView24.setBackground(publishedBackground);
            this.mboundView25.setTextColor(publishedTextColor);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, submitText);
            // tbLevel receives the same create-or-edit header text as the submit button.
            TextViewBindingAdapter.setText(this.tbLevel, headerText);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // These two visibilities are opposites, so exactly one of the submit text and the
            // loading bar is visible.
            this.mboundView27.setVisibility(submitVisibility);
            this.mboundView28.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.mboundView29.setVisibility(savingVisibility);
            this.mboundView3.setVisibility(savingHiddenVisibility);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // coverImage may be null, either from a missing presenter or an unset field, and is
            // passed to the image adapter as it is.
            BindingAdapters.loadImageWithDebug(this.mboundView4, coverImage);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.mboundView5.setVisibility(uploadVisibility);
            // startRotation is called each time this block runs, whether uploading has turned on
            // or off.
            BindingAdapters.startRotation(this.mboundView5);
            this.mboundView6.setVisibility(uploadVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // The Float is passed through unchanged, so a null progress reaches the adapter as
            // null.
            BindingAdapters.setProgress(this.mboundView5, progress);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, progressText);
        }
    }

    /**
     * Forces a full rebind on the next pass, including the listener attachment that only the
     * 0x4000 bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are dropped; that loses nothing,
            // because every block's mask includes 0x4000.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit remains set, which covers the time between a change and the
     * next executeBindings, which clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for an unknown id so the caller can tell the variable was not accepted. An
     * object of the wrong type for id 1 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((ExerciseProgramPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the presenter and marks bit 0x2000, whose presence in every field mask makes the next
     * pass reread every field and move each registration to the new presenter's observables.
     */
    @Override
    public void setViewModel(ExerciseProgramPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        // The 1 sent here is the same variable id that setVariable accepts for the presenter.
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it at once, so several changes before the
        // pass are applied together.
        super.requestRebind();
    }

    /**
     * Routes a change notification by registration slot to the handler that sets that field's
     * dirty bit. Slots match the updateRegistration calls in executeBindings, and an unknown slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSaving((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCoverImage((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelPublished((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelPendingValue((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelUploading((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelProgressText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelProgramJson((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelProgress((ObservableField<Float>) object, fieldId);
            case 11:
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelLevel((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change that these observables report, marks the field dirty
     * and returns true; any other id is ignored. The remaining handlers follow the same pattern.
     */
    private boolean onChangeViewModelSaving(ObservableBoolean ViewModelSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, which reruns only the price block and the etPrice text write.
     */
    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4, which leads to a fresh image load into mboundView4.
     */
    private boolean onChangeViewModelCoverImage(ObservableField<String> ViewModelCoverImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8, which restyles both publish toggles together.
     */
    private boolean onChangeViewModelPublished(ObservableBoolean ViewModelPublished, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10, which recomputes the create-or-edit text shown in both mboundView27 and
     * tbLevel.
     */
    private boolean onChangeViewModelPendingValue(ObservableField<String> ViewModelPendingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x20, which updates the visibility of mboundView5 and mboundView6 and calls
     * startRotation again.
     */
    private boolean onChangeViewModelUploading(ObservableBoolean ViewModelUploading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x40, which rewrites only the text of mboundView6.
     */
    private boolean onChangeViewModelProgressText(ObservableField<String> ViewModelProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x80, which restyles the layContent background, the mboundView11 text colour and
     * the mboundView10 tint.
     */
    private boolean onChangeViewModelProgramJson(ObservableField<String> ViewModelProgramJson, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x100, which swaps visibility between mboundView27 and mboundView28.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x200, which rewrites only etTitle.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x400, which passes the new Float to setProgress on mboundView5.
     */
    private boolean onChangeViewModelProgress(ObservableField<Float> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x800, which rewrites only etDescription.
     */
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1000, which restyles all three level options together.
     */
    private boolean onChangeViewModelLevel(ObservableField<String> ViewModelLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.saving
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel.coverImage
        flag 3 (0x8L): viewModel.published
        flag 4 (0x10L): viewModel.pendingValue
        flag 5 (0x20L): viewModel.uploading
        flag 6 (0x40L): viewModel.progressText
        flag 7 (0x80L): viewModel.programJson
        flag 8 (0x100L): viewModel.loadingState
        flag 9 (0x200L): viewModel.title
        flag 10 (0x400L): viewModel.progress
        flag 11 (0x800L): viewModel.description
        flag 12 (0x1000L): viewModel.level
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidateAll
    flag mapping end*/
}

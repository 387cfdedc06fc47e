/*
 * Binds a gym detail view model to a screen layout. Observable fields on the view model set bits
 * in mDirtyFlags, and executeBindings() turns the set bits into text, images, visibilities, tab
 * backgrounds and slider content. Registration happens inside executeBindings(), where each
 * observable is passed to updateRegistration under a local field id, and onFieldChange() maps that
 * id back to its bit, so the two must stay paired. Clicks on header, tab and action views return
 * through onClick() with a numeric id, and each id either changes listType or calls into the view
 * model and its view. Six included layouts receive the same view model and are flushed and
 * invalidated along with this binding.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.belrilia.data.model.responseModel.ChangeNotifyStatusResponseModel;
import com.daimajia.slider.library.SliderLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.HashMap;

import app.gym.detail.GymDetailView;
import app.gym.detail.GymDetailViewModel;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.SliderItemListener;

/**
 * Data binding for the gym detail screen. It tracks 23 observed local fields and the viewModel in
 * dirty bits and applies them in executeBindings(). It receives slider clicks through id 1 and view clicks
 * through ids 2-12.
 */
public class GymDetailBinding extends ActivityGymDetailBinding implements SliderItemListener.Listener, ClickListener.ClickCallback {

    /**
     * Holds include metadata for the 38 binding slots. The static block registers six included
     * layouts under the view at slot 11 (infoLayout), with their own slots at 28-33.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(38);
    /**
     * Lists views that have an id but no binding expression. mapBindings places them in slots
     * 34-37 so the base constructor can receive the app bar, toolbar, horizontal scroller and
     * notify row.
     */
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits 0-22: observed fields and includes, bit 23: viewModel, bit 24: rebind all
    public long mDirtyFlags = -1L;
    /**
     * Cleared together with mDirtyFlags in executeBindings() and invalidateAll(), and checked in
     * hasPendingBindings().
     */
    public long mDirtyFlags2 = -1L;
    // views
    public final CoordinatorLayout coordinatorRoot;
    public final LinearLayout headerLayout;
    public final LinearLayout infoLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Visible only when mapImage holds a non-empty string. Its notifyIcon is loaded from the same
     * value.
     */
    public final CardView notifyCard;
    public final ImageView notifyIcon;
    public final LinearLayout staffLayout;
    /**
     * Shows the view model's address. staffLayout is hidden when that address is null or empty.
     */
    public final TextView staffText;
    public final LinearLayout courseLayout;
    public final LinearLayout coachLayout;
    public final LinearLayout followLayout;
    public final LinearLayout gymTabLayout;
    public final LinearLayout courseTabLayout;
    public final LinearLayout coachTabLayout;
    public final LinearLayout workOutTabLayout;
    public final LinearLayout exerciseTabLayout;
    public final LinearLayout assessmentTabLayout;
    public final LinearLayout planLayout;
    /**
     * Visible while loadingState is true. At that time headerLayout is hidden instead.
     */
    public final ProgressBar loadingBar;
    public final LinearLayout gymCard;
    /**
     * Visible whenever shareLink is non-null, even if it holds an empty string.
     */
    public final CardView chartCard;
    public final LinearLayout shareLayout;
    /**
     * Shows the bell drawable chosen from following. It is hidden while notifyInProgress is true,
     * when bannerProgress takes its place.
     */
    public final ImageView bannerImage;
    public final ProgressBar bannerProgress;
    public final LinearLayout contactLayout;
    // listeners
    public final BindingAdapters.SliderListener lifecycleOwnerHolder;
    /**
     * What a listener does is set by its id in onClick(), not by the field name. Here id 2 calls
     * hideLoading(), and gymClick with id 4 passes the share link to showEmail.
     */
    public final View.OnClickListener followClick;
    public final View.OnClickListener exerciseClick;
    public final View.OnClickListener assessmentClick;
    public final View.OnClickListener shareClick;
    public final View.OnClickListener planClick;
    public final View.OnClickListener contactClick;
    public final View.OnClickListener workOutClick;
    public final View.OnClickListener notifyClick;
    public final View.OnClickListener courseClick;
    public final View.OnClickListener gymClick;
    public final View.OnClickListener coachClick;

    static {
        // The include names, slot indexes and layout resources are parallel arrays, so position i
        // in each array describes the same include. Reordering one array without the others would
        // hand the wrong binding to the base constructor's casts of bindings[28] to bindings[33].
        sIncludes.setIncludes(11,
                new String[] {"incload_gym_staffe", "includ_gym_course", "includ_gym_coach",
                        "includ_user_profile_work_out_gym", "includ_user_profile_exercise_program_gym",
                        "includ_user_profile_assessment_gym"},
                new int[] {28, 29, 30, 31, 32, 33},
                new int[] {com.belrilia.setav.R.layout.incload_gym_staffe,
                        com.belrilia.setav.R.layout.includ_gym_course, com.belrilia.setav.R.layout.includ_gym_coach,
                        com.belrilia.setav.R.layout.includ_user_profile_work_out_gym,
                        com.belrilia.setav.R.layout.includ_user_profile_exercise_program_gym,
                        com.belrilia.setav.R.layout.includ_user_profile_assessment_gym});
        // A view without a binding tag is collected only if its id is listed here. Each view read
        // through bindings[34] to bindings[37] therefore needs its entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belrilia.setav.R.id.appbar, 34);
        sViewsWithIds.put(com.belrilia.setav.R.id.collapsing_toolbar, 35);
        sViewsWithIds.put(com.belrilia.setav.R.id.scrollHorizontal, 36);
        sViewsWithIds.put(com.belrilia.setav.R.id.linNotify, 37);
    }

    public GymDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns 38 slots: tagged views at 0-27,
        // include bindings at 28-33 and the id-only views at 34-37.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    /**
     * The super call receives 23 as the count of local observable ids, plus the views and include
     * bindings that the base class holds as fields. Each slot cast here must match the type that
     * mapBindings produced for that index.
     */
    private GymDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 matches the local field ids 0-22 handled in onFieldChange().
        super(bindingComponent, root, 23,
                (AppBarLayout) bindings[34], (ListHolderBinding) bindings[30],
                (CollapsingToolbarLayout) bindings[35], (CategoryListBinding) bindings[29],
                (GymMemberBindingBase) bindings[28], (AssessmentItemBindingBase2) bindings[33],
                (RecyclerBinding) bindings[32], (BaseRecyclerItemBinding) bindings[31],
                (LinearLayout) bindings[37], (LinearLayout) bindings[5],
                (HorizontalScrollView) bindings[36], (SliderLayout) bindings[1]);
        // Binding tags are cleared once each view is found, so the tree carries no lookup markers
        // after construction. The views held by the base class, such as linkLayout and
        // sliderLayout, are cleared the same way.
        this.linkLayout.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.headerLayout = (LinearLayout) bindings[10];
        this.headerLayout.setTag(null);
        this.infoLayout = (LinearLayout) bindings[11];
        this.infoLayout.setTag(null);
        this.titleText = (TextView) bindings[12];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[13];
        this.subtitleText.setTag(null);
        this.notifyCard = (CardView) bindings[14];
        this.notifyCard.setTag(null);
        this.notifyIcon = (ImageView) bindings[15];
        this.notifyIcon.setTag(null);
        this.staffLayout = (LinearLayout) bindings[16];
        this.staffLayout.setTag(null);
        this.staffText = (TextView) bindings[17];
        this.staffText.setTag(null);
        this.courseLayout = (LinearLayout) bindings[18];
        this.courseLayout.setTag(null);
        this.coachLayout = (LinearLayout) bindings[19];
        this.coachLayout.setTag(null);
        this.followLayout = (LinearLayout) bindings[2];
        this.followLayout.setTag(null);
        this.gymTabLayout = (LinearLayout) bindings[20];
        this.gymTabLayout.setTag(null);
        this.courseTabLayout = (LinearLayout) bindings[21];
        this.courseTabLayout.setTag(null);
        this.coachTabLayout = (LinearLayout) bindings[22];
        this.coachTabLayout.setTag(null);
        this.workOutTabLayout = (LinearLayout) bindings[23];
        this.workOutTabLayout.setTag(null);
        this.exerciseTabLayout = (LinearLayout) bindings[24];
        this.exerciseTabLayout.setTag(null);
        this.assessmentTabLayout = (LinearLayout) bindings[25];
        this.assessmentTabLayout.setTag(null);
        this.planLayout = (LinearLayout) bindings[26];
        this.planLayout.setTag(null);
        this.loadingBar = (ProgressBar) bindings[27];
        this.loadingBar.setTag(null);
        this.gymCard = (LinearLayout) bindings[3];
        this.gymCard.setTag(null);
        this.chartCard = (CardView) bindings[4];
        this.chartCard.setTag(null);
        this.shareLayout = (LinearLayout) bindings[6];
        this.shareLayout.setTag(null);
        this.bannerImage = (ImageView) bindings[7];
        this.bannerImage.setTag(null);
        this.bannerProgress = (ProgressBar) bindings[8];
        this.bannerProgress.setTag(null);
        this.contactLayout = (LinearLayout) bindings[9];
        this.contactLayout.setTag(null);
        this.sliderLayout.setTag(null);
        // Tagging the root with this binding lets data binding find the binding again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.lifecycleOwnerHolder = new SliderItemListener(this, 1);
        this.followClick = new ClickListener(this, 2);
        this.exerciseClick = new ClickListener(this, 11);
        this.assessmentClick = new ClickListener(this, 12);
        this.shareClick = new ClickListener(this, 5);
        this.planClick = new ClickListener(this, 9);
        this.contactClick = new ClickListener(this, 6);
        this.workOutClick = new ClickListener(this, 10);
        this.notifyClick = new ClickListener(this, 3);
        this.courseClick = new ClickListener(this, 7);
        this.gymClick = new ClickListener(this, 4);
        this.coachClick = new ClickListener(this, 8);
        // invalidateAll() sets the rebind-all bit. Its apply block in executeBindings() reads the listener fields, so they
        // are all assigned above this call.
        invalidateAll();
    }

    /**
     * sourceId is the id given to each ClickListener in the constructor. Ids 2 and 3 call hideLoading(),
     * 4 opens the share link, 5 sends the follow request, 6 shows contacts, and 7-12 switch the
     * list type.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 2: {
                // The field is copied to a local once, so the null check and the call see the same
                // view model even if setViewModel() replaces it in between.
                BaseViewModel baseViewModel = viewModel;
                if (baseViewModel != null && baseViewModel.getView() != null) {
                    ((GymDetailView) baseViewModel.getView()).hideLoading();
                }
                return;
            }
            case 3: {
                // Id 3 is attached to gymCard in executeBindings(). It does the same as id 2,
                // which is attached to followLayout.
                BaseViewModel baseViewModel = viewModel;
                if (baseViewModel != null && baseViewModel.getView() != null) {
                    ((GymDetailView) baseViewModel.getView()).hideLoading();
                }
                return;
            }
            case 4: {
                GymDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The shareLink value is read at click time, so it can be null, which is also
                    // the case in which chartCard is hidden.
                    viewModel.getView().showEmail(viewModel.shareLink.get());
                }
                return;
            }
            case 5: {
                GymDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The request body has two entries. status flips the current follow state (a
                    // gym with following true sends "unfollow", otherwise "follow"), and gym
                    // carries the gym id.
                    HashMap map = new HashMap<>();
                    map.put("status", viewModel.gym.following ? "unfollow" : "follow");
                    map.put("gym", viewModel.gym.id);
                    // Setting notifyInProgress before subscribing sets dirty bit 20, so the next
                    // pass hides bannerImage and shows bannerProgress. This branch does not clear
                    // the flag again.
                    viewModel.notifyInProgress.set(true);
                    // The request is subscribed on the repository's io() scheduler and observed on
                    // its ui() scheduler, so onFollowStatusChanged and onFollowError are delivered
                    // through the scheduler that ui() returns. The resulting disposable is added
                    // to viewModel.disposables.
                    viewModel.disposables.add(viewModel.config.changeGymFollowStatus(map)
                            .subscribeOn(viewModel.repository.io()).observeOn(viewModel.repository.ui())
                            .subscribe(response -> viewModel.onFollowStatusChanged((ChangeNotifyStatusResponseModel) response),
                                    throwable -> viewModel.onFollowError((Throwable) throwable)));
                }
                return;
            }
            case 6: {
                GymDetailViewModel viewModel = this.viewModel;
                if (viewModel != null && viewModel.getView() != null) {
                    ((GymDetailView) viewModel.getView()).showContactList(viewModel.gym.contacts);
                }
                return;
            }
            case 7: {
                GymDetailViewModel viewModel = this.viewModel;
                // Tapping the tab that is already selected leaves listType untouched. Otherwise
                // the new value is set on listType.
                if (viewModel != null && !viewModel.listType.get().equals("gym")) {
                    viewModel.listType.set("gym");
                }
                return;
            }
            case 8: {
                GymDetailViewModel viewModel = this.viewModel;
                // Setting listType sets dirty bit 22 through onChangeViewModelListType(), so the
                // next executeBindings() pass moves the selected background and the visible
                // include to the new type. Ids 7-12 map to gym, course, coach, workOut, plan and
                // assessment, in that order.
                if (viewModel != null && !viewModel.listType.get().equals("course")) {
                    viewModel.listType.set("course");
                }
                return;
            }
            case 9: {
                GymDetailViewModel viewModel = this.viewModel;
                if (viewModel != null && !viewModel.listType.get().equals("coach")) {
                    viewModel.listType.set("coach");
                }
                return;
            }
            case 10: {
                GymDetailViewModel viewModel = this.viewModel;
                if (viewModel != null && !viewModel.listType.get().equals("workOut")) {
                    viewModel.listType.set("workOut");
                }
                return;
            }
            case 11: {
                GymDetailViewModel viewModel = this.viewModel;
                if (viewModel != null && !viewModel.listType.get().equals("plan")) {
                    viewModel.listType.set("plan");
                }
                return;
            }
            case 12: {
                GymDetailViewModel viewModel = this.viewModel;
                if (viewModel != null && !viewModel.listType.get().equals("assessment")) {
                    viewModel.listType.set("assessment");
                }
                return;
            }
            // Id 1, the slider listener, and any unknown id end here with no effect.
            default:
                return;
        }
    }

    /**
     * Consumes the dirty bits. For each changed observable it re-registers the observable and
     * derives values into locals, then applies them to views in a second set of blocks guarded by
     * the same masks. Each value mask contains bit 23 (viewModel) and bit 24 (rebind all), so
     * replacing the view model or calling invalidateAll() recomputes everything, while a single
     * field change touches only its own views. The listener block tests bit 24 alone, and the pass
     * ends by flushing the six include bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock. A field change that arrives while views
        // are being updated therefore sets a fresh bit, which the next pass handles, instead of
        // being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags2 = 0L;
        }
        // Read once into a local so that a concurrent setViewModel() cannot swap the model halfway
        // through the pass. With a null model, each derived value falls back as if its observable
        // held false or null.
        GymDetailViewModel viewModel = this.viewModel;
        // The visibility locals start at 0, which equals View.VISIBLE, but each one is written to
        // a view only under the mask that also computes it.
        int assessmentTabVisibility = 0;
        int chartCardVisibility = 0;
        String mapImageValue = null;
        int notifyCardVisibility = 0;
        int gymTabVisibility = 0;
        String gymNameValue = null;
        int workOutTabVisibility = 0;
        String addressValue = null;
        int staffLayoutVisibility = 0;
        int courseTabVisibility = 0;
        boolean following = false;
        Drawable followingDrawable = null;
        int exerciseTabVisibility = 0;
        int coachTabVisibility = 0;
        String descriptionValue = null;
        int headerVisibility = 0;
        int loadingBarVisibility = 0;
        int listVisibility = 0;
        int bannerImageVisibility = 0;
        int bannerProgressVisibility = 0;
        androidx.databinding.ObservableList<String> galleryImages = null;
        int assessmentIncludeVisibility = 0;
        int planIncludeVisibility = 0;
        int workOutIncludeVisibility = 0;
        int gymIncludeVisibility = 0;
        int coachIncludeVisibility = 0;
        int courseIncludeVisibility = 0;
        Drawable assessmentTabBackground = null;
        Drawable exerciseTabBackground = null;
        Drawable workOutTabBackground = null;
        Drawable gymTabBackground = null;
        Drawable coachTabBackground = null;
        Drawable courseTabBackground = null;

        // The outer mask holds every view model field bit plus bits 23 and 24, and leaves out the
        // include bits 8, 9, 11, 13, 16 and 18. A change reported only by an include therefore
        // skips all value computation.
        if ((dirtyFlags & 0x1fad4ffL) != 0L) {
            // Each inner block pairs one field bit with bits 23 and 24. For example, 0x1800001 is
            // bit 0 (hasAssessmentList) plus the viewModel bit plus the rebind-all bit.
            if ((dirtyFlags & 0x1800001L) != 0L) {
                androidx.databinding.ObservableBoolean hasAssessmentList = viewModel != null ? viewModel.hasAssessmentList : null;
                // updateRegistration ties local id 0 to the current observable. After a new view
                // model it follows the new object, and with null it drops the old one. The id must
                // match the case in onFieldChange().
                updateRegistration(0, hasAssessmentList);
                boolean hasAssessment = hasAssessmentList != null ? hasAssessmentList.get() : false;
                assessmentTabVisibility = hasAssessment ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1800002L) != 0L) {
                androidx.databinding.ObservableField shareLink = viewModel != null ? viewModel.shareLink : null;
                updateRegistration(1, shareLink);
                // Only null hides chartCard; an empty share link still counts as present.
                boolean hasShareLink = (shareLink != null ? (String) shareLink.get() : null) != null;
                dirtyFlags |= hasShareLink ? 4503599627370496L : 2251799813685248L;
                chartCardVisibility = hasShareLink ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1800004L) != 0L) {
                androidx.databinding.ObservableField mapImage = viewModel != null ? viewModel.mapImage : null;
                updateRegistration(2, mapImage);
                mapImageValue = mapImage != null ? (String) mapImage.get() : null;
                // Unlike shareLink, mapImage must be non-empty: both null and "" give length 0 and
                // hide notifyCard.
                boolean hasMapImage = (mapImageValue != null ? mapImageValue.length() : 0) != 0;
                notifyCardVisibility = hasMapImage ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1800008L) != 0L) {
                androidx.databinding.ObservableBoolean hasGymList = viewModel != null ? viewModel.hasGymList : null;
                updateRegistration(3, hasGymList);
                // A missing observable counts as false, so each tab guarded this way stays GONE
                // until the view model reports content.
                boolean hasGym = hasGymList != null ? hasGymList.get() : false;
                gymTabVisibility = hasGym ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1800010L) != 0L) {
                androidx.databinding.ObservableField gymName = viewModel != null ? viewModel.gymName : null;
                updateRegistration(4, gymName);
                gymNameValue = gymName != null ? (String) gymName.get() : null;
            }

            if ((dirtyFlags & 0x1800020L) != 0L) {
                androidx.databinding.ObservableBoolean hasWorkOutList = viewModel != null ? viewModel.hasWorkOutList : null;
                updateRegistration(5, hasWorkOutList);
                boolean hasWorkOut = hasWorkOutList != null ? hasWorkOutList.get() : false;
                dirtyFlags |= hasWorkOut ? 268435456L : 134217728L;
                workOutTabVisibility = hasWorkOut ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1800040L) != 0L) {
                androidx.databinding.ObservableField address = viewModel != null ? viewModel.address : null;
                updateRegistration(6, address);
                addressValue = address != null ? (String) address.get() : null;
                // Address follows the mapImage rule: staffLayout is hidden for null or empty text.
                boolean hasAddress = (addressValue != null ? addressValue.length() : 0) != 0;
                staffLayoutVisibility = hasAddress ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1800080L) != 0L) {
                androidx.databinding.ObservableBoolean hasCourseList = viewModel != null ? viewModel.hasCourseList : null;
                updateRegistration(7, hasCourseList);
                boolean hasCourse = hasCourseList != null ? hasCourseList.get() : false;
                dirtyFlags |= hasCourse ? 288230376151711744L : 144115188075855872L;
                courseTabVisibility = hasCourse ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1800400L) != 0L) {
                androidx.databinding.ObservableBoolean followingState = viewModel != null ? viewModel.following : null;
                updateRegistration(10, followingState);
                // Without a view model, following defaults to false, which selects the muted bell
                // drawable and is also the value passed to shakeImage.
                following = followingState != null ? followingState.get() : false;
                dirtyFlags |= following ? 281474976710656L : 140737488355328L;
                // The drawable is resolved with the context of bannerImage, the view it is set on
                // later.
                followingDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(bannerImage.getContext(),
                        following ? com.belrilia.setav.R.drawable.ic_notifications_red_500_24dp
                                : com.belrilia.setav.R.drawable.ic_notifications_off_grey_500_24dp);
            }

            if ((dirtyFlags & 0x1801000L) != 0L) {
                androidx.databinding.ObservableBoolean hasExerciseProgramList = viewModel != null ? viewModel.hasExerciseProgramList : null;
                updateRegistration(12, hasExerciseProgramList);
                boolean hasExerciseProgram = hasExerciseProgramList != null ? hasExerciseProgramList.get() : false;
                dirtyFlags |= hasExerciseProgram ? 4611686018427387904L : 2305843009213693952L;
                exerciseTabVisibility = hasExerciseProgram ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1804000L) != 0L) {
                androidx.databinding.ObservableBoolean hasCoachList = viewModel != null ? viewModel.hasCoachList : null;
                updateRegistration(14, hasCoachList);
                boolean hasCoach = hasCoachList != null ? hasCoachList.get() : false;
                coachTabVisibility = hasCoach ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1808000L) != 0L) {
                androidx.databinding.ObservableField description = viewModel != null ? viewModel.description : null;
                updateRegistration(15, description);
                descriptionValue = description != null ? (String) description.get() : null;
            }

            if ((dirtyFlags & 0x1820000L) != 0L) {
                androidx.databinding.ObservableBoolean loadingState = viewModel != null ? viewModel.loadingState : null;
                updateRegistration(17, loadingState);
                // loadingState drives two opposite visibilities. true makes headerVisibility GONE
                // and loadingBarVisibility VISIBLE, and false does the reverse.
                boolean loading = loadingState != null ? loadingState.get() : false;
                if (loading) {
                    dirtyFlags = dirtyFlags | 0x1000000000L | 1152921504606846976L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800000000L | 576460752303423488L;
                }
                headerVisibility = loading ? View.GONE : View.VISIBLE;
                loadingBarVisibility = loading ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1880000L) != 0L) {
                androidx.databinding.ObservableBoolean listLoaded = viewModel != null ? viewModel.listLoaded : null;
                updateRegistration(19, listLoaded);
                boolean loaded = listLoaded != null ? listLoaded.get() : false;
                dirtyFlags |= loaded ? 1125899906842624L : 562949953421312L;
                // One listLoaded value is applied to courseLayout, coachLayout and planLayout
                // together.
                listVisibility = loaded ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1900000L) != 0L) {
                androidx.databinding.ObservableBoolean notifyInProgress = viewModel != null ? viewModel.notifyInProgress : null;
                updateRegistration(20, notifyInProgress);
                // While a follow request runs (notifyInProgress true), the progress bar replaces
                // the bell image; false restores the image.
                boolean inProgress = notifyInProgress != null ? notifyInProgress.get() : false;
                if (inProgress) {
                    dirtyFlags |= 18014398509481984L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                    dirtyFlags |= Long.MIN_VALUE;
                }
                bannerProgressVisibility = inProgress ? View.VISIBLE : View.GONE;
                bannerImageVisibility = inProgress ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x1a00000L) != 0L) {
                // galleryImages holds the view model's list reference itself. It is registered
                // under local id 21, which matches case 21 in onFieldChange().
                galleryImages = viewModel != null ? viewModel.galleryImages : null;
                updateRegistration(21, galleryImages);
            }

            if ((dirtyFlags & 0x1c00000L) != 0L) {
                androidx.databinding.ObservableField listType = viewModel != null ? viewModel.listType : null;
                updateRegistration(22, listType);
                // A null listType leaves all six flags false, so every include is GONE and every
                // tab gets the unselected background.
                String listTypeValue = listType != null ? (String) listType.get() : null;
                boolean isAssessment = false;
                boolean isPlan = false;
                boolean isWorkOut = false;
                boolean isGym = false;
                boolean isCoach = false;
                boolean isCourse = false;
                // At most one flag can be true, because the six strings are distinct; an unknown
                // string behaves like null.
                if (listTypeValue != null) {
                    isAssessment = listTypeValue.equals("assessment");
                    isPlan = listTypeValue.equals("plan");
                    isWorkOut = listTypeValue.equals("workOut");
                    isGym = listTypeValue.equals("gym");
                    isCoach = listTypeValue.equals("coach");
                    isCourse = listTypeValue.equals("course");
                }
                dirtyFlags |= isAssessment ? 70368744177664L : 35184372088832L;
                if ((dirtyFlags & 0x1c00000L) != 0L) {
                    if (isPlan) {
                        dirtyFlags = dirtyFlags | 0x10000000000L | 72057594037927936L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000000000L | 36028797018963968L;
                    }
                }
                if ((dirtyFlags & 0x1c00000L) != 0L) {
                    if (isWorkOut) {
                        dirtyFlags = dirtyFlags | 0x4000000L | 274877906944L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000000L | 137438953472L;
                    }
                }
                if ((dirtyFlags & 0x1c00000L) != 0L) {
                    dirtyFlags |= isGym ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x1c00000L) != 0L) {
                    if (isCoach) {
                        dirtyFlags = dirtyFlags | 0x100000000L | 17592186044416L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000000L | 8796093022208L;
                    }
                }
                if ((dirtyFlags & 0x1c00000L) != 0L) {
                    if (isCourse) {
                        dirtyFlags = dirtyFlags | 0x400000000L | 4398046511104L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000000L | 2199023255552L;
                    }
                }

                // the selected tab gets the selected background and its include is shown
                assessmentTabBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(assessmentTabLayout.getContext(),
                        isAssessment ? com.belrilia.setav.R.drawable.background_chart_selector_selected
                                : com.belrilia.setav.R.drawable.background_chart_selector_un_selected);
                assessmentIncludeVisibility = isAssessment ? View.VISIBLE : View.GONE;
                planIncludeVisibility = isPlan ? View.VISIBLE : View.GONE;
                // exerciseTabLayout is selected by isPlan, the same flag that shows planInclude,
                // so for listType "plan" both change together.
                exerciseTabBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(exerciseTabLayout.getContext(),
                        isPlan ? com.belrilia.setav.R.drawable.background_chart_selector_selected
                                : com.belrilia.setav.R.drawable.background_chart_selector_un_selected);
                workOutTabBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(workOutTabLayout.getContext(),
                        isWorkOut ? com.belrilia.setav.R.drawable.background_chart_selector_selected
                                : com.belrilia.setav.R.drawable.background_chart_selector_un_selected);
                workOutIncludeVisibility = isWorkOut ? View.VISIBLE : View.GONE;
                gymIncludeVisibility = isGym ? View.VISIBLE : View.GONE;
                gymTabBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(gymTabLayout.getContext(),
                        isGym ? com.belrilia.setav.R.drawable.background_chart_selector_selected
                                : com.belrilia.setav.R.drawable.background_chart_selector_un_selected);
                coachIncludeVisibility = isCoach ? View.VISIBLE : View.GONE;
                coachTabBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(coachTabLayout.getContext(),
                        isCoach ? com.belrilia.setav.R.drawable.background_chart_selector_selected
                                : com.belrilia.setav.R.drawable.background_chart_selector_un_selected);
                courseIncludeVisibility = isCourse ? View.VISIBLE : View.GONE;
                courseTabBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(courseTabLayout.getContext(),
                        isCourse ? com.belrilia.setav.R.drawable.background_chart_selector_selected
                                : com.belrilia.setav.R.drawable.background_chart_selector_un_selected);
            }
        }
        // Tab backgrounds and include visibilities are written only when listType, the view model
        // or rebind-all changed. A change to a has*List flag alone does not alter which tab looks
        // selected.
        if ((dirtyFlags & 0x1c00000L) != 0L) {
            this.coachInclude.getRoot().setVisibility(coachIncludeVisibility);
            this.courseInclude.getRoot().setVisibility(courseIncludeVisibility);
            this.gymInclude.getRoot().setVisibility(gymIncludeVisibility);
            this.assessmentInclude.getRoot().setVisibility(assessmentIncludeVisibility);
            this.planInclude.getRoot().setVisibility(planIncludeVisibility);
            this.workOutInclude.getRoot().setVisibility(workOutIncludeVisibility);
            this.gymTabLayout.setBackground(gymTabBackground);
            this.courseTabLayout.setBackground(courseTabBackground);
            this.coachTabLayout.setBackground(coachTabBackground);
            this.workOutTabLayout.setBackground(workOutTabBackground);
            this.exerciseTabLayout.setBackground(exerciseTabBackground);
            this.assessmentTabLayout.setBackground(assessmentTabBackground);
        }
        // The includes receive the view model only when bit 23 or bit 24 is set, not when a single
        // field changes.
        if ((dirtyFlags & 0x1800000L) != 0L) {
            this.coachInclude.setViewModel(viewModel);
            this.courseInclude.setViewModel(viewModel);
            this.gymInclude.setViewModel(viewModel);
            this.assessmentInclude.setViewModel(viewModel);
            this.planInclude.setViewModel(viewModel);
            this.workOutInclude.setViewModel(viewModel);
        }
        // Listeners are attached only on the rebind-all bit, so in practice once after each invalidateAll().
        if ((dirtyFlags & 0x1000000L) != 0L) {
            // This wiring fixes what each view does. linkLayout gets id 4 (share link), and
            // gymCard gets id 3 (hide loading). gymTabLayout carries courseClick (id 7, "gym"),
            // courseTabLayout carries coachClick (8, "course"), coachTabLayout carries planClick
            // (9, "coach") and exerciseTabLayout carries exerciseClick (11, "plan").
            this.linkLayout.setOnClickListener(gymClick);
            this.followLayout.setOnClickListener(followClick);
            this.gymTabLayout.setOnClickListener(courseClick);
            this.courseTabLayout.setOnClickListener(coachClick);
            this.coachTabLayout.setOnClickListener(planClick);
            this.workOutTabLayout.setOnClickListener(workOutClick);
            this.exerciseTabLayout.setOnClickListener(exerciseClick);
            this.assessmentTabLayout.setOnClickListener(assessmentClick);
            this.gymCard.setOnClickListener(notifyClick);
            this.shareLayout.setOnClickListener(shareClick);
            this.contactLayout.setOnClickListener(contactClick);
        }
        // Applies the pair of values computed from loadingState. When the mask is unset, neither
        // view is touched.
        if ((dirtyFlags & 0x1820000L) != 0L) {
            this.headerLayout.setVisibility(headerVisibility);
            this.loadingBar.setVisibility(loadingBarVisibility);
        }
        if ((dirtyFlags & 0x1800010L) != 0L) {
            // gymNameValue can be null when the view model or its field is missing, and it is
            // passed straight to the adapter.
            TextViewBindingAdapter.setText(this.titleText, gymNameValue);
        }
        if ((dirtyFlags & 0x1808000L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, descriptionValue);
        }
        if ((dirtyFlags & 0x1800004L) != 0L) {
            this.notifyCard.setVisibility(notifyCardVisibility);
            // The icon load uses the same mapImageValue that set the card's visibility, including
            // null.
            BindingAdapters.loadImage(this.notifyIcon, mapImageValue);
        }
        if ((dirtyFlags & 0x1800040L) != 0L) {
            this.staffLayout.setVisibility(staffLayoutVisibility);
            TextViewBindingAdapter.setText(this.staffText, addressValue);
        }
        if ((dirtyFlags & 0x1880000L) != 0L) {
            this.courseLayout.setVisibility(listVisibility);
            this.coachLayout.setVisibility(listVisibility);
            this.planLayout.setVisibility(listVisibility);
        }
        // Tab visibility follows each has*List flag, independently of the listType background
        // logic above, so a tab can be hidden while listType still names its type.
        if ((dirtyFlags & 0x1800008L) != 0L) {
            this.gymTabLayout.setVisibility(gymTabVisibility);
        }
        if ((dirtyFlags & 0x1800080L) != 0L) {
            this.courseTabLayout.setVisibility(courseTabVisibility);
        }
        if ((dirtyFlags & 0x1804000L) != 0L) {
            this.coachTabLayout.setVisibility(coachTabVisibility);
        }
        if ((dirtyFlags & 0x1800020L) != 0L) {
            this.workOutTabLayout.setVisibility(workOutTabVisibility);
        }
        if ((dirtyFlags & 0x1801000L) != 0L) {
            this.exerciseTabLayout.setVisibility(exerciseTabVisibility);
        }
        if ((dirtyFlags & 0x1800001L) != 0L) {
            this.assessmentTabLayout.setVisibility(assessmentTabVisibility);
        }
        if ((dirtyFlags & 0x1800002L) != 0L) {
            this.chartCard.setVisibility(chartCardVisibility);
        }
        // The drawable is set before shakeImage runs, so the shake acts on the image that matches
        // the new following value.
        if ((dirtyFlags & 0x1800400L) != 0L) {
            this.bannerImage.setImageDrawable(followingDrawable);
            BindingAdapters.shakeImage(this.bannerImage, following);
        }
        if ((dirtyFlags & 0x1900000L) != 0L) {
            this.bannerImage.setVisibility(bannerImageVisibility);
            this.bannerProgress.setVisibility(bannerProgressVisibility);
        }
        if ((dirtyFlags & 0x1a00000L) != 0L) {
            // Slider content is set again whenever bit 21, 23 or 24 is set, together with the id 1
            // slider listener.
            BindingAdapters.setSliderImages(this.sliderLayout, galleryImages, lifecycleOwnerHolder);
        }
        // Included bindings are flushed on every pass, whichever bits were set, so their own
        // pending changes apply in the same call.
        this.gymInclude.executePendingBindings();
        this.courseInclude.executePendingBindings();
        this.coachInclude.executePendingBindings();
        this.workOutInclude.executePendingBindings();
        this.planInclude.executePendingBindings();
        this.assessmentInclude.executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // localFieldId n marks bit 1 << n; for example, 17 (loadingState) marks 0x20000. These ids
        // must equal the first argument used when the same observable is passed to updateRegistration in executeBindings().
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasAssessmentList((androidx.databinding.ObservableBoolean) localFieldObj, fieldId);
            case 1:
                return onChangeViewModelShareLink((androidx.databinding.ObservableField) localFieldObj, fieldId);
            case 2:
                return onChangeViewModelMapImage((androidx.databinding.ObservableField) localFieldObj, fieldId);
            case 3:
                return onChangeViewModelHasGymList((androidx.databinding.ObservableBoolean) localFieldObj, fieldId);
            case 4:
                return onChangeViewModelGymName((androidx.databinding.ObservableField) localFieldObj, fieldId);
            case 5:
                return onChangeViewModelHasWorkOutList((androidx.databinding.ObservableBoolean) localFieldObj, fieldId);
            case 6:
                return onChangeViewModelAddress((androidx.databinding.ObservableField) localFieldObj, fieldId);
            case 7:
                return onChangeViewModelHasCourseList((androidx.databinding.ObservableBoolean) localFieldObj, fieldId);
            // Ids 8, 9, 11, 13, 16 and 18 are the included bindings rather than view model fields.
            // No mask in executeBindings() tests their bits, but that pass still flushes each
            // include at its end.
            case 8:
                return onChangeCourseInclude((CategoryListBinding) localFieldObj, fieldId);
            case 9:
                return onChangeWorkOutInclude((BaseRecyclerItemBinding) localFieldObj, fieldId);
            case 10:
                return onChangeViewModelFollowing((androidx.databinding.ObservableBoolean) localFieldObj, fieldId);
            case 11:
                return onChangeGymInclude((GymMemberBindingBase) localFieldObj, fieldId);
            case 12:
                return onChangeViewModelHasExerciseProgramList((androidx.databinding.ObservableBoolean) localFieldObj, fieldId);
            case 13:
                return onChangeAssessmentInclude((AssessmentItemBindingBase2) localFieldObj, fieldId);
            case 14:
                return onChangeViewModelHasCoachList((androidx.databinding.ObservableBoolean) localFieldObj, fieldId);
            case 15:
                return onChangeViewModelDescription((androidx.databinding.ObservableField) localFieldObj, fieldId);
            case 16:
                return onChangePlanInclude((RecyclerBinding) localFieldObj, fieldId);
            case 17:
                return onChangeViewModelLoadingState((androidx.databinding.ObservableBoolean) localFieldObj, fieldId);
            case 18:
                return onChangeCoachInclude((ListHolderBinding) localFieldObj, fieldId);
            case 19:
                return onChangeViewModelListLoaded((androidx.databinding.ObservableBoolean) localFieldObj, fieldId);
            case 20:
                return onChangeViewModelNotifyInProgress((androidx.databinding.ObservableBoolean) localFieldObj, fieldId);
            case 21:
                return onChangeViewModelGalleryImages((androidx.databinding.ObservableList) localFieldObj, fieldId);
            case 22:
                return onChangeViewModelListType((androidx.databinding.ObservableField) localFieldObj, fieldId);
            default:
                return false;
        }
    }

    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelHasAssessmentList(androidx.databinding.ObservableBoolean viewModelHasAssessmentList, int fieldId) {
        // Returning true reports the change as handled, so the base class can schedule a rebind.
        // Any other fieldId is ignored and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0 is local id 0 shifted into place. The lock is the same one that
                // executeBindings() takes to read and clear the flags.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShareLink(androidx.databinding.ObservableField viewModelShareLink, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMapImage(androidx.databinding.ObservableField viewModelMapImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasGymList(androidx.databinding.ObservableBoolean viewModelHasGymList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGymName(androidx.databinding.ObservableField viewModelGymName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasWorkOutList(androidx.databinding.ObservableBoolean viewModelHasWorkOutList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField viewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasCourseList(androidx.databinding.ObservableBoolean viewModelHasCourseList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change to an include sets bit 8 here. Bits 9, 11, 13, 16 and 18 follow the same pattern
     * for the other includes.
     */
    private boolean onChangeCourseInclude(CategoryListBinding courseInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWorkOutInclude(BaseRecyclerItemBinding workOutInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFollowing(androidx.databinding.ObservableBoolean viewModelFollowing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGymInclude(GymMemberBindingBase gymInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasExerciseProgramList(androidx.databinding.ObservableBoolean viewModelHasExerciseProgramList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAssessmentInclude(AssessmentItemBindingBase2 assessmentInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasCoachList(androidx.databinding.ObservableBoolean viewModelHasCoachList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField viewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlanInclude(RecyclerBinding planInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(androidx.databinding.ObservableBoolean viewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 17 (0x20000) is part of mask 0x1820000, which guards both the computing step
                // and the applying step for the header and the loading bar.
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCoachInclude(ListHolderBinding coachInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelListLoaded(androidx.databinding.ObservableBoolean viewModelListLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNotifyInProgress(androidx.databinding.ObservableBoolean viewModelNotifyInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGalleryImages(androidx.databinding.ObservableList viewModelGalleryImages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelListType(androidx.databinding.ObservableField viewModelListType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 22 is part of mask 0x1c00000, which recomputes all six tab backgrounds and
                // include visibilities at once.
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes the generic variable setter to setViewModel(). The cast throws for any object that is
     * not a GymDetailViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((GymDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        // false tells the caller that the id belongs to no variable of this binding.
        return variableSet;
    }

    /**
     * Stores the model, sets bit 23 and requests a rebind. The next pass re-registers every
     * observable against the new model and passes it to all six includes.
     */
    @Override
    public void setViewModel(GymDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        // notifyPropertyChanged(1) uses the same id that setVariable() accepts for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Reports pending work if either flag word is non-zero or any include still has pending
     * bindings. The includes are checked in the same order in which executeBindings() flushes
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L || mDirtyFlags2 != 0L) {
                return true;
            }
        }
        if (gymInclude.hasPendingBindings()) {
            return true;
        }
        if (courseInclude.hasPendingBindings()) {
            return true;
        }
        if (coachInclude.hasPendingBindings()) {
            return true;
        }
        if (workOutInclude.hasPendingBindings()) {
            return true;
        }
        if (planInclude.hasPendingBindings()) {
            return true;
        }
        if (assessmentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16777216 is 1 << 24, the rebind-all bit. Every mask in executeBindings() contains it, so the next
            // pass recomputes and applies every value and listener.
            mDirtyFlags = 16777216L;
            // mDirtyFlags2 is cleared as well, so afterwards hasPendingBindings() sees only the
            // new rebind-all bit and the includes' own state.
            mDirtyFlags2 = 0L;
        }
        // Each include is reset as well, in the same order executeBindings() runs their pending bindings.
        gymInclude.invalidateAll();
        courseInclude.invalidateAll();
        coachInclude.invalidateAll();
        workOutInclude.invalidateAll();
        planInclude.invalidateAll();
        assessmentInclude.invalidateAll();
        // requestRebind() runs after both flag words and all includes have been reset, so the
        // scheduled pass sees the rebind-all bit.
        requestRebind();
    }
}

/*
 * Binds a profile presenter's observable fields to a profile screen and routes that screen's
 * clicks back to the presenter. Setting the presenter, or a change in any observable registered
 * under a local id, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes a
 * snapshot of those bits, re-reads only the affected values, pushes them to the views, and flushes
 * the four included tab layouts. Clicks arrive through ClickListener objects that carry a numeric
 * source id. onClick uses that id to either call the presenter's view or write a tab key into
 * selectedTab, which in turn drives the next rebind.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.generated.callback.ClickListener;
import app.profile.ProfilePresenter;
import app.profile.ProfileView;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.BindingAdapters;

import com.belrilia.data.model.responseModel.ChangeNotifyStatusResponseModel;
import com.belrilia.setav.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

/**
 * The included bindings headerView, footerView, infoView and actionsView are superclass fields.
 * executeBindings treats headerView as the course list, footerView as the work-out list, infoView
 * as the plan list and actionsView as the assessment list.
 */
public class UserProfileBinding extends DetailPanelBinding implements ClickListener.ClickCallback {
    /**
     * Describes the four layouts included inside the view at binding index 15. They are mapped
     * into slots 24 to 27 of the 28-slot binding array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings collects only the tagged views and the includes, not any views by plain
     * id.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * A callback's numeric suffix is not the source id it passes to onClick; the constructor pairs
     * them. For example, mCallback7 carries id 1 (follow toggle on contentLayout) and mCallback13
     * carries id 4 (workOutsButton).
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback14;
    public final LinearLayout followersLayout;
    public final LinearLayout followingLayout;
    public final LinearLayout infoLayout;
    public final TextView fullNameText;
    public final TextView roleText;
    public final CircleImageView profileImage;
    public final NestedScrollView scrollView;

    public final LinearLayout statsLayout;
    public final TextView descriptionLabel;
    public final TextView descriptionText;
    public final LinearLayout descriptionLayout;
    public final LinearLayout assessmentTabLayout;
    public final CardView coachesCard;
    public final LinearLayout courseTabLayout;
    public final LinearLayout planTabLayout;
    public final LinearLayout workOutTabLayout;
    public final ProgressBar progressBar;
    public final ImageView notifyIcon;
    public final ProgressBar notifyProgress;
    public final CardView workOutCard;
    public final LinearLayout coachesButton;
    public final LinearLayout shareButton;
    public final LinearLayout workOutsButton;
    /**
     * For n from 0 to 17, bit n marks a change in the observable registered under local id n,
     * computed as 1L << n; for example, fullName at id 13 gives 0x2000. Bit 18 (0x40000) means a
     * new presenter and bit 19 (0x80000) means a full invalidation. Access is guarded by
     * synchronized(this), and executeBindings reads and clears it.
     */
    public long mDirtyFlags = -1L;
    /**
     * Only ever reset to 0, by invalidateAll and executeBindings, yet hasPendingBindings still
     * tests it.
     */
    public long mDirtyFlags2 = -1L;

    static {
        // 28 is the total number of binding slots and matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sViewsWithIds = null;
        // Entries at the same position in the three arrays describe one include: course in slot
        // 24, work-out in 25, exercise program in 26, and assessment in 27.
        sIncludes.setIncludes(15, new String[]{"includ_user_profile_course", "includ_user_profile_work_out", "includ_user_profile_exercise_program", "includ_user_profile_assessment"}, new int[]{24, 25, 26, 27}, new int[]{R.layout.includ_user_profile_course, R.layout.includ_user_profile_work_out, R.layout.includ_user_profile_exercise_program, R.layout.includ_user_profile_assessment});
    }


    public UserProfileBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and returns the views and included bindings in slot
        // order; the private constructor then casts each slot to its type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 18 is the number of local observable ids that onFieldChange handles (0 to 17). Slot 3
        // becomes contentLayout, and the includes are passed in the order course, assessment,
        // exercise plan, work-out.
        super(bindingComponent, view, 18, (IncludUserProfileCourseBinding) bindings[24], (RecyclerBinding2) bindings[27], (IncludUserProfileExercisePlanBinding) bindings[26], (IncludUserProfileWorkOutBinding) bindings[25], (LinearLayout) bindings[3]);

        // Each setTag(null) clears the marker tag that mapBindings used to find that view.
        this.contentLayout.setTag(null);

        this.followersLayout = (LinearLayout) bindings[0];
        this.followersLayout.setTag(null);

        this.followingLayout = (LinearLayout) bindings[1];
        this.followingLayout.setTag(null);

        this.infoLayout = (LinearLayout) bindings[10];
        this.infoLayout.setTag(null);
        this.fullNameText = (TextView) bindings[11];
        this.fullNameText.setTag(null);
        this.roleText = (TextView) bindings[12];
        this.roleText.setTag(null);
        this.profileImage = (CircleImageView) bindings[13];
        this.profileImage.setTag(null);
        this.scrollView = (NestedScrollView) bindings[14];
        this.scrollView.setTag(null);
        this.statsLayout = (LinearLayout) bindings[15];
        this.statsLayout.setTag(null);
        this.descriptionLabel = (TextView) bindings[16];
        this.descriptionLabel.setTag(null);
        this.descriptionText = (TextView) bindings[17];
        this.descriptionText.setTag(null);

        this.descriptionLayout = (LinearLayout) bindings[18];
        this.descriptionLayout.setTag(null);

        assessmentTabLayout = (LinearLayout) bindings[19];
        assessmentTabLayout.setTag(null);

        courseTabLayout = (LinearLayout) bindings[20];
        courseTabLayout.setTag(null);

        planTabLayout = (LinearLayout) bindings[21];
        planTabLayout.setTag(null);

        workOutTabLayout = (LinearLayout) bindings[22];
        workOutTabLayout.setTag(null);

        coachesCard = (CardView) bindings[2];
        coachesCard.setTag(null);

        progressBar = (ProgressBar) bindings[23];
        progressBar.setTag(null);

        notifyIcon = (ImageView) bindings[4];
        notifyIcon.setTag(null);

        notifyProgress = (ProgressBar) bindings[5];
        notifyProgress.setTag(null);

        workOutCard = (CardView) bindings[6];
        workOutCard.setTag(null);

        coachesButton = (LinearLayout) bindings[7];
        coachesButton.setTag(null);

        shareButton = (LinearLayout) bindings[8];
        shareButton.setTag(null);

        workOutsButton = (LinearLayout) bindings[9];
        workOutsButton.setTag(null);

        // Stores this binding on the root view under the data-binding tag id, so the library can
        // find the binding again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener forwards its click to onClick(id, view) with the id given here. The
        // listeners are attached to views only in executeBindings, when bit 0x80000 is set.
        mCallback13 = new ClickListener(this, 4);
        mCallback11 = new ClickListener(this, 8);
        mCallback9 = new ClickListener(this, 5);
        mCallback7 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 9);
        mCallback3 = new ClickListener(this, 6);
        mCallback1 = new ClickListener(this, 2);
        mCallback14 = new ClickListener(this, 3);
        mCallback12 = new ClickListener(this, 7);
        // Sets bit 19, so the first executeBindings pushes every value and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock used by setViewModel and the change handlers; the
        // included bindings are asked outside that lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            if (this.mDirtyFlags2 != 0L) {
                return true;
            }
        }
        // Pending work in any of the four included layouts also counts, because executeBindings
        // flushes them too.
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        if (this.footerView.hasPendingBindings()) {
            return true;
        }
        if (this.infoView.hasPendingBindings()) {
            return true;
        }
        return this.actionsView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 19 is set, not the per-field bits. Every field block in executeBindings
            // tests a mask containing 0x80000, so this one bit makes each of them recompute.
            this.mDirtyFlags = 524288L;
            this.mDirtyFlags2 = 0L;
        }
        // The includes are invalidated as well. requestRebind then schedules executeBindings
        // rather than running it here.
        this.headerView.invalidateAll();
        this.footerView.invalidateAll();
        this.infoView.invalidateAll();
        this.actionsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted; any other id returns false, telling the caller this
        // layout has no such variable. A value that is not a ProfilePresenter makes the cast throw
        // ClassCastException.
        if (1 != variableId) {
            return false;
        }
        this.setViewModel((ProfilePresenter) variable);
        return true;

    }

    @Override
    public void setViewModel(ProfilePresenter viewModel) {
        // The reference is stored before the lock is taken. Bit 0x40000 makes every field block
        // re-read from the new presenter and move its registrations onto the new presenter's
        // observables.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells listeners on this binding that variable id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFollowingState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelAssessmentTabSelected((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelRoleText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelDescriptionText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelProgramTabSelected((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeMboundView27((RecyclerBinding2) object, fieldId);
            case 6:
                return onChangeViewModelCoachesTabSelected((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelPlanTabSelected((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeMboundView26((IncludUserProfileExercisePlanBinding) object, fieldId);
            case 9:
                return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelCourseTabSelected((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeMboundView25((IncludUserProfileWorkOutBinding) object, fieldId);
            case 12:
                return onChangeViewModelWorkOutTabSelected((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeViewModelFullName((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeViewModelNotifyLoading((ObservableBoolean) object, fieldId);
            case 15:
                return onChangeViewModelAvatarUrl((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeMboundView24((IncludUserProfileCourseBinding) object, fieldId);
            case 17:
                return onChangeViewModelSelectedTab((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRoleText(ObservableField<String> string, int fieldId) {
        // A value change arrives with field id 0, the whole-object id. Any other id leaves the
        // flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 makes the next pass re-set roleText's text.
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPlanTabSelected(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 7 (0x80) makes the next pass recompute workOutTabLayout's visibility and the
                // description block.
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMboundView27(RecyclerBinding2 assessmentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 5 (0x20) lies outside the mask 0xef6df, so no value is recomputed; the pass
                // only flushes the included layouts at its end.
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDescriptionText(ObservableField<String> string, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 3 makes the next pass refresh descriptionText and show or hide it together
                // with descriptionLabel.
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelWorkOutTabSelected(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 12 makes the next pass recompute workOutCard's visibility.
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCoachesTabSelected(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 6 makes the next pass recompute coachesCard's visibility.
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCourseTabSelected(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 10 makes the next pass recompute courseTabLayout's visibility and the
                // description block.
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAvatarUrl(ObservableField<String> string, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 15 makes the next pass reload profileImage from the avatar URL.
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelProgramTabSelected(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 makes the next pass recompute planTabLayout's visibility and, through mask
                // 0xc0490, the description block.
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAssessmentTabSelected(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 makes the next pass recompute assessmentTabLayout's visibility.
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFollowingState(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0 makes the next pass swap the notify icon drawable and call shakeImage
                // again.
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFullName(ObservableField<String> string, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 13 makes the next pass re-set fullNameText.
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelNotifyLoading(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 14 makes the next pass swap the visibility of notifyIcon and notifyProgress.
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMboundView25(IncludUserProfileWorkOutBinding workOutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 11 belongs to the work-out include and, like the other include bits, only
                // leads to the final flush.
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMboundView24(IncludUserProfileCourseBinding courseBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 16 belongs to the course include and only leads to the final flush.
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSelectedTab(ObservableField<String> string, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 17 makes the next pass redo all four tab backgrounds and include
                // visibilities.
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 9 makes the next pass swap the progress bar and the content views.
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMboundView26(IncludUserProfileExercisePlanBinding exercisePlanBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 8 belongs to the exercise-plan include and only leads to the final flush.
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View v) {
        switch (sourceId) {
            // Source id 5 comes from profileImage and passes the current avatarUrl value to
            // showDescription.
            case 5:
                ProfilePresenter vm = this.viewModel;
                boolean b = vm != null;
                if (b) {
                    vm.getView().showDescription(vm.avatarUrl.get());
                }
                break;

            // Source id 1 comes from contentLayout. The request reflects the current
            // user.following: true sends "unfollow", false sends "follow", each together with the
            // user's id.
            case 1:
                ProfilePresenter vm1 = this.viewModel;
                boolean b1 = vm1 != null;
                if (b1) {
                    HashMap map = new HashMap<>();
                    map.put("status", vm1.user.following ? "unfollow" : "follow");
                    map.put("user", vm1.user.id);
                    // Setting notifyLoading before the request fires local id 14, so the next pass
                    // hides notifyIcon and shows notifyProgress while the call runs.
                    vm1.notifyLoading.set(true);
                    // The request is subscribed on repository.io() and its result is delivered on
                    // repository.ui(). Success goes to onFollowChanged and failure to
                    // onNotifyStatusError, and the returned Disposable is kept in the presenter's
                    // disposables.
                    vm1.disposables.add(vm1.config.changeUserFollowStatus(map).subscribeOn(vm1.repository.io()).observeOn(vm1.repository.ui())
                            .subscribe(response -> vm1.onFollowChanged((ChangeNotifyStatusResponseModel) response),
                                    throwable -> vm1.onNotifyStatusError((Throwable) throwable)));
                }
                break;

            // Source id 4 comes from workOutsButton. The result of getView is cast to ProfileView,
            // so a view of another type throws ClassCastException.
            case 4:
                BaseViewModel vm2 = this.viewModel;
                boolean b2 = vm2 != null;
                if (b2) {
                    ((ProfileView) vm2.getView()).showWorkOuts();
                }
                break;

            // Source id 6 comes from assessmentTabLayout. Tab clicks (ids 6, 9, 8 and 7) write
            // their key only when it differs from the current one; the write fires local id 17 and
            // the rebind switches backgrounds and lists. The current value is dereferenced, so
            // selectedTab must hold a non-null string here.
            case 6:
                ProfilePresenter vm3 = this.viewModel;
                boolean b3 = vm3 != null;
                if (b3) {
                    ObservableField<String> klass = vm3.selectedTab;
                    if (!vm3.selectedTab.get().equals("assessment")) {
                        String value = "assessment";
                        // set compares references with the literal. Because the equals check
                        // above already failed, the assignment always goes ahead.
                        klass.set(value);
                    }
                }
                break;

            // Source id 9 comes from workOutTabLayout. The key must equal, case for case, the
            // "workOut" string that executeBindings compares against.
            case 9:
                ProfilePresenter vm4 = this.viewModel;
                boolean b4 = vm4 != null;
                if (b4) {
                    ObservableField<String> klass = vm4.selectedTab;
                    if (!vm4.selectedTab.get().equals("workOut")) {
                        String value = "workOut";
                        klass.set(value);
                    }
                }
                break;

            // Source id 8 comes from planTabLayout and selects the "plan" key.
            case 8:
                ProfilePresenter vm5 = this.viewModel;
                boolean b5 = vm5 != null;
                if (b5) {
                    ObservableField<String> klass = vm5.selectedTab;
                    if (!vm5.selectedTab.get().equals("plan")) {
                        String value = "plan";
                        klass.set(value);
                    }
                }
                break;

            // Source id 2 comes from coachesButton and uses the same ProfileView cast as id 4.
            case 2:
                BaseViewModel vm6 = this.viewModel;
                boolean b6 = vm6 != null;
                if (b6) {
                    ((ProfileView) vm6.getView()).showCoaches();
                }
                break;

            // Source id 3 comes from shareButton and passes user.shareLink to showTitle.
            case 3:
                ProfilePresenter vm7 = this.viewModel;
                boolean b7 = vm7 != null;
                if (b7) {
                    vm7.getView().showTitle(vm7.user.shareLink);
                }
                break;

            // Source id 7 comes from courseTabLayout and selects the "course" key.
            case 7:
                ProfilePresenter vm8 = this.viewModel;
                boolean b8 = vm8 != null;
                if (b8) {
                    ObservableField<String> klass = vm8.selectedTab;
                    if (!vm8.selectedTab.get().equals("course")) {
                        String value = "course";
                        klass.set(value);
                    }
                }
                break;
        }
    }

    /**
     * Each pass re-reads dirty observables from the current presenter and re-registers them. It
     * then computes the derived visibilities, drawables and texts, and applies only the groups
     * whose bits were dirty.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits in mDirtyFlags and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            this.mDirtyFlags2 = 0L;
        }
        ProfilePresenter viewModel = this.viewModel;
        // View.VISIBLE is 0, so every 0 default below equals VISIBLE. Each setter further down is
        // guarded by the same mask as the block that computed its value.
        int gone = View.GONE;
        int visible = View.VISIBLE;

        boolean planTabSelected;
        boolean courseTabSelected;
        Drawable notifyIconDrawable;
        String descriptionTextValue;
        int planTabVisibility;
        int workOutCardVisibility;
        int notifyProgressVisibility;
        String avatarUrl;
        int planListVisibility;
        Drawable workOutTabBackground;
        int workOutListVisibility;
        int coachesCardVisibility;
        Drawable courseTabBackground;
        int assessmentTabVisibility;
        int assessmentListVisibility;
        Drawable planTabBackground;
        boolean programTabSelected;
        Drawable assessmentTabBackground;
        int courseListVisibility;
        int contentVisibility;
        int notifyIconVisibility;
        int courseTabVisibility;
        boolean followingState;
        int loadingVisibility;
        String roleTextValue;
        ObservableBoolean programTabSelectedObservable;
        String fullName;
        ObservableBoolean planTabSelectedObservable;
        int workOutTabVisibility;
        int descriptionVisibility;

        // 0xef6df is the OR of every presenter bit read below (0 to 4, 6, 7, 9, 10, 12 to 15, 17)
        // plus 0xc0000. When only an include bit (0x20, 0x100, 0x800, 0x10000) is dirty, all of
        // this is skipped and only the flushes at the end run.
        if ((dirtyFlags & 0xef6dfL) != 0L) {
            // Each mask pairs one field bit with 0xc0000. For example, 0xc0001 means the following
            // state changed, a new presenter was set (0x40000), or everything was invalidated
            // (0x80000).
            if ((dirtyFlags & 0xc0001L) != 0L) {
                ObservableBoolean followingState1 = viewModel != null ? viewModel.followingState : null;
                // updateRegistration moves the listener for local id 0 onto the observable the
                // current presenter holds. Passing null, when there is no presenter, drops that
                // registration.
                updateRegistration(0, followingState1);
                followingState = followingState1 != null ? followingState1.get() : false;
                if ((dirtyFlags & 0xc0001L) != 0L) {
                    // The high bits OR-ed into dirtyFlags record which branch a value took. They
                    // exist only in this local copy and are never written back to mDirtyFlags.
                    dirtyFlags |= followingState ? 549755813888L : 274877906944L;
                }
                // Following selects the red notifications icon; not following, or having no
                // presenter, selects the grey "off" icon.
                notifyIconDrawable = AppCompatResources.getDrawable(notifyIcon.getContext(), followingState ? R.drawable.ic_notifications_red_500_24dp : R.drawable.ic_notifications_off_grey_500_24dp);
            } else {
                notifyIconDrawable = null;
                followingState = false;
            }
            if ((dirtyFlags & 0xc0002L) != 0L) {
                ObservableBoolean assessmentTabSelected1 = viewModel != null ? viewModel.assessmentTabSelected : null;
                updateRegistration(1, assessmentTabSelected1);
                // The assessment flag decides whether assessmentTabLayout itself is shown.
                boolean assessmentTabSelected = assessmentTabSelected1 != null ? assessmentTabSelected1.get() : false;
                if ((dirtyFlags & 0xc0002L) != 0L) {
                    dirtyFlags |= assessmentTabSelected ? 576460752303423488L : 288230376151711744L;
                }
                assessmentTabVisibility = assessmentTabSelected ? visible : gone;
            } else {
                assessmentTabVisibility = 0;
            }
            if ((dirtyFlags & 0xc0004L) != 0L) {
                ObservableField<String> roleText1 = viewModel != null ? viewModel.roleText : null;
                updateRegistration(2, roleText1);
                roleTextValue = roleText1 != null ? roleText1.get() : null;
            } else {
                roleTextValue = null;
            }
            if ((dirtyFlags & 0xc0008L) != 0L) {
                ObservableField<String> descriptionText1 = viewModel != null ? viewModel.descriptionText : null;
                updateRegistration(3, descriptionText1);
                descriptionTextValue = descriptionText1 != null ? descriptionText1.get() : null;
                // Both null and "" count as empty, because a null text is given length 0.
                boolean descriptionTextEmpty = (descriptionTextValue != null ? descriptionTextValue.length() : 0) == 0;
                if ((dirtyFlags & 0xc0008L) != 0L) {
                    dirtyFlags |= descriptionTextEmpty ? 134217728L : 67108864L;
                }
                // An empty description hides both descriptionLabel and descriptionText; any text
                // shows both.
                descriptionVisibility = descriptionTextEmpty ? gone : visible;
            } else {
                descriptionTextValue = null;
                descriptionVisibility = 0;
            }
            if ((dirtyFlags & 0xc0010L) != 0L) {
                programTabSelectedObservable = viewModel != null ? viewModel.programTabSelected : null;
                updateRegistration(4, programTabSelectedObservable);
                // The program flag decides planTabLayout's visibility and feeds the description
                // block below.
                programTabSelected = programTabSelectedObservable != null ? programTabSelectedObservable.get() : false;
                if ((dirtyFlags & 0xc0010L) != 0L) {
                    if (programTabSelected) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x100000000000L) != 0L) {
                    if (programTabSelected) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                planTabVisibility = programTabSelected ? visible : gone;
            } else {
                programTabSelectedObservable = null;
                programTabSelected = false;
                planTabVisibility = 0;
            }
            if ((dirtyFlags & 0xc0040L) != 0L) {
                // Local id 6 watches the presenter's followVisible, and its value decides
                // coachesCard's visibility.
                ObservableBoolean coachesTabSelected1 = viewModel != null ? viewModel.followVisible : null;
                updateRegistration(6, coachesTabSelected1);
                boolean coachesTabSelected = coachesTabSelected1 != null ? coachesTabSelected1.get() : false;
                if ((dirtyFlags & 0xc0040L) != 0L) {
                    dirtyFlags |= coachesTabSelected ? 2251799813685248L : 1125899906842624L;
                }
                coachesCardVisibility = coachesTabSelected ? visible : gone;
            } else {
                coachesCardVisibility = 0;
            }
            if ((dirtyFlags & 0xc0080L) != 0L) {
                planTabSelectedObservable = viewModel != null ? viewModel.planTabSelected : null;
                updateRegistration(7, planTabSelectedObservable);
                planTabSelected = planTabSelectedObservable != null ? planTabSelectedObservable.get() : false;
                if ((dirtyFlags & 0x400000c0080L) != 0L) {
                    dirtyFlags |= planTabSelected ? 536870912L : 268435456L;
                }
                // The plan flag drives workOutTabLayout's visibility. This value is recomputed
                // after the block whenever bit 0x40000000000 is set.
                workOutTabVisibility = planTabSelected ? visible : gone;
            } else {
                planTabSelectedObservable = null;
                planTabSelected = false;
                workOutTabVisibility = 0;
            }
            if ((dirtyFlags & 0xc0200L) != 0L) {
                ObservableBoolean loadingState1 = viewModel != null ? viewModel.loadingState : null;
                updateRegistration(9, loadingState1);
                boolean loadingState = loadingState1 != null ? loadingState1.get() : false;
                if ((dirtyFlags & 0xc0200L) != 0L) {
                    if (loadingState) {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 562949953421312L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 281474976710656L;
                    }
                }
                // Loading shows progressBar and hides followingLayout, infoLayout and scrollView;
                // not loading does the reverse.
                loadingVisibility = loadingState ? visible : gone;
                contentVisibility = loadingState ? gone : visible;
            } else {
                contentVisibility = 0;
                loadingVisibility = 0;
            }
            // The block also runs when only the program (0x10) or plan (0x80) bit is dirty,
            // because the description block depends on all three flags. An unselected course sets
            // bit 0x100000000000, which triggers the re-reads below.
            if ((dirtyFlags & 0xc0490L) != 0L) {
                ObservableBoolean courseTabSelected1 = viewModel != null ? viewModel.courseTabSelected : null;
                updateRegistration(10, courseTabSelected1);
                courseTabSelected = courseTabSelected1 != null ? courseTabSelected1.get() : false;
                if ((dirtyFlags & 0xc0400L) != 0L) {
                    dirtyFlags |= courseTabSelected ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0xc0490L) != 0L) {
                    if (courseTabSelected) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // The course tab is gone only when its own group is dirty and the flag is false.
                // For example, if only 0x10 is dirty, the value comes out VISIBLE but is not
                // applied, because the setter tests 0xc0400.
                courseTabVisibility = (dirtyFlags & 0xc0400L) != 0L && !courseTabSelected ? gone : visible;
            } else {
                courseTabSelected = false;
                courseTabVisibility = 0;
            }
            if ((dirtyFlags & 0xc1000L) != 0L) {
                ObservableBoolean workOutTabSelected1 = viewModel != null ? viewModel.workOutTabSelected : null;
                updateRegistration(12, workOutTabSelected1);
                boolean workOutTabSelected = workOutTabSelected1 != null ? workOutTabSelected1.get() : false;
                if ((dirtyFlags & 0xc1000L) != 0L) {
                    dirtyFlags |= workOutTabSelected ? 2305843009213693952L : 1152921504606846976L;
                }
                // The logic is inverted here: a true work-out flag hides workOutCard and a false
                // one shows it.
                workOutCardVisibility = workOutTabSelected ? gone : visible;
            } else {
                workOutCardVisibility = 0;
            }
            if ((dirtyFlags & 0xc2000L) != 0L) {
                ObservableField<String> fullName1 = viewModel != null ? viewModel.fullName : null;
                updateRegistration(13, fullName1);
                fullName = fullName1 != null ? fullName1.get() : null;
            } else {
                fullName = null;
            }
            if ((dirtyFlags & 0xc4000L) != 0L) {
                ObservableBoolean notifyLoading1 = viewModel != null ? viewModel.notifyLoading : null;
                updateRegistration(14, notifyLoading1);
                boolean notifyLoading = notifyLoading1 != null ? notifyLoading1.get() : false;
                if ((dirtyFlags & 0xc4000L) != 0L) {
                    if (notifyLoading) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 2199023255552L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 1099511627776L;
                    }
                }
                // While the follow request is in flight, notifyProgress replaces notifyIcon.
                notifyProgressVisibility = notifyLoading ? visible : gone;
                notifyIconVisibility = notifyLoading ? gone : visible;
            } else {
                notifyIconVisibility = 0;
                notifyProgressVisibility = 0;
            }
            if ((dirtyFlags & 0xc8000L) != 0L) {
                ObservableField<String> avatarUrl1 = viewModel != null ? viewModel.avatarUrl : null;
                updateRegistration(15, avatarUrl1);
                avatarUrl = avatarUrl1 != null ? avatarUrl1.get() : null;
            } else {
                avatarUrl = null;
            }
            // 0xe0000 covers selectedTab (0x20000) together with the new-presenter and
            // invalidation bits.
            if ((dirtyFlags & 0xe0000L) != 0L) {
                ObservableField<String> selectedTab1 = viewModel != null ? viewModel.selectedTab : null;
                updateRegistration(17, selectedTab1);
                String selectedTab = selectedTab1 != null ? selectedTab1.get() : null;
                // All four flags stay false when selectedTab is null. Every list is then hidden
                // and every tab gets the unselected background.
                boolean tabAssessmentSelected = false, tabPlanSelected = false, tabCourseSelected = false, tabWorkOutSelected = false;
                if (selectedTab != null) {
                    // The matching is exact and case-sensitive. For example, "plan" makes only
                    // tabPlanSelected true: infoView's root becomes visible and planTabLayout gets
                    // the selected background, while the other three lists are gone with
                    // unselected backgrounds.
                    tabAssessmentSelected = selectedTab.equals("assessment");
                    tabPlanSelected = selectedTab.equals("plan");
                    tabCourseSelected = selectedTab.equals("course");
                    tabWorkOutSelected = selectedTab.equals("workOut");
                }
                if ((dirtyFlags & 0xe0000L) != 0L) {
                    if (tabAssessmentSelected) {
                        dirtyFlags |= 0x200000000000000L;
                        dirtyFlags |= Long.MIN_VALUE;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlags |= 4611686018427387904L;
                    }
                }
                if ((dirtyFlags & 0xe0000L) != 0L) {
                    if (tabPlanSelected) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 36028797018963968L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 18014398509481984L;
                    }
                }
                if ((dirtyFlags & 0xe0000L) != 0L) {
                    if (tabCourseSelected) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 140737488355328L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 70368744177664L;
                    }
                }
                if ((dirtyFlags & 0xe0000L) != 0L) {
                    if (tabWorkOutSelected) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 9007199254740992L;
                    } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 4503599627370496L;
                    }
                }
                assessmentListVisibility = tabAssessmentSelected ? visible : gone;
                assessmentTabBackground = tabAssessmentSelected
                        ? AppCompatResources.getDrawable(assessmentTabLayout.getContext(), R.drawable.background_chart_selector_selected)
                        : AppCompatResources.getDrawable(assessmentTabLayout.getContext(), R.drawable.background_chart_selector_un_selected);
                planTabBackground = AppCompatResources.getDrawable(planTabLayout.getContext(), !tabPlanSelected ? R.drawable.background_chart_selector_un_selected : R.drawable.background_chart_selector_selected);
                planListVisibility = tabPlanSelected ? visible : gone;
                courseTabBackground = AppCompatResources.getDrawable(courseTabLayout.getContext(), tabCourseSelected ? R.drawable.background_chart_selector_selected : R.drawable.background_chart_selector_un_selected);
                courseListVisibility = tabCourseSelected ? visible : gone;
                workOutTabBackground = AppCompatResources.getDrawable(workOutTabLayout.getContext(), tabWorkOutSelected ? R.drawable.background_chart_selector_selected : R.drawable.background_chart_selector_un_selected);
                workOutListVisibility = tabWorkOutSelected ? visible : gone;
            } else {
                planTabBackground = null;
                workOutTabBackground = null;
                planListVisibility = 0;
                courseListVisibility = 0;
                workOutListVisibility = 0;
                assessmentListVisibility = 0;
                courseTabBackground = null;
                assessmentTabBackground = null;
            }
        } else {
            courseTabBackground = null;
            roleTextValue = null;
            planTabBackground = null;
            workOutTabBackground = null;
            assessmentTabBackground = null;
            fullName = null;
            programTabSelectedObservable = null;
            planTabSelectedObservable = null;
            avatarUrl = null;
            descriptionTextValue = null;
            notifyIconDrawable = null;
            planListVisibility = 0;
            courseListVisibility = 0;
            workOutListVisibility = 0;
            contentVisibility = 0;
            loadingVisibility = 0;
            assessmentListVisibility = 0;
            programTabSelected = false;
            workOutCardVisibility = 0;
            planTabSelected = false;
            workOutTabVisibility = 0;
            notifyProgressVisibility = 0;
            notifyIconVisibility = 0;
            courseTabSelected = false;
            followingState = false;
            courseTabVisibility = 0;
            coachesCardVisibility = 0;
            assessmentTabVisibility = 0;
            descriptionVisibility = 0;
            planTabVisibility = 0;
        }

        // This runs when the course flag was read as false. It re-reads the program flag and, when
        // that is also false, sets bit 0x40000000000 for the step below.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            if (viewModel != null) {
                programTabSelectedObservable = viewModel.programTabSelected;
            }
            updateRegistration(4, programTabSelectedObservable);
            if (programTabSelectedObservable != null) {
                programTabSelected = programTabSelectedObservable.get();
            }
            if ((dirtyFlags & 0xc0010L) != 0L) {
                if (programTabSelected) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x100000000000L) != 0L) {
                if (programTabSelected) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
        }
        // Course and program are both unselected here. The plan flag is re-read so that
        // workOutTabVisibility reflects the current plan state, even when bit 0x80 was not dirty.
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            if (viewModel != null) {
                planTabSelectedObservable = viewModel.planTabSelected;
            }
            updateRegistration(7, planTabSelectedObservable);
            if (planTabSelectedObservable != null) {
                planTabSelected = planTabSelectedObservable.get();
            }
            if ((dirtyFlags & 0x400000c0080L) != 0L) {
                dirtyFlags |= planTabSelected ? 536870912L : 268435456L;
            }
            workOutTabVisibility = planTabSelected ? visible : gone;
        }
        // The description block follows the work-out tab only while neither the course nor the program tab is selected.
        int descriptionLayoutVisibility = (dirtyFlags & 0x100000000000L) != 0L && !programTabSelected ? workOutTabVisibility : 0;
        // Mask 0xc0490 means the course, program or plan bit is dirty; with none of them dirty,
        // descriptionLayout is left untouched. For example, with course and program unselected and
        // plan false, workOutTabVisibility is GONE, so the layout is GONE. A selected course
        // forces the value 0, which is VISIBLE.
        long courseDirtyFlags = dirtyFlags & 0xc0490L;
        if (courseDirtyFlags == 0L || courseTabSelected) {
            descriptionLayoutVisibility = 0;
        }

        if ((dirtyFlags & 0xe0000L) != 0L) {
            // Each include's root follows its tab: course maps to headerView, assessment to
            // actionsView, plan to infoView, and work-out to footerView.
            this.headerView.getRoot().setVisibility(courseListVisibility);
            this.actionsView.getRoot().setVisibility(assessmentListVisibility);
            this.infoView.getRoot().setVisibility(planListVisibility);
            this.footerView.getRoot().setVisibility(workOutListVisibility);
            assessmentTabLayout.setBackground(assessmentTabBackground);
            courseTabLayout.setBackground(courseTabBackground);
            planTabLayout.setBackground(planTabBackground);
            workOutTabLayout.setBackground(workOutTabBackground);
        }
        if ((dirtyFlags & 0xc0000L) != 0L) {
            // The includes receive the presenter only when it is replaced or everything is
            // invalidated, not on individual field changes.
            this.headerView.setViewModel(viewModel);
            this.actionsView.setViewModel(viewModel);
            this.infoView.setViewModel(viewModel);
            this.footerView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x80000L) != 0L) {
            // Listeners are attached only on full invalidation, from the constructor or
            // invalidateAll. The handlers read viewModel when clicked, so a new presenter needs no
            // re-attachment.
            this.contentLayout.setOnClickListener(mCallback7);
            profileImage.setOnClickListener(mCallback9);
            assessmentTabLayout.setOnClickListener(mCallback3);
            courseTabLayout.setOnClickListener(mCallback12);
            planTabLayout.setOnClickListener(mCallback11);
            workOutTabLayout.setOnClickListener(mCallback5);
            coachesButton.setOnClickListener(mCallback1);
            shareButton.setOnClickListener(mCallback14);
            workOutsButton.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xc0200L) != 0L) {
            // followingLayout, infoLayout and scrollView always share one visibility, which is the
            // opposite of progressBar's.
            this.followingLayout.setVisibility(contentVisibility);
            this.infoLayout.setVisibility(contentVisibility);
            this.scrollView.setVisibility(contentVisibility);
            this.progressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc2000L) != 0L) {
            TextViewBindingAdapter.setText(this.fullNameText, fullName);
        }
        if ((dirtyFlags & 0xc0004L) != 0L) {
            TextViewBindingAdapter.setText(this.roleText, roleTextValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0L) {
            // A null URL is passed through when the presenter or its avatar value is absent.
            BindingAdapters.loadAvatarOrDefault(profileImage, avatarUrl);
        }
        if ((dirtyFlags & 0xc0008L) != 0L) {
            descriptionLabel.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionTextValue);
            this.descriptionText.setVisibility(descriptionVisibility);
        }
        if (courseDirtyFlags != 0L) {
            // This is guarded by the same course/program/plan mask as the computation above.
            descriptionLayout.setVisibility(descriptionLayoutVisibility);
        }
        if ((dirtyFlags & 0xc0002L) != 0L) {
            assessmentTabLayout.setVisibility(assessmentTabVisibility);
        }
        if ((dirtyFlags & 0xc0040L) != 0L) {
            coachesCard.setVisibility(coachesCardVisibility);
        }
        if ((dirtyFlags & 0xc0400L) != 0L) {
            courseTabLayout.setVisibility(courseTabVisibility);
        }
        if ((dirtyFlags & 0xc0010L) != 0L) {
            planTabLayout.setVisibility(planTabVisibility);
        }
        if ((dirtyFlags & 0xc0080L) != 0L) {
            workOutTabLayout.setVisibility(workOutTabVisibility);
        }
        if ((dirtyFlags & 0xc0001L) != 0L) {
            this.notifyIcon.setImageDrawable(notifyIconDrawable);
            // shakeImage is called with the current following state every time that group is
            // dirty, not only when the state flips.
            BindingAdapters.shakeImage(this.notifyIcon, followingState);
        }
        if ((dirtyFlags & 0xc4000L) != 0L) {
            this.notifyIcon.setVisibility(notifyIconVisibility);
            this.notifyProgress.setVisibility(notifyProgressVisibility);
        }
        if ((dirtyFlags & 0xc1000L) != 0L) {
            this.workOutCard.setVisibility(workOutCardVisibility);
        }
        // The includes are flushed on every pass, even when none of this binding's own bits were
        // dirty, so their pending changes get applied.
        this.headerView.executePendingBindings();
        this.footerView.executePendingBindings();
        this.infoView.executePendingBindings();
        this.actionsView.executePendingBindings();
    }
}

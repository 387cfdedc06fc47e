/*
 * Binds a drawer home layout to a WalletViewModel. Observable flags and counts on the model decide
 * which frames are visible, how the navigation icons are tinted, and how the toggle icon and
 * sub-menu animate. Clicks on the rows and buttons go through ClickListener instances back into
 * onClick, which mostly changes those same flags and calls methods on the model's view. Each flag
 * change reaches onFieldChange, which sets a bit in dirtyFlags. executeBindings later reads and
 * clears those bits under the lock and updates only the views whose bits are set. The constructor
 * ends with invalidateAll, so the first pass binds every view and listener.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.belrilia.setav.R;
import com.google.android.material.navigation.NavigationView;

import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.ui.main.MainView;
import app.ui.main.WalletViewModel;

/**
 * Also acts as the click callback: every listener field hands its own id to onClick here, so one
 * switch handles all ten clickable views.
 */
public class HomeDrawerBinding extends DrawerHomeBinding implements ClickListener.ClickCallback {
    /**
     * Maps view ids to slots in the array built by mapBindings, for views that are found by id
     * rather than by binding tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slots 22 to 26 follow the tagged slots 0 to 21 within the 27 entries requested from
        // mapBindings.
        VIEWS_WITH_IDS.put(R.id.drawerView, 22);
        VIEWS_WITH_IDS.put(R.id.clRootView, 23);
        VIEWS_WITH_IDS.put(R.id.frameRoot, 24);
        VIEWS_WITH_IDS.put(R.id.linSample, 25);
        VIEWS_WITH_IDS.put(R.id.navigationView, 26);
    }


    // listeners
    public final View.OnClickListener onCourseClickListener;
    /**
     * Each listener is a ClickListener built with a fixed id, and its click calls onClick with
     * that id; for example onMenuClickListener carries 4 and lands in case 4.
     */
    public final View.OnClickListener onMenuClickListener;
    public final View.OnClickListener onExerciseProgramClickListener;
    public final View.OnClickListener onDurationClickListener;
    public final View.OnClickListener onHomeClickListener;
    public final View.OnClickListener onMenuToggleClickListener;
    public final View.OnClickListener onWorkOutClickListener;
    public final View.OnClickListener onCourseRowClickListener;
    public final View.OnClickListener onAssessmentClickListener;
    public final View.OnClickListener onSectionClickListener;
    // views
    public final FrameLayout frameHome;
    /**
     * Frames and images come in pairs: a frame's visibility and its image's tint follow the same
     * model flag, for example frameCourse and imageCourse both follow isBalanceVisible.
     */
    public final ImageView imageHome;
    public final FrameLayout frameCourse;
    public final ImageView imageCourse;
    public final FrameLayout frameWorkOut;
    public final ImageView imageWorkOut;
    public final ImageView imageMenuToggle;
    public final FrameLayout frameAssessment;
    public final ImageView imageAssessment;
    public final FrameLayout frameExercise;
    public final ImageView imageExercise;
    public final FrameLayout frameDuration;

    /**
     * Builds the 27-entry view array from the inflated root, then hands it to the private
     * constructor so the final fields can be assigned from it.
     */
    public HomeDrawerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, VIEWS_WITH_IDS));
    }

    private HomeDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots this binding registers, matching the
        // localFieldId values 0 to 10 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
                , (CoordinatorLayout) bindings[23]
                , (DrawerLayout) bindings[22]
                , (FrameLayout) bindings[12]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[24]
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[21]
                , (FrameLayout) bindings[9]
                , (NavigationView) bindings[26]
                , (FrameLayout) bindings[8]
        );
        // Clearing each view's tag drops the binding marker that mapBindings used to find it,
        // which leaves the tag free for other code.
        this.durationRow.setTag(null);
        this.sectionRow.setTag(null);
        this.courseRow.setTag(null);
        this.assessmentRow.setTag(null);
        this.courseButton.setTag(null);
        this.exerciseButton.setTag(null);
        this.subMenuLayout.setTag(null);
        this.subMenuFrame.setTag(null);
        this.workOutButton.setTag(null);
        // Views that only this class holds are read from the same array by slot, right after the
        // superclass took its own slots.
        this.frameHome = (FrameLayout) bindings[0];
        this.frameHome.setTag(null);
        this.imageHome = (ImageView) bindings[1];
        this.imageHome.setTag(null);
        this.frameCourse = (FrameLayout) bindings[10];
        this.frameCourse.setTag(null);
        this.imageCourse = (ImageView) bindings[11];
        this.imageCourse.setTag(null);
        this.frameWorkOut = (FrameLayout) bindings[13];
        this.frameWorkOut.setTag(null);
        this.imageWorkOut = (ImageView) bindings[14];
        this.imageWorkOut.setTag(null);
        this.imageMenuToggle = (ImageView) bindings[16];
        this.imageMenuToggle.setTag(null);
        this.frameAssessment = (FrameLayout) bindings[3];
        this.frameAssessment.setTag(null);
        this.imageAssessment = (ImageView) bindings[4];
        this.imageAssessment.setTag(null);
        this.frameExercise = (FrameLayout) bindings[6];
        this.frameExercise.setTag(null);
        this.imageExercise = (ImageView) bindings[7];
        this.imageExercise.setTag(null);
        this.frameDuration = (FrameLayout) bindings[8];
        this.frameDuration.setTag(null);
        this.menuButton.setTag(null);
        // Storing this binding on the root under the library's tag id lets a later lookup from the
        // root view return this instance instead of binding the view again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.onCourseClickListener = new ClickListener(this, 8);
        // The ids passed here are the case labels in onClick: 1 home image, 2 course row, 3
        // section row, 4 menu button, 5 duration row, 6 menu toggle, 7 assessment row, 8 course
        // button, 9 exercise button, 10 work-out button.
        this.onMenuClickListener = new ClickListener(this, 4);
        this.onExerciseProgramClickListener = new ClickListener(this, 9);
        this.onDurationClickListener = new ClickListener(this, 5);
        this.onHomeClickListener = new ClickListener(this, 1);
        this.onMenuToggleClickListener = new ClickListener(this, 6);
        this.onWorkOutClickListener = new ClickListener(this, 10);
        this.onCourseRowClickListener = new ClickListener(this, 2);
        this.onAssessmentClickListener = new ClickListener(this, 7);
        this.onSectionClickListener = new ClickListener(this, 3);
        // The listeners must exist before this call, because the 0x1000 bit it sets is what makes
        // executeBindings attach them.
        invalidateAll();
    }

    /**
     * Each case first checks model for null, so clicks that arrive before setModel, or after model
     * is set to null, do nothing.
     */
    @Override
    public final void onClick(int listenerId, View view) {

        boolean viewModelNotNull = false;

        switch (listenerId) {
            case 1: {

                // Only hides the progress; no observable flag changes here, so this click triggers
                // no rebind by itself.
                viewModelNotNull = (model) != null;
                if (viewModelNotNull) {

                    ((MainView) model.getView()).hideProgress();
                }
                break;
            }
            case 2: {

                viewModelNotNull = (model) != null;
                if (viewModelNotNull) {

                    // Cases 2 to 5 share one pattern: a press on a row whose flag is already true
                    // does nothing; otherwise the flags are reset, this row's flag is set, and a
                    // view method runs. Here isError drives frameAssessment and the
                    // imageAssessment tint, so pressing the course row while isError is false
                    // shows that frame and tints that icon as selected.
                    if (!model.isError.get()) {

                        // resetFlags runs before the set, so whatever it clears, the pressed row's
                        // flag ends up true.
                        model.resetFlags();
                        model.isError.set(true);

                        if (model.getView() != null) {

                            model.getView().openLogin();
                        }
                    }
                }
                break;
            }
            case 3: {

                viewModelNotNull = (model) != null;
                if (viewModelNotNull) {

                    // isTokenSent drives frameExercise and the imageExercise tint in
                    // executeBindings.
                    if (!model.isTokenSent.get()) {

                        model.resetFlags();
                        model.isTokenSent.set(true);

                        if (model.getView() != null) {

                            model.getView().showDrawer();
                        }
                    }
                }
                break;
            }
            case 4: {

                viewModelNotNull = (model) != null;
                if (viewModelNotNull) {

                    // isBalanceVisible drives frameCourse and the imageCourse tint in
                    // executeBindings.
                    if (!model.isBalanceVisible.get()) {

                        model.resetFlags();
                        model.isBalanceVisible.set(true);

                        if (model.getView() != null) {

                            model.getView().showToast();
                        }
                    }
                }
                break;
            }
            case 5: {

                viewModelNotNull = (model) != null;
                if (viewModelNotNull) {

                    // isRefreshing drives frameWorkOut and the imageWorkOut tint in
                    // executeBindings.
                    if (!model.isRefreshing.get()) {

                        model.resetFlags();
                        model.isRefreshing.set(true);

                        if (model.getView() != null) {

                            model.getView().showProgress();
                        }
                    }
                }
                break;
            }
            case 6: {

                viewModelNotNull = (model) != null;
                if (viewModelNotNull) {

                    // Each press flips isRedirecting, which starts the toggle rotation and the
                    // toggleVisibilityDelayed call in executeBindings.
                    model.isEnabled.set(false);
                    // isEnabled is cleared and isRedirecting flipped in the same click. Both bits
                    // lie in 0x1fc2, so the next pass hands the new pair to animatePlusButton, and
                    // the 0x2 bit also starts the rotation.
                    model.isRedirecting.set(!model.isRedirecting.get());
                    Log.d(model.tag, "onPlusBtnClick: ");
                    // Only while the create-menu help has not been shown and the toggle has just
                    // opened is it marked shown and the help tour (hideKeyboard) started. After
                    // that, this branch does not run again until "show help again" resets the flag.

                    if (!model.config.isShowHelpInMainPlus()) {

                        if (model.isRedirecting.get()) {

                            if (model.getView() != null) {

                                model.config.setShowHelpInMainPlus(true);

                                if (model.getView() != null) {

                                    model.getView().hideKeyboard();
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 7: {

                viewModelNotNull = (model) != null;
                if (viewModelNotNull) {

                    // Cases 7 to 10 share one pattern: when the config allows creating the item,
                    // clearRedirect runs and a view method follows; otherwise showMessage gets a
                    // key naming the item, here "assessment".
                    if (model.config.canCreateAssessment()) {

                        model.clearRedirect();

                        if (model.getView() != null) {

                            model.getView().hideDrawer();
                        }
                    } else {

                        if (model.getView() != null) {

                            model.getView().showMessage("assessment");
                        }
                    }
                }
                break;
            }
            case 8: {

                viewModelNotNull = (model) != null;
                if (viewModelNotNull) {

                    // Same pattern as case 7, with showBalance on success and the "course" key on
                    // refusal.
                    if (model.config.canCreateCourse()) {

                        model.clearRedirect();

                        if (model.getView() != null) {

                            model.getView().showBalance();
                        }
                    } else {

                        if (model.getView() != null) {

                            model.getView().showMessage("course");
                        }
                    }
                }
                break;
            }
            case 9: {

                viewModelNotNull = (model) != null;
                if (viewModelNotNull) {

                    // Same pattern as case 7, with showEmptyState on success and the
                    // "exerciseProgram" key on refusal.
                    if (model.config.canCreateExerciseProgram()) {

                        model.clearRedirect();

                        if (model.getView() != null) {

                            model.getView().showEmptyState();
                        }
                    } else {

                        if (model.getView() != null) {

                            model.getView().showMessage("exerciseProgram");
                        }
                    }
                }
                break;
            }
            case 10: {

                viewModelNotNull = (model) != null;
                if (viewModelNotNull) {

                    // Same pattern as case 7, with showError on success and the "workOut" key on
                    // refusal.
                    if (model.config.canCreateWorkOut()) {


                        model.clearRedirect();

                        if (model.getView() != null) {

                            model.getView().showError();
                        }
                    } else {

                        if (model.getView() != null) {

                            model.getView().showMessage("workOut");
                        }
                    }
                }
                break;
            }
        }

    }

    /**
     * Bit map: 0x1 hasAccess, 0x2 isRedirecting, 0x4 isError, 0x8 isTokenSent, 0x10
     * isBalanceVisible, 0x20 isRefreshing, 0x40 isEnabled, 0x80 depositCount, 0x100 balance, 0x200
     * pendingCount, 0x400 completedCount, 0x800 model variable, 0x1000 full invalidation. Every
     * read and write of the field happens under the instance lock.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        // Takes a snapshot and clears the field under the lock, so a flag that changes while views
        // are being updated sets its bit again and is bound on the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Reading model once keeps every section of this pass on the same instance, even if
        // setModel runs meanwhile.
        WalletViewModel model = this.model;

        // When model is null, each dirty section still runs with null fields, so false flags give
        // View.GONE and the unselected tint, and the counts stay 0.
        int modelHasAccessVIEWGONEVIEWVISIBLE = 0;
        boolean modelIsRedirecting = false;
        boolean modelIsEnabled = false;
        int modelDepositCountObjectDEFAULT = 0;
        int modelBalanceObjectDEFAULT = 0;
        int modelPendingCountObjectDEFAULT = 0;
        int modelCompletedCountObjectDEFAULT = 0;
        int modelIsErrorViewVISIBLEViewGONE = 0;
        int modelIsErrorNavigationColor = 0;
        int modelIsTokenSentViewVISIBLEViewGONE = 0;
        int modelIsTokenSentNavigationColor = 0;
        int modelIsBalanceVisibleViewVISIBLEViewGONE = 0;
        int modelIsBalanceVisibleNavigationColor = 0;
        int modelIsRefreshingViewVISIBLEViewGONE = 0;
        int modelIsRefreshingNavigationColor = 0;

        // 0x1fff covers every bit from 0x1 to 0x1000, so any change enters this block. Each inner
        // test adds 0x1800 to its own bit, so a new model or a full invalidation recomputes every
        // value.
        if ((dirtyFlags & 0x1fffL) != 0) {

            if ((dirtyFlags & 0x1801L) != 0) {

                ObservableBoolean modelHasAccessField = null;
                if (model != null) {
                    // read model.hasAccess
                    modelHasAccessField = model.hasAccess;
                }
                // Registering the current field, or null when model is null, moves the listener
                // from an old model's field to the new one, so changes on a replaced model no
                // longer reach onFieldChange.
                updateRegistration(0, modelHasAccessField);

                boolean modelHasAccess = false;
                if (modelHasAccessField != null) {
                    // read model.hasAccess.get()
                    modelHasAccess = modelHasAccessField.get();
                }

                if ((dirtyFlags & 0x1801L) != 0) {
                    if (modelHasAccess) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }

                // read modelHasAccess ? View.VISIBLE : View.GONE
                modelHasAccessVIEWGONEVIEWVISIBLE = modelHasAccess ? View.VISIBLE : View.GONE;
            }

            // 0x1fc2 joins isRedirecting (0x2), isEnabled (0x40) and the four counts (0x80 to
            // 0x400), because animatePlusButton takes all six values at once.
            if ((dirtyFlags & 0x1fc2L) != 0) {

                ObservableBoolean modelIsRedirectingField = null;
                ObservableBoolean modelIsEnabledField = null;
                ObservableField<Integer> modelDepositCountField = null;
                ObservableField<Integer> modelBalanceField = null;
                ObservableField<Integer> modelPendingCountField = null;
                ObservableField<Integer> modelCompletedCountField = null;

                if (model != null) {
                    modelIsRedirectingField = model.isRedirecting;
                    modelIsEnabledField = model.isEnabled;
                    modelDepositCountField = model.depositCount;
                    modelBalanceField = model.balance;
                    modelPendingCountField = model.pendingCount;
                    modelCompletedCountField = model.completedCount;
                }
                // These slot numbers are the localFieldId values that onFieldChange switches on;
                // for example slot 8 leads to onChangeModelBalance and bit 0x100.
                updateRegistration(1, modelIsRedirectingField);
                updateRegistration(6, modelIsEnabledField);
                updateRegistration(7, modelDepositCountField);
                updateRegistration(8, modelBalanceField);
                updateRegistration(9, modelPendingCountField);
                updateRegistration(10, modelCompletedCountField);

                if (modelIsRedirectingField != null) {
                    modelIsRedirecting = modelIsRedirectingField.get();
                }
                if (modelIsEnabledField != null) {
                    modelIsEnabled = modelIsEnabledField.get();
                }
                // A null model gives null for all four counts, the same as a field that holds
                // null.
                Integer modelDepositCount = modelDepositCountField != null ? modelDepositCountField.get() : null;
                Integer modelBalance = modelBalanceField != null ? modelBalanceField.get() : null;
                Integer modelPendingCount = modelPendingCountField != null ? modelPendingCountField.get() : null;
                Integer modelCompletedCount = modelCompletedCountField != null ? modelCompletedCountField.get() : null;

                // safeUnbox turns a null Integer into 0. For example, a balance field holding null
                // reaches animatePlusButton as 0.
                modelDepositCountObjectDEFAULT = safeUnbox(modelDepositCount);
                modelBalanceObjectDEFAULT = safeUnbox(modelBalance);
                modelPendingCountObjectDEFAULT = safeUnbox(modelPendingCount);
                modelCompletedCountObjectDEFAULT = safeUnbox(modelCompletedCount);
            }

            // 0x1804 is isError plus the model and full-invalidation bits.
            if ((dirtyFlags & 0x1804L) != 0) {

                ObservableBoolean modelIsErrorField = null;
                if (model != null) {
                    // read model.isError
                    modelIsErrorField = model.isError;
                }
                updateRegistration(2, modelIsErrorField);

                boolean modelIsError = false;
                if (modelIsErrorField != null) {
                    // read model.isError.get()
                    modelIsError = modelIsErrorField.get();
                }

                if ((dirtyFlags & 0x1804L) != 0) {
                    if (modelIsError) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                    }
                }

                // The color is looked up through imageAssessment's resources: true picks
                // navigationSelectColor, false picks navigationUnSelectColor.
                modelIsErrorNavigationColor = modelIsError ? getColorFromResource(imageAssessment, R.color.navigationSelectColor) : getColorFromResource(imageAssessment, R.color.navigationUnSelectColor);
                modelIsErrorViewVISIBLEViewGONE = modelIsError ? View.VISIBLE : View.GONE;
            }

            // 0x1808 is isTokenSent, which feeds frameExercise and imageExercise.
            if ((dirtyFlags & 0x1808L) != 0) {

                ObservableBoolean modelIsTokenSentField = null;
                if (model != null) {
                    // read model.isTokenSent
                    modelIsTokenSentField = model.isTokenSent;
                }
                updateRegistration(3, modelIsTokenSentField);

                boolean modelIsTokenSent = false;
                if (modelIsTokenSentField != null) {
                    // read model.isTokenSent.get()
                    modelIsTokenSent = modelIsTokenSentField.get();
                }

                if ((dirtyFlags & 0x1808L) != 0) {
                    if (modelIsTokenSent) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000000L;
                    }
                }

                modelIsTokenSentViewVISIBLEViewGONE = modelIsTokenSent ? View.VISIBLE : View.GONE;
                modelIsTokenSentNavigationColor = getColorFromResource(imageExercise, modelIsTokenSent ? R.color.navigationSelectColor : R.color.navigationUnSelectColor);
            }

            // 0x1810 is isBalanceVisible, which feeds frameCourse and imageCourse.
            if ((dirtyFlags & 0x1810L) != 0) {

                ObservableBoolean modelIsBalanceVisibleField = null;
                if (model != null) {
                    // read model.isBalanceVisible
                    modelIsBalanceVisibleField = model.isBalanceVisible;
                }
                updateRegistration(4, modelIsBalanceVisibleField);

                boolean modelIsBalanceVisible = false;
                if (modelIsBalanceVisibleField != null) {
                    // read model.isBalanceVisible.get()
                    modelIsBalanceVisible = modelIsBalanceVisibleField.get();
                }

                if ((dirtyFlags & 0x1810L) != 0) {
                    if (modelIsBalanceVisible) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    }
                }

                // read modelIsBalanceVisible ? View.VISIBLE : View.GONE
                modelIsBalanceVisibleViewVISIBLEViewGONE = modelIsBalanceVisible ? View.VISIBLE : View.GONE;
                modelIsBalanceVisibleNavigationColor = modelIsBalanceVisible ? getColorFromResource(imageCourse, R.color.navigationSelectColor) : getColorFromResource(imageCourse, R.color.navigationUnSelectColor);
            }

            // 0x1820 is isRefreshing, which feeds frameWorkOut and imageWorkOut.
            if ((dirtyFlags & 0x1820L) != 0) {

                ObservableBoolean modelIsRefreshingField = null;
                if (model != null) {
                    // read model.isRefreshing
                    modelIsRefreshingField = model.isRefreshing;
                }
                updateRegistration(5, modelIsRefreshingField);

                boolean modelIsRefreshing = false;
                if (modelIsRefreshingField != null) {
                    // read model.isRefreshing.get()
                    modelIsRefreshing = modelIsRefreshingField.get();
                }

                if ((dirtyFlags & 0x1820L) != 0) {
                    if (modelIsRefreshing) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }

                modelIsRefreshingNavigationColor = modelIsRefreshing ? getColorFromResource(imageWorkOut, R.color.navigationSelectColor) : getColorFromResource(imageWorkOut, R.color.navigationUnSelectColor);
                // read modelIsRefreshing ? View.VISIBLE : View.GONE
                modelIsRefreshingViewVISIBLEViewGONE = modelIsRefreshing ? View.VISIBLE : View.GONE;
            }
        }

        // Only a full invalidation attaches the listeners. They are final fields that never depend
        // on model, so setModel (0x800) has no need to attach them again.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.durationRow.setOnClickListener(onDurationClickListener);
            this.sectionRow.setOnClickListener(onSectionClickListener);
            this.courseRow.setOnClickListener(onCourseRowClickListener);
            this.assessmentRow.setOnClickListener(onAssessmentClickListener);
            this.courseButton.setOnClickListener(onCourseClickListener);
            this.exerciseButton.setOnClickListener(onExerciseProgramClickListener);
            this.workOutButton.setOnClickListener(onWorkOutClickListener);
            this.imageHome.setOnClickListener(onHomeClickListener);
            this.imageMenuToggle.setOnClickListener(onMenuToggleClickListener);
            this.menuButton.setOnClickListener(onMenuClickListener);
        }
        // 0x1802 means isRedirecting changed, a new model arrived, or a full invalidation ran. The
        // first pass therefore plays the closing animation from 45 to 0 degrees even though
        // nothing was opened.
        if ((dirtyFlags & 0x1802L) != 0) {
            // toggleVisibilityDelayed gets the same flag as the rotation, so the sub-menu and the
            // icon follow one value.
            BindingAdapters.toggleVisibilityDelayed(this.subMenuLayout, modelIsRedirecting);
            // rotate the toggle icon by 45 degrees around its center
            RotateAnimation animation;
            // Opening rotates from 0 to 45 degrees and closing from 45 back to 0, each over 300 ms
            // at constant speed; for example, two toggle presses end at 0 degrees.
            if (modelIsRedirecting) {
                animation = new RotateAnimation(0.0F, 45.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                animation.setDuration(300L);
                animation.setInterpolator(new LinearInterpolator());
                // fillAfter keeps the icon at its end angle after the animation, so an open toggle
                // stays turned by 45 degrees.
                animation.setFillAfter(true);
            } else {
                animation = new RotateAnimation(45.0F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                animation.setDuration(300L);
                animation.setFillAfter(true);
                animation.setInterpolator(new LinearInterpolator());
            }
            // startAnimation replaces any animation still running on the icon, so a quick second
            // press starts from the fixed start angle, not from the current one.
            this.imageMenuToggle.startAnimation(animation);
        }
        // When hasAccess is true both frames are shown; when false, View.GONE removes them from
        // layout.
        if ((dirtyFlags & 0x1801L) != 0) {
            this.subMenuFrame.setVisibility(modelHasAccessVIEWGONEVIEWVISIBLE);
            this.frameDuration.setVisibility(modelHasAccessVIEWGONEVIEWVISIBLE);
        }
        // Runs when any of the six inputs changes, passing them in the order balance, pending,
        // completed, deposit, then the two flags.
        if ((dirtyFlags & 0x1fc2L) != 0) {
            BindingAdapters.animatePlusButton(this.subMenuFrame,
 modelBalanceObjectDEFAULT, modelPendingCountObjectDEFAULT, modelCompletedCountObjectDEFAULT, modelDepositCountObjectDEFAULT, modelIsRedirecting, modelIsEnabled);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.frameCourse.setVisibility(modelIsBalanceVisibleViewVISIBLEViewGONE);
            // setImageTintList exists from API 21, so older devices keep the icon's own colors and
            // only the visibility changes.
            if (getBuildSdkInt() >= 21) {
                this.imageCourse.setImageTintList(ColorStateList.valueOf(modelIsBalanceVisibleNavigationColor));
            }
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.frameWorkOut.setVisibility(modelIsRefreshingViewVISIBLEViewGONE);
            if (getBuildSdkInt() >= 21) {
                this.imageWorkOut.setImageTintList(ColorStateList.valueOf(modelIsRefreshingNavigationColor));
            }
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.frameAssessment.setVisibility(modelIsErrorViewVISIBLEViewGONE);
            if (getBuildSdkInt() >= 21) {
                this.imageAssessment.setImageTintList(ColorStateList.valueOf(modelIsErrorNavigationColor));
            }
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.frameExercise.setVisibility(modelIsTokenSentViewVISIBLEViewGONE);
            if (getBuildSdkInt() >= 21) {
                this.imageExercise.setImageTintList(ColorStateList.valueOf(modelIsTokenSentNavigationColor));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left by a change during the last pass, means some view is out
        // of date.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits with 0x1000. Every mask in
            // executeBindings includes 0x1000, so nothing pending is lost.
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is known; any other id returns false and changes nothing.
        switch (variableId) {
            // binding id of the model variable
            case 1 :
                setModel((WalletViewModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setModel(WalletViewModel Model) {
        // The field is written before the bit is set, so the scheduled pass reads the new model.
        // 0x800 is in every value mask, so all values are recomputed from it.
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        // notifyPropertyChanged tells observers of this binding that variable 1 changed;
        // requestRebind then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, from 0 for hasAccess to 10 for
        // completedCount; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHasAccess((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelIsRedirecting((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelIsError((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelIsTokenSent((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelIsBalanceVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelIsRefreshing((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelIsEnabled((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeModelDepositCount((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeModelBalance((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeModelPendingCount((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeModelCompletedCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHasAccess(ObservableBoolean ModelHasAccess, int fieldId) {
        // fieldId 0 is the whole-value change an observable field reports when it is set; any
        // other id returns false and leaves the views as they are. The same shape repeats below,
        // each method with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsRedirecting(ObservableBoolean ModelIsRedirecting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds the rotation, toggleVisibilityDelayed and animatePlusButton.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsError(ObservableBoolean ModelIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsTokenSent(ObservableBoolean ModelIsTokenSent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsBalanceVisible(ObservableBoolean ModelIsBalanceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsRefreshing(ObservableBoolean ModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsEnabled(ObservableBoolean ModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 reaches only the animatePlusButton section.
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDepositCount(ObservableField<Integer> ModelDepositCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Each count bit, 0x80 to 0x400, reaches only the animatePlusButton section.
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBalance(ObservableField<Integer> ModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPendingCount(ObservableField<Integer> ModelPendingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCompletedCount(ObservableField<Integer> ModelCompletedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

}

package app.di.component;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.data.manager.AppDataManager;
import app.data.manager.DataManager;
import app.user.prefs.UserPreferencesStore;
import app.ui.base.AssessmentCategoryBaseActivity;
import app.ui.base.AssessmentMembershipDetailsBaseActivity;
import app.ui.base.AutoUpdateBaseActivity;
import app.ui.base.CoachListBaseActivity;
import app.ui.base.CourseDetailsBaseActivity;
import app.ui.base.CourseListBaseActivity;
import app.ui.base.ExerciseProgramListBaseActivity;
import app.ui.base.IntroBaseActivity;
import app.ui.base.ListTransactionBaseActivity;
import app.ui.base.MainBaseActivity;
import app.ui.base.MenuBaseActivity;
import app.ui.base.NotificationDetailBaseActivity;
import app.ui.base.SelectExerciseProgramWorkOutBaseActivity;
import app.ui.base.ShowAssessmentDetailBaseActivity;
import app.ui.base.ShowAssessmentListBaseActivity;
import app.ui.base.ShowGymDetailBaseActivity;
import app.ui.base.ShowGymListBaseActivity;
import app.ui.base.ShowSearchAssessmentBaseActivity;
import app.ui.base.SplashScreenBaseActivity;
import app.ui.base.TransactionDetailsBaseActivity;
import app.ui.base.UserBankCardBaseActivity;
import app.ui.base.UserLoginBaseActivity;
import app.ui.base.UserProfileBaseActivity;
import app.ui.base.UserVerifyBaseActivity;
import app.ui.base.WorkOutCategoryListBaseActivity;
import app.ui.base.WorkOutDetailBaseActivity;
import app.ui.base.WorkOutFilterBaseActivity;
import app.ui.base.WorkOutListBaseActivity;
import app.di.module.AppModule;
import app.support.bindings.TextBindingAdapters;
import app.support.helpers.StringUtils;
import app.assessment.adapter.AssessmentAdapter;
import app.coach.adapter2.CoachListAdapter;
import app.ui.assessmentcategory.AssessmentCategoryModule;
import app.coach.list.CoachBaseModel;
import app.coach.list.CoachListViewModel;
import app.ui.course.adapter.CourseAdapter;
import app.ui.deletedialog.DeleteDialogFragment;
import app.ui.deletedialog.DeleteDialogMembersInjector;
import app.ui.deletedialog.DeleteDialogStub;
import c.c.f.exercise.list.ExerciseAdapter;
import app.intro.IntroStub;
import app.membership.MembershipPlaceholder;
import app.profile.social2.BodyStatsEvents;
import app.profile.social2.DialogHolderBase;
import app.profile.social2.SocialNetworkDialog;
import app.profile.social2.SocialNetworkPresenter;
import app.profile.social.adapter.SocialNetworkAdapter;
import app.ui.profile.tabs.wallet.transactions.TransactionAdapter;
import c.c.f.status.ConfigStub;
import c.c.f.status.StatusPresenter;
import app.transaction.details.TransactionDetailsContract;
import app.transaction.details.TransactionDetailsPresenter;
import app.ui.transactions.TransactionsHelper;
import app.ui.transactions.TransactionsViewModel;
import app.profile.ProfilePresenter;
import app.profile.ProfileStub;
import app.ui.avatar.AvatarViewerBase;
import app.ui.avatar.AvatarViewerDialog;
import app.ui.avatar.AvatarViewerHelper;
import app.ui.avatar.AvatarViewerViewModel;
import app.workout.item.WorkOutAdapter;
import app.utils.rx.SchedulerProvider;
import c.f.a.c.f.o.l_2;
import com.belrilia.uI.assessmentCategoryActivity.AssessmentCategoryActivity;
import com.belrilia.uI.assessmentMembershipDetails.AssessmentMembershipDetailsActivity;
import com.belrilia.uI.coachList.CoachListActivity;
import com.belrilia.uI.intro.IntroActivity;
import com.belrilia.uI.listTransaction.ListTransactionActivity;
import com.belrilia.uI.menu.MenuActivity;
import com.belrilia.uI.transactionDetails.TransactionDetailsActivity;
import com.belrilia.uI.userProfile.UserProfileActivity;
import com.google.gson.Gson;
import java.util.Collections;
import java.util.Map;

/**
 * Root component holding the app-wide providers. Each nested Builder takes one activity or
 * fragment through c() and returns its injector from b(). The injector's a() writes presenters,
 * adapters and layout managers into that target's public fields. Inner classes reach the root
 * through AppComponent.this, so they exist only inside a component instance.
 */
public final class AppComponent implements ComponentHolder {
    // Providers of the subcomponent builders, one per activity.
    public javax.inject.Provider<MainBaseActivity> mainBuilderProvider = new MainBaseActivityProvider(this);
    /**
     * These initializers pass this while the component is still being constructed. A provider must
     * not read contextProvider, dataManagerProvider or appModule from its own constructor, because
     * those fields are still null at that point.
     */
    public javax.inject.Provider<UserLoginBaseActivity> userLoginBuilderProvider = new UserLoginBaseActivityProvider(this);
    public javax.inject.Provider<UserVerifyBaseActivity> userVerifyBuilderProvider = new UserVerifyBaseActivityProvider(this);
    public javax.inject.Provider<SplashScreenBaseActivity> splashScreenBuilderProvider = new SplashScreenBaseActivityProvider(this);
    public javax.inject.Provider<ShowAssessmentListBaseActivity> showAssessmentListBuilderProvider = new ShowAssessmentListBaseActivityProvider(this);
    public javax.inject.Provider<ShowSearchAssessmentBaseActivity> showSearchAssessmentBuilderProvider = new ShowSearchAssessmentBaseActivityProvider(this);
    public javax.inject.Provider<ShowAssessmentDetailBaseActivity> showAssessmentDetailBuilderProvider = new ShowAssessmentDetailBaseActivityProvider(this);
    public javax.inject.Provider<ShowGymListBaseActivity> showGymListBuilderProvider = new ShowGymListBaseActivityProvider(this);
    public javax.inject.Provider<ShowGymDetailBaseActivity> showGymDetailBuilderProvider = new ShowGymDetailBaseActivityProvider(this);
    public javax.inject.Provider<CourseListBaseActivity> courseListBuilderProvider = new CourseListBaseActivityProvider(this);
    public javax.inject.Provider<CourseDetailsBaseActivity> courseDetailsBuilderProvider = new CourseDetailsBaseActivityProvider(this);
    public javax.inject.Provider<CoachListBaseActivity> coachListBuilderProvider = new CoachListBaseActivityProvider(this);
    public javax.inject.Provider<ListTransactionBaseActivity> listTransactionBuilderProvider = new ListTransactionBaseActivityProvider(this);
    public javax.inject.Provider<MenuBaseActivity> menuBuilderProvider = new MenuBaseActivityProvider(this);
    public javax.inject.Provider<TransactionDetailsBaseActivity> transactionDetailsBuilderProvider = new TransactionDetailsBaseActivityProvider(this);
    public javax.inject.Provider<UserProfileBaseActivity> userProfileBuilderProvider = new UserProfileBaseActivityProvider(this);
    public javax.inject.Provider<UserBankCardBaseActivity> userBankCardBuilderProvider = new UserBankCardBaseActivityProvider(this);
    public javax.inject.Provider<WorkOutListBaseActivity> workOutListBuilderProvider = new WorkOutListBaseActivityProvider(this);
    public javax.inject.Provider<WorkOutFilterBaseActivity> workOutFilterBuilderProvider = new WorkOutFilterBaseActivityProvider(this);
    public javax.inject.Provider<WorkOutCategoryListBaseActivity> workOutCategoryListBuilderProvider = new WorkOutCategoryListBaseActivityProvider(this);
    public javax.inject.Provider<WorkOutDetailBaseActivity> workOutDetailBuilderProvider = new WorkOutDetailBaseActivityProvider(this);
    public javax.inject.Provider<NotificationDetailBaseActivity> notificationDetailBuilderProvider = new NotificationDetailBaseActivityProvider(this);
    public javax.inject.Provider<AutoUpdateBaseActivity> autoUpdateBuilderProvider = new AutoUpdateBaseActivityProvider(this);
    public javax.inject.Provider<ExerciseProgramListBaseActivity> exerciseProgramListBuilderProvider = new ExerciseProgramListBaseActivityProvider(this);
    public javax.inject.Provider<SelectExerciseProgramWorkOutBaseActivity> selectExerciseProgramWorkOutBuilderProvider = new SelectExerciseProgramWorkOutBaseActivityProvider(this);
    /**
     * The fields from here to appModule have no initializer. They must be assigned before any
     * injector's a() runs. A null dataManagerProvider or contextProvider fails there with
     * NullPointerException.
     */
    public javax.inject.Provider<Context> contextProvider;
    public javax.inject.Provider<Gson> gsonProvider;
    public javax.inject.Provider<UserPreferencesStore> preferencesStoreProvider;
    public javax.inject.Provider<AppDataManager> appDataManagerProvider;
    public javax.inject.Provider<DataManager> dataManagerProvider;
    public AppModule appModule;

    /**
     * Builder for the MenuActivity injector. c() must be called with the activity before b(). The
     * module defaults to a new ConfigStub when none was set.
     */
    public final class MenuBuilder extends MenuBaseActivity {
        public ConfigStub menuModuleFactory;
        public MenuActivity menuActivity;

        /**
         * The argument is not stored, so callers may pass null.
         */
        public MenuBuilder(MainBaseActivityProvider component) {
        }

        /**
         * Fills the default module first, then requires the bound activity. Calling b() without
         * c() throws IllegalStateException, and its message names MenuActivity. Every call returns
         * a new MenuSubcomponent, and all of them share this builder's module instance.
         */
        @Override
        public dagger.android.AndroidInjector b() {
            if (this.menuModuleFactory == null) {
                this.menuModuleFactory = new ConfigStub();
            }
            if (this.menuActivity == null) {
                throw new IllegalStateException(StringUtils.buildMustBeSetMessage(MenuActivity.class, new StringBuilder(), " must be set"));
            } else {
                return new MenuSubcomponent(this, null);
            }
        }

        /**
         * Null is rejected with NullPointerException. An object of any other type fails the cast
         * with ClassCastException. A second call replaces the activity bound earlier.
         */
        @Override
        public void c(Object menuActivity) {
            if (menuActivity == null) {
                throw null;
            }
            this.menuActivity = (MenuActivity) menuActivity;
        }
    }

    /**
     * Injector for MenuActivity. It also owns the builder provider that lets the activity inject
     * DeleteDialogFragment.
     */
    public final class MenuSubcomponent implements dagger.android.AndroidInjector {
        public javax.inject.Provider<DeleteDialogMembersInjector> menuFragmentProvider;
        public ConfigStub menuModule;

        public MenuSubcomponent(MenuBuilder var2, MainBaseActivityProvider component) {
            // Created once per subcomponent, so every DeleteDialogFragment injected under this
            // menu goes through the same provider.
            this.menuFragmentProvider = new DeleteDialogMembersInjectorProvider(this);
            this.menuModule = var2.menuModuleFactory;
        }

        /**
         * Assigns fragmentInjector first, then viewModel. The module is only null-checked and
         * never passed on. The presenter is built from the data manager and scheduler provider
         * alone.
         */
        @Override
        public void a(Object var1) {
            MenuActivity mainActivity = (MenuActivity) var1;
            // DeleteDialogFragment is the only key. Any other fragment class has no entry in this
            // activity's fragmentInjector.
            Map map = Collections.singletonMap(DeleteDialogFragment.class, this.menuFragmentProvider);
            mainActivity.fragmentInjector = new dagger.android.DispatchingAndroidInjector<>(map);
            ConfigStub module = this.menuModule;
            DataManager dataManager = AppComponent.this.dataManagerProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            if (module == null) {
                throw null;
            }
            // A new presenter is built on every injection, so each MenuActivity instance gets its
            // own. The component keeps no presenter between injections.
            StatusPresenter viewModel = new StatusPresenter(dataManager, schedulerProvider);
            l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
            mainActivity.viewModel = viewModel;
        }

        public final class MenuSectionBuilder extends DeleteDialogMembersInjector {
            public DeleteDialogStub menuSectionModuleFactory;
            public DeleteDialogFragment menuSectionActivity;

            public MenuSectionBuilder(MainBaseActivityProvider component) {
            }

            /**
             * Same contract as the menu builder. The module defaults to a new DeleteDialogStub,
             * and a missing fragment throws IllegalStateException naming DeleteDialogFragment.
             */
            @Override
            public dagger.android.AndroidInjector b() {
                if (this.menuSectionModuleFactory == null) {
                    this.menuSectionModuleFactory = new DeleteDialogStub();
                }
                if (this.menuSectionActivity == null) {
                    throw new IllegalStateException(StringUtils.buildMustBeSetMessage(DeleteDialogFragment.class, new StringBuilder(), " must be set"));
                } else {
                    // Built inside the MenuSubcomponent instance that owns this builder. The
                    // injector uses only the root's providers, not anything held by that menu.
                    return new MenuSubcomponent.MenuSectionInjector(this, null);
                }
            }

            @Override
            public void c(Object menuSectionActivity) {
                if (menuSectionActivity == null) {
                    throw null;
                }
                this.menuSectionActivity = (DeleteDialogFragment) menuSectionActivity;
            }
        }

        public final class MenuSectionInjector implements dagger.android.AndroidInjector {
            public DeleteDialogStub menuSectionModule;

            public MenuSectionInjector(MenuSectionBuilder var2, MainBaseActivityProvider component) {
                this.menuSectionModule = var2.menuSectionModuleFactory;
            }

            /**
             * Writes only viewModel. The data manager and scheduler provider are fetched again on
             * every injection.
             */
            @Override
            public void a(Object var1) {
                ((DeleteDialogFragment) var1).viewModel = TextBindingAdapters.provideDeleteDialogView(menuSectionModule, AppComponent.this.dataManagerProvider.get(), TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule));
            }
        }
    }

    /**
     * Builder for the UserProfileActivity injector. The module defaults to a new ProfileStub, and
     * b() throws IllegalStateException if c() was never called.
     */
    public final class UserProfileBuilder extends UserProfileBaseActivity {
        public ProfileStub userProfileModuleFactory;
        public UserProfileActivity userProfileActivity;

        public UserProfileBuilder(MainBaseActivityProvider component) {
        }

        @Override
        public dagger.android.AndroidInjector b() {
            if (this.userProfileModuleFactory == null) {
                this.userProfileModuleFactory = new ProfileStub();
            }
            if (this.userProfileActivity == null) {
                throw new IllegalStateException(StringUtils.buildMustBeSetMessage(UserProfileActivity.class, new StringBuilder(), " must be set"));
            } else {
                return new UserProfileSubcomponent(this, null);
            }
        }

        @Override
        public void c(Object userProfileActivity) {
            if (userProfileActivity == null) {
                throw null;
            }
            this.userProfileActivity = (UserProfileActivity) userProfileActivity;
        }
    }

    /**
     * Injector for UserProfileActivity. It holds builder providers for the activity's two dialogs,
     * AvatarViewerDialog and SocialNetworkDialog.
     */
    public final class UserProfileSubcomponent implements dagger.android.AndroidInjector {
        public javax.inject.Provider<AvatarViewerBase> userProfileFieldInjectorProvider;
        public javax.inject.Provider<DialogHolderBase> userProfileSectionProvider;
        public ProfileStub userProfileModule;

        public UserProfileSubcomponent(UserProfileBuilder var2, MainBaseActivityProvider component) {
            this.userProfileFieldInjectorProvider = new AvatarViewerBaseProvider(this);
            this.userProfileSectionProvider = new DialogHolderBaseProvider(this);
            this.userProfileModule = var2.userProfileModuleFactory;
        }

        /**
         * Used both by the activity injection and by the SocialNetworkDialog injection. Every
         * field is filled by its own call rather than sharing one result. A RecyclerView
         * LayoutManager can be attached to only one RecyclerView at a time. Throws
         * NullPointerException when userProfileModule is null, even though the module plays no
         * part in the result.
         */
        public final LinearLayoutManager createLayoutManager() {
            ProfileStub module = this.userProfileModule;
            Context context = AppComponent.this.contextProvider.get();
            if (module == null) {
                throw null;
            }
            return StringUtils.createLinearLayoutManager(1, false, "Cannot return null from a non-@Nullable @Provides method");
        }

        /**
         * Order is fragment map, presenter, assessment adapter with its two layout managers,
         * course adapter and manager, workout adapter, then exercise adapter and manager.
         * userProfileModule is rechecked before each block. fragmentInjector is assigned before
         * the first check, so a null module leaves it set while every later field stays unset.
         */
        @Override
        public void a(Object var1) {
            UserProfileActivity mainActivity = (UserProfileActivity) var1;
            dagger.internal.MapBuilder mapBuilder = new dagger.internal.MapBuilder<>(2);
            // Keys are the concrete dialog classes. A fragment class not listed here has no
            // injector inside this activity.
            mapBuilder.a.put(AvatarViewerDialog.class, this.userProfileFieldInjectorProvider);
            mapBuilder.a.put(SocialNetworkDialog.class, this.userProfileSectionProvider);
            Map map = mapBuilder.a();
            mainActivity.fragmentInjector = new dagger.android.DispatchingAndroidInjector<>(map);
            ProfileStub module = this.userProfileModule;
            DataManager dataManager = AppComponent.this.dataManagerProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            if (module == null) {
                throw null;
            }
            ProfilePresenter profilePresenter = new ProfilePresenter(dataManager, schedulerProvider);
            l_2.p(profilePresenter, "Cannot return null from a non-@Nullable @Provides method");
            mainActivity.profilePresenter = profilePresenter;
            if (this.userProfileModule == null) {
                throw null;
            }
            AssessmentAdapter adapter = new AssessmentAdapter();
            l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
            mainActivity.adapter = adapter;
            // Two separate calls feed the two assessment fields. Assigning one result to both
            // would put a single LayoutManager on two RecyclerViews.
            mainActivity.assessmentLayoutManager = createLayoutManager();
            mainActivity.assessmentLayoutManagerGridLayout = createLayoutManager();
            if (this.userProfileModule == null) {
                throw null;
            }
            CourseAdapter courseAdapter = new CourseAdapter();
            l_2.p(courseAdapter, "Cannot return null from a non-@Nullable @Provides method");
            mainActivity.courseAdapter = courseAdapter;
            mainActivity.courseLayoutManager = createLayoutManager();
            if (this.userProfileModule == null) {
                throw null;
            }
            WorkOutAdapter workoutAdapter = new WorkOutAdapter();
            l_2.p(workoutAdapter, "Cannot return null from a non-@Nullable @Provides method");
            mainActivity.workoutAdapter = workoutAdapter;
            if (this.userProfileModule == null) {
                throw null;
            }
            ExerciseAdapter exerciseAdapter = new ExerciseAdapter();
            l_2.p(exerciseAdapter, "Cannot return null from a non-@Nullable @Provides method");
            mainActivity.exerciseAdapter = exerciseAdapter;
            mainActivity.exerciseLayoutManager = createLayoutManager();
        }

        /**
         * Builds the injector for AvatarViewerDialog. The module defaults to a new
         * AvatarViewerHelper, and b() throws IllegalStateException naming AvatarViewerDialog if
         * c() was never called.
         */
        public final class UserProfileTabBuilder extends AvatarViewerBase {
            public AvatarViewerHelper tabModuleFactory;
            public AvatarViewerDialog tabFragment;

            public UserProfileTabBuilder(MainBaseActivityProvider component) {
            }

            @Override
            public dagger.android.AndroidInjector b() {
                if (this.tabModuleFactory == null) {
                    this.tabModuleFactory = new AvatarViewerHelper();
                }
                if (this.tabFragment == null) {
                    throw new IllegalStateException(StringUtils.buildMustBeSetMessage(AvatarViewerDialog.class, new StringBuilder(), " must be set"));
                } else {
                    return new UserProfileTabInjector(this, null);
                }
            }

            @Override
            public void c(Object tabFragment) {
                if (tabFragment == null) {
                    throw null;
                }
                this.tabFragment = (AvatarViewerDialog) tabFragment;
            }
        }

        public final class UserProfileTabInjector implements dagger.android.AndroidInjector {
            public AvatarViewerHelper tabModule;

            public UserProfileTabInjector(UserProfileTabBuilder var2, MainBaseActivityProvider component) {
                this.tabModule = var2.tabModuleFactory;
            }

            /**
             * Sets only viewModel, building a new AvatarViewerViewModel per injection. The module
             * takes part only in the null check.
             */
            @Override
            public void a(Object var1) {
                AvatarViewerDialog assessmentFragment = (AvatarViewerDialog) var1;
                AvatarViewerHelper module = this.tabModule;
                DataManager dataManager = AppComponent.this.dataManagerProvider.get();
                SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
                if (module == null) {
                    throw null;
                }
                AvatarViewerViewModel viewModel = new AvatarViewerViewModel(dataManager, schedulerProvider);
                l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
                assessmentFragment.viewModel = viewModel;
            }
        }

        /**
         * Builds the injector for SocialNetworkDialog. The module defaults to a new
         * BodyStatsEvents instance.
         */
        public final class UserProfileSectionBuilder extends DialogHolderBase {
            public BodyStatsEvents sectionModuleFactory;
            public SocialNetworkDialog sectionFragment;

            public UserProfileSectionBuilder(MainBaseActivityProvider component) {
            }

            @Override
            public dagger.android.AndroidInjector b() {
                if (this.sectionModuleFactory == null) {
                    this.sectionModuleFactory = new BodyStatsEvents();
                }
                if (this.sectionFragment == null) {
                    throw new IllegalStateException(StringUtils.buildMustBeSetMessage(SocialNetworkDialog.class, new StringBuilder(), " must be set"));
                } else {
                    return new UserProfileSubcomponent.UserProfileSectionInjector(this, null);
                }
            }

            @Override
            public void c(Object sectionFragment) {
                if (sectionFragment == null) {
                    throw null;
                }
                this.sectionFragment = (SocialNetworkDialog) sectionFragment;
            }
        }

        public final class UserProfileSectionInjector implements dagger.android.AndroidInjector {
            public BodyStatsEvents sectionModule;

            public UserProfileSectionInjector(UserProfileSectionBuilder var2, MainBaseActivityProvider component) {
                this.sectionModule = var2.sectionModuleFactory;
            }

            /**
             * The adapter and layout manager are set before the presenter. The layout manager
             * comes from the enclosing UserProfileSubcomponent. A null userProfileModule there
             * throws after the adapter is assigned, which leaves presenter unset.
             */
            @Override
            public void a(Object var1) {
                SocialNetworkDialog sectionFragment = (SocialNetworkDialog) var1;
                if (this.sectionModule == null) {
                    throw null;
                }
                SocialNetworkAdapter adapter = new SocialNetworkAdapter();
                l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
                sectionFragment.adapter = adapter;
                sectionFragment.layoutManager = UserProfileSubcomponent.this.createLayoutManager();
                BodyStatsEvents module = this.sectionModule;
                DataManager dataManager = AppComponent.this.dataManagerProvider.get();
                SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
                if (module == null) {
                    throw null;
                }
                SocialNetworkPresenter presenter = new SocialNetworkPresenter(dataManager, schedulerProvider);
                l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
                sectionFragment.presenter = presenter;
            }
        }
    }

    /**
     * Builder for AssessmentMembershipDetailsActivity. The module defaults to a new
     * MembershipPlaceholder. c() rejects null with NullPointerException, and b() throws
     * IllegalStateException if no activity was bound.
     */
    public final class AssessmentMembershipDetailsSubcomponentBuilder extends AssessmentMembershipDetailsBaseActivity  {
        public MembershipPlaceholder assessmentMembershipModule;
        public AssessmentMembershipDetailsActivity activity;

        public AssessmentMembershipDetailsSubcomponentBuilder(MainBaseActivityProvider component) {
        }

        @Override
        public void c(Object activity) {
            if (activity == null) {
                throw null;
            }
            this.activity = (AssessmentMembershipDetailsActivity) activity;
        }

        @Override
        public dagger.android.AndroidInjector b() {
            if (this.assessmentMembershipModule == null) {
                this.assessmentMembershipModule = new MembershipPlaceholder();
            }
            if (this.activity == null) {
                throw new IllegalStateException(StringUtils.buildMustBeSetMessage(AssessmentMembershipDetailsActivity.class, new StringBuilder(), " must be set"));
            } else {
                return new AssessmentMembershipDetailsInjector(this, null);
            }
        }
    }

    /**
     * Builder for TransactionDetailsActivity. The module defaults to a new
     * TransactionDetailsContract.
     */
    public final class TransactionDetailsBuilder extends TransactionDetailsBaseActivity {
        public TransactionDetailsContract transactionDetailsModuleFactory;
        public TransactionDetailsActivity transactionDetailsActivity;

        public TransactionDetailsBuilder(MainBaseActivityProvider component) {
        }

        @Override
        public dagger.android.AndroidInjector b() {
            if (this.transactionDetailsModuleFactory == null) {
                this.transactionDetailsModuleFactory = new TransactionDetailsContract();
            }
            if (this.transactionDetailsActivity == null) {
                throw new IllegalStateException(StringUtils.buildMustBeSetMessage(TransactionDetailsActivity.class, new StringBuilder(), " must be set"));
            } else {
                return new TransactionDetailsInjector(this, null);
            }
        }

        @Override
        public void c(Object transactionDetailsActivity) {
            if (transactionDetailsActivity == null) {
                throw null;
            }
            this.transactionDetailsActivity = (TransactionDetailsActivity) transactionDetailsActivity;
        }
    }

    public final class TransactionDetailsInjector implements dagger.android.AndroidInjector {
        public TransactionDetailsContract transactionDetailsModule;

        public TransactionDetailsInjector(TransactionDetailsBuilder var2, MainBaseActivityProvider component) {
            this.transactionDetailsModule = var2.transactionDetailsModuleFactory;
        }

        /**
         * Sets only presenter, building a new TransactionDetailsPresenter per injection. The
         * module is checked for null but not passed to the presenter.
         */
        @Override
        public void a(Object var1) {
            TransactionDetailsActivity activity = (TransactionDetailsActivity) var1;
            TransactionDetailsContract module = this.transactionDetailsModule;
            DataManager dataManager = AppComponent.this.dataManagerProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            if (module == null) {
                throw null;
            }
            TransactionDetailsPresenter presenter = new TransactionDetailsPresenter(dataManager, schedulerProvider);
            l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
            activity.presenter = presenter;
        }
    }

    /**
     * Builder for CoachListActivity. The module defaults to a new CoachBaseModel instance.
     */
    public final class CoachListBuilder extends CoachListBaseActivity {
        public CoachBaseModel coachListModuleFactory;
        public CoachListActivity coachListActivity;

        public CoachListBuilder(MainBaseActivityProvider component) {
        }

        @Override
        public dagger.android.AndroidInjector b() {
            if (this.coachListModuleFactory == null) {
                this.coachListModuleFactory = new CoachBaseModel();
            }
            if (this.coachListActivity == null) {
                throw new IllegalStateException(StringUtils.buildMustBeSetMessage(CoachListActivity.class, new StringBuilder(), " must be set"));
            } else {
                return new CoachListInjector(this, null);
            }
        }

        @Override
        public void c(Object coachListActivity) {
            if (coachListActivity == null) {
                throw null;
            }
            this.coachListActivity = (CoachListActivity) coachListActivity;
        }
    }

    /**
     * Builder for AssessmentCategoryActivity. The module defaults to a new
     * AssessmentCategoryModule.
     */
    public final class AssessmentCategoryBuilder extends AssessmentCategoryBaseActivity {
        public AssessmentCategoryModule assessmentCategoryModule;
        public AssessmentCategoryActivity activity;

        public AssessmentCategoryBuilder(MainBaseActivityProvider component) {
        }

        @Override
        public dagger.android.AndroidInjector b() {
            if (this.assessmentCategoryModule == null) {
                this.assessmentCategoryModule = new AssessmentCategoryModule();
            }
            if (this.activity == null) {
                throw new IllegalStateException(StringUtils.buildMustBeSetMessage(AssessmentCategoryActivity.class, new StringBuilder(), " must be set"));
            } else {
                return new AssessmentCategoryInjector(this, null);
            }
        }

        @Override
        public void c(Object activity) {
            if (activity == null) {
                throw null;
            }
            this.activity = (AssessmentCategoryActivity) activity;
        }
    }

    /**
     * Builder for IntroActivity. The module defaults to a new IntroStub, and a missing activity
     * throws IllegalStateException naming IntroActivity.
     */
    public final class IntroBuilder extends IntroBaseActivity {
        public IntroStub introModule;
        public IntroActivity activity;

        public IntroBuilder(MainBaseActivityProvider component) {
        }

        @Override
        public dagger.android.AndroidInjector b() {
            if (this.introModule == null) {
                this.introModule = new IntroStub();
            }
            if (this.activity == null) {
                throw new IllegalStateException(StringUtils.buildMustBeSetMessage(IntroActivity.class, new StringBuilder(), " must be set"));
            } else {
                return new IntroSubcomponent(this, null);
            }
        }

        @Override
        public void c(Object activity) {
            if (activity == null) {
                throw null;
            }
            this.activity = (IntroActivity) activity;
        }
    }

    /**
     * Builder for ListTransactionActivity. The module defaults to a new TransactionsHelper
     * instance.
     */
    public final class ListTransactionBuilder extends ListTransactionBaseActivity {
        public TransactionsHelper listTransactionModuleFactory;
        public ListTransactionActivity listTransactionActivity;

        public ListTransactionBuilder(MainBaseActivityProvider component) {
        }

        @Override
        public dagger.android.AndroidInjector b() {
            if (this.listTransactionModuleFactory == null) {
                this.listTransactionModuleFactory = new TransactionsHelper();
            }
            if (this.listTransactionActivity == null) {
                throw new IllegalStateException(StringUtils.buildMustBeSetMessage(ListTransactionActivity.class, new StringBuilder(), " must be set"));
            } else {
                return new ListTransactionInjector(this, null);
            }
        }

        @Override
        public void c(Object listTransactionActivity) {
            if (listTransactionActivity == null) {
                throw null;
            }
            this.listTransactionActivity = (ListTransactionActivity) listTransactionActivity;
        }
    }

    public final class ListTransactionInjector implements dagger.android.AndroidInjector {
        public TransactionsHelper listTransactionModule;

        public ListTransactionInjector(ListTransactionBuilder var2, MainBaseActivityProvider component) {
            this.listTransactionModule = var2.listTransactionModuleFactory;
        }

        /**
         * Assigns viewModel, then layoutManager, then adapter. The module is rechecked before each
         * one, so a null module leaves every later field unset.
         */
        @Override
        public void a(Object var1) {
            ListTransactionActivity activity = (ListTransactionActivity) var1;
            TransactionsHelper module = this.listTransactionModule;
            DataManager dataManager = AppComponent.this.dataManagerProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            if (module == null) {
                throw null;
            }
            TransactionsViewModel viewModel = new TransactionsViewModel(dataManager, schedulerProvider);
            l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
            activity.viewModel = viewModel;
            TransactionsHelper layoutModule = this.listTransactionModule;
            Context context = AppComponent.this.contextProvider.get();
            if (layoutModule == null) {
                throw null;
            }
            activity.layoutManager = StringUtils.createLinearLayoutManager(1, false, "Cannot return null from a non-@Nullable @Provides method");
            if (this.listTransactionModule == null) {
                throw null;
            }
            TransactionAdapter adapter = new TransactionAdapter();
            l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
            activity.adapter = adapter;
        }
    }

    public final class CoachListInjector implements dagger.android.AndroidInjector {
        public CoachBaseModel coachListModule;

        public CoachListInjector(CoachListBuilder var2, MainBaseActivityProvider component) {
            this.coachListModule = var2.coachListModuleFactory;
        }

        /**
         * Assigns viewModel, then adapter, then layoutManager, each built anew per injection. A
         * null module stops injection at the first check that meets it.
         */
        @Override
        public void a(Object var1) {
            CoachListActivity mainActivity = (CoachListActivity) var1;
            CoachBaseModel module = this.coachListModule;
            DataManager dataManager = AppComponent.this.dataManagerProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            if (module == null) {
                throw null;
            }
            CoachListViewModel viewModel = new CoachListViewModel(dataManager, schedulerProvider);
            l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
            mainActivity.viewModel = viewModel;
            if (this.coachListModule == null) {
                throw null;
            }
            CoachListAdapter adapter = new CoachListAdapter();
            l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
            mainActivity.adapter = adapter;

            CoachBaseModel layoutModule = this.coachListModule;
            // The grid layout manager is the only one here that receives a Context. It takes the
            // Context from contextProvider, not the activity being injected.
            Context context = AppComponent.this.contextProvider.get();
            if (layoutModule == null) {
                throw null;
            }
            mainActivity.layoutManager = StringUtils.createGridLayoutManager(context, 4, 1, false, "Cannot return null from a non-@Nullable @Provides method");
        }
    }

}

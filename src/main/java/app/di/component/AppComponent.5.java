package app.di.component;

import android.content.Context;
import android.database.DataSetObservable;
import android.view.LayoutInflater;
import app.core.ui.download.DownloadModel;
import app.core.ui.download.DownloadPresenter;
import app.binding.TextBindingAdapters;
import app.coach.CoachPlaceholder;
import app.common.StringUtils;
import app.data.manager.AppDataManager;
import app.data.manager.DataManager;
import app.data.manager.prefs.PreferencesHelper;
import app.data.manager.remote.api.ApiModule;
import app.ui.base.AssessmentCategoryBaseActivity;
import app.ui.base.AssessmentMembershipDetailsBaseActivity;
import app.ui.base.AutoUpdateBaseActivity;
import app.ui.base.CourseDetailsBaseActivity;
import app.ui.base.CourseListBaseActivity;
import app.ui.base.CreateWorkOutBaseActivity;
import app.ui.base.ExerciseProgramListBaseActivity;
import app.ui.base.IntroBaseActivity;
import app.ui.base.ListTransactionBaseActivity;
import app.ui.base.MainBaseActivity;
import app.ui.base.NotificationDetailBaseActivity;
import app.ui.base.SelectExerciseProgramWorkOutBaseActivity;
import app.ui.base.ShowAssessmentListBaseActivity;
import app.ui.base.ShowExerciseDetailsBaseActivity;
import app.ui.base.ShowGymDetailBaseActivity;
import app.ui.base.ShowSearchAssessmentBaseActivity;
import app.ui.base.SplashScreenBaseActivity;
import app.ui.base.TransactionDetailsBaseActivity;
import app.ui.base.UserBankCardBaseActivity;
import app.ui.base.UserLoginBaseActivity;
import app.ui.base.UserVerifyBaseActivity;
import app.ui.base.WorkOutCategoryListBaseActivity;
import app.ui.base.WorkOutDetailBaseActivity;
import app.ui.base.WorkOutListBaseActivity;
import app.di.module.AppModule;
import c.c.f.exercise.ExerciseConstants;
import c.c.f.exercise.ExercisePresenter;
import c.c.f.exercise.list.ExerciseAdapter;
import app.exercise.program.ExerciseProgramPresenter;
import app.exercise.program.ExerciseProgramStub;
import app.exercise.program.adapter.ExerciseSectionAdapter;
import app.intro.IntroStub;
import app.membership.MembershipDetailsViewModel;
import app.membership.MembershipPlaceholder;
import app.notification.NotificationModule;
import app.notification.NotificationViewModel;
import app.payment.purchase.PurchaseConstants;
import app.payment.purchase.PurchaseDialog;
import app.payment.purchase.PurchaseDialogProvider;
import app.ui.chargewallet.ChargeWalletDialogFragment;
import app.ui.chargewallet.ChargeWalletExtras;
import app.ui.chargewallet.ChargeWalletFactory;
import app.utils.rx.SchedulerProvider;
import app.workout.detail.WorkOutDetailPresenter;
import app.workout.detail.WorkOutPagerAdapter;
import app.workout.detail.WorkOutPlaceholder;
import app.workout.list2.WorkOutAdapter;
import app.workout.detail.photo.PhotoPlayerComponent;
import app.workout.detail.photo.PhotoPlayerFragment;
import app.workout.detail.photo.PhotoPlayerPlaceholder;
import app.video.player.VideoPlayerFragment;
import app.video.player.VideoPlayerHolderBase;
import app.video.player.VideoPlayerStub;
import com.belrilia.uI.assessmentCategoryActivity.AssessmentCategoryActivity;
import com.belrilia.uI.assessmentMembershipDetails.AssessmentMembershipDetailsActivity;
import com.belrilia.uI.autoUpdate.AutoUpdateActivity;
import com.belrilia.uI.exerciseProgramList.ExerciseProgramListActivity;
import com.belrilia.uI.intro.IntroActivity;
import com.belrilia.uI.notificationDetail.NotificationDetailActivity;
import com.belrilia.uI.showExerciseDetails.ShowExerciseDetailsActivity;
import com.belrilia.uI.workOutDetail.WorkOutDetailActivity;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

import java.util.ArrayList;
import java.util.Map;

public final class AppComponent implements ApplicationComponent {
    /**
     * Field initializers run in declaration order before the constructor body. Each provider
     * receives this component while contextProvider, configProvider and appModule are still null,
     * so nothing here may read those fields during construction.
     */
    public Provider<MainBaseActivity> mainBuilderProvider = new MainBuilderSource(this);
    public Provider<UserLoginBaseActivity> userLoginBuilderProvider = new UserLoginBuilderSource(this);
    public Provider<UserVerifyBaseActivity> userVerifyBuilderProvider = new UserVerifyBuilderSource(this);
    public Provider<ShowAssessmentListBaseActivity> showAssessmentListBuilderProvider =
            new ShowAssessmentListBuilderSource(this);
    public Provider<ShowSearchAssessmentBaseActivity> showSearchAssessmentBuilderProvider =
            new ShowSearchAssessmentBuilderSource(this);
    public Provider<ShowGymDetailBaseActivity> showGymDetailBuilderProvider = new ShowGymDetailBuilderSource(this);
    public Provider<CourseListBaseActivity> courseListBuilderProvider = new CourseListBuilderSource(this);
    public Provider<CourseDetailsBaseActivity> courseDetailsBuilderProvider = new CourseDetailsBuilderSource(this);
    public Provider<ListTransactionBaseActivity> listTransactionBuilderProvider =
            new ListTransactionBuilderSource(this);
    public Provider<TransactionDetailsBaseActivity> transactionDetailsBuilderProvider =
            new TransactionDetailsBuilderSource(this);
    public Provider<UserBankCardBaseActivity> userBankCardBuilderProvider = new UserBankCardBuilderSource(this);
    public Provider<WorkOutListBaseActivity> workOutListBuilderProvider = new WorkOutListBuilderSource(this);
    public Provider<WorkOutCategoryListBaseActivity> workOutCategoryListBuilderProvider =
            new WorkOutCategoryListBuilderSource(this);
    public Provider<CreateWorkOutBaseActivity> createWorkOutBuilderProvider = new CreateWorkOutBuilderSource(this);
    public Provider<SelectExerciseProgramWorkOutBaseActivity> selectExerciseProgramWorkOutBuilderProvider =
            new SelectExerciseProgramWorkOutBuilderSource(this);
    public Provider<SplashScreenBaseActivity> splashScreenBuilderProvider = new SplashScreenBuilderSource(this);
    /**
     * Default null. Every injector calls get() on this or on configProvider inside inject(), so
     * both must be assigned before the first injection. Otherwise inject() fails with a
     * NullPointerException.
     */
    public Provider<Context> contextProvider;
    public ApiModule apiModule;
    public Provider<PreferencesHelper> preferencesHelperProvider;
    public Provider<AppDataManager> appDataManagerProvider;
    public Provider<DataManager> configProvider;
    public AppModule appModule;

    public final class AssessmentMembershipDetailsInjector implements AndroidInjector {
        public MembershipPlaceholder assessmentMembershipModule;

        public AssessmentMembershipDetailsInjector(AssessmentMembershipDetailsBuilder builder,
                                                   MainBuilderSource source) {
            // Only the module is taken from the builder. The seeded activity is required by
            // build() but not kept, and inject() works on whatever target it is passed.
            assessmentMembershipModule = builder.assessmentMembershipModule;
        }

        @Override
        public void inject(Object target) {
            // Any target that is not an AssessmentMembershipDetailsActivity fails here with a
            // ClassCastException before any dependency is fetched.
            AssessmentMembershipDetailsActivity activity = (AssessmentMembershipDetailsActivity) target;
            MembershipPlaceholder module = this.assessmentMembershipModule;
            // Read on every inject() call, and a new view model is built each time. Injecting the
            // same activity twice replaces presenter with a different instance.
            DataManager dataManager = AppComponent.this.configProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            // throw null raises a NullPointerException. On the path through build() the module has
            // already been defaulted, so this check only fires when the injector is constructed
            // directly from a builder whose module is still null.
            if (module == null) {
                throw null;
            }
            MembershipDetailsViewModel viewModel = new MembershipDetailsViewModel(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
            activity.presenter = viewModel;
        }
    }

    public final class AssessmentMembershipDetailsBuilder extends AssessmentMembershipDetailsBaseActivity {
        public MembershipPlaceholder assessmentMembershipModule;
        public AssessmentMembershipDetailsActivity activity;

        public AssessmentMembershipDetailsBuilder(MainBuilderSource source) {}

        /**
         * seedInstance() must run first. A missing module quietly falls back to a new
         * MembershipPlaceholder, but a missing activity raises an IllegalStateException naming the
         * activity class.
         */
        @Override
        public AndroidInjector build() {
            if (assessmentMembershipModule == null) {
                assessmentMembershipModule = new MembershipPlaceholder();
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(AssessmentMembershipDetailsActivity.class,
                        new StringBuilder(), " must be set"));
            }
            // The injector constructor ignores its second argument, so null is passed.
            return new AssessmentMembershipDetailsInjector(this, null);
        }

        @Override
        public void seedInstance(Object target) {
            AssessmentMembershipDetailsActivity activity = (AssessmentMembershipDetailsActivity) target;
            if (activity == null) {
                throw null;
            }
            this.activity = activity;
        }
    }

    public final class AssessmentCategoryBuilder extends AssessmentCategoryBaseActivity {
        public CoachPlaceholder assessmentCategoryModule;
        public AssessmentCategoryActivity activity;

        public AssessmentCategoryBuilder(MainBuilderSource source) {}

        @Override
        public AndroidInjector build() {
            if (assessmentCategoryModule == null) {
                assessmentCategoryModule = new CoachPlaceholder();
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(AssessmentCategoryActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new AssessmentCategoryInjector(this, null);
        }

        @Override
        public void seedInstance(Object target) {
            AssessmentCategoryActivity activity = (AssessmentCategoryActivity) target;
            if (activity == null) {
                throw null;
            }
            this.activity = activity;
        }
    }

    public final class IntroBuilder extends IntroBaseActivity {
        public IntroStub introModule;
        public IntroActivity activity;

        public IntroBuilder(MainBuilderSource source) {}

        @Override
        public AndroidInjector build() {
            if (introModule == null) {
                introModule = new IntroStub();
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(IntroActivity.class, new StringBuilder(),
                        " must be set"));
            }
            return new IntroSubcomponentImpl(this, null);
        }

        @Override
        public void seedInstance(Object target) {
            IntroActivity activity = (IntroActivity) target;
            if (activity == null) {
                throw null;
            }
            this.activity = activity;
        }
    }

    public final class ShowExerciseDetailsInjector implements AndroidInjector {
        public ExerciseProgramStub showExerciseDetailsModule;
        public Provider<PurchaseDialogProvider> exerciseProgressProvider;
        public Provider<ChargeWalletFactory> exerciseMediaProvider;

        public ShowExerciseDetailsInjector(ShowExerciseDetailsBuilder builder, MainBuilderSource source) {
            showExerciseDetailsModule = builder.showExerciseDetailsModule;
            // Both builder sources are created once per injector. Every inject() call puts these
            // same two providers into a new map, so all activities injected through one injector
            // share them.
            exerciseProgressProvider = new PurchaseDialogProviderSource(this);
            exerciseMediaProvider = new ChargeWalletFactorySource(this);
        }

        @Override
        public void inject(Object target) {
            ShowExerciseDetailsActivity activity = (ShowExerciseDetailsActivity) target;
            ExerciseProgramStub module = this.showExerciseDetailsModule;
            DataManager dataManager = AppComponent.this.configProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            if (module == null) {
                throw null;
            }
            ExerciseProgramPresenter presenter = new ExerciseProgramPresenter(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
            activity.presenter = presenter;
            // Each provision checks the module on its own and depends on no earlier result. The
            // presenter, adapter and layout manager steps can be reordered without changing what
            // ends up on the activity.
            if (this.showExerciseDetailsModule == null) {
                throw null;
            }
            ExerciseSectionAdapter adapter = new ExerciseSectionAdapter();
            c.f.a.c.f.o.l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
            activity.adapter = adapter;
            ExerciseProgramStub layoutModule = this.showExerciseDetailsModule;
            Context context = AppComponent.this.contextProvider.get();
            if (layoutModule == null) {
                throw null;
            }
            // Built from contextProvider rather than from the activity being injected.
            activity.layoutManager = StringUtils.newGridLayoutManager(context, 1, 1, false,
                    "Cannot return null from a non-@Nullable @Provides method");
            // Keys are fragment classes and values are the providers of their builders. The map is
            // rebuilt on every inject() call, and PurchaseDialog and ChargeWalletDialogFragment
            // are its only keys.
            dagger.internal.MapBuilder mapBuilder = new dagger.internal.MapBuilder<>(2);
            Provider<PurchaseDialogProvider> progressProvider = exerciseProgressProvider;
            mapBuilder.a.put(PurchaseDialog.class, progressProvider);
            Provider<ChargeWalletFactory> mediaProvider = this.exerciseMediaProvider;
            mapBuilder.a.put(ChargeWalletDialogFragment.class, mediaProvider);
            Map map = mapBuilder.a();
            activity.fragmentInjector = new dagger.android.DispatchingAndroidInjector<>(map);
        }

        /**
         * Injects a ChargeWalletDialogFragment. Its view model is built from this injector's
         * ChargeWalletExtras, the DataManager and a scheduler provider from appModule.
         */
        public final class ExerciseMediaInjector implements AndroidInjector {
            public ChargeWalletExtras exerciseMediaModule;

            public ExerciseMediaInjector(ExerciseMediaBuilder builder, MainBuilderSource source) {
                exerciseMediaModule = builder.exerciseMediaModule;
            }

            @Override
            public void inject(Object target) {
                ((ChargeWalletDialogFragment) target).viewModel = TextBindingAdapters.provideChargeWalletPresenter(
                        exerciseMediaModule, AppComponent.this.configProvider.get(),
                        TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule));
            }
        }

        public final class ExerciseMediaBuilder extends ChargeWalletFactory {
            public ChargeWalletExtras exerciseMediaModule;
            public ChargeWalletDialogFragment exerciseMedia;

            public ExerciseMediaBuilder(MainBuilderSource source) {}

            /**
             * Needs seedInstance() first. A missing module defaults to a new ChargeWalletExtras,
             * and a missing fragment is an IllegalStateException.
             */
            @Override
            public AndroidInjector build() {
                if (exerciseMediaModule == null) {
                    exerciseMediaModule = new ChargeWalletExtras();
                }
                if (exerciseMedia == null) {
                    throw new IllegalStateException(StringUtils.appendCanonicalName(ChargeWalletDialogFragment.class,
                            new StringBuilder(), " must be set"));
                }
                // The injector constructor reads only the module. The seeded fragment is checked
                // for presence but is not passed on.
                return new ShowExerciseDetailsInjector.ExerciseMediaInjector(this, null);
            }

            @Override
            public void seedInstance(Object target) {
                // A null target passes the cast and then hits throw null. A target of another type
                // fails the cast instead.
                ChargeWalletDialogFragment fragment = (ChargeWalletDialogFragment) target;
                if (fragment == null) {
                    throw null;
                }
                exerciseMedia = fragment;
            }
        }

        /**
         * Injects a PurchaseDialog. Its view model is built from this injector's
         * PurchaseConstants, the DataManager and a scheduler provider from appModule.
         */
        public final class ExerciseProgressInjector implements AndroidInjector {
            public PurchaseConstants exerciseProgressModule;

            public ExerciseProgressInjector(ExerciseProgressBuilder builder, MainBuilderSource source) {
                exerciseProgressModule = builder.exerciseProgressModule;
            }

            @Override
            public void inject(Object target) {
                ((PurchaseDialog) target).viewModel = TextBindingAdapters.providePurchasePresenter(exerciseProgressModule,
                        AppComponent.this.configProvider.get(),
                        TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule));
            }
        }

        public final class ExerciseProgressBuilder extends PurchaseDialogProvider {
            public PurchaseConstants exerciseProgressModule;
            public PurchaseDialog exerciseProgress;

            public ExerciseProgressBuilder(MainBuilderSource source) {}

            /**
             * Needs seedInstance() first. A missing module defaults to a new PurchaseConstants,
             * and a missing dialog is an IllegalStateException.
             */
            @Override
            public AndroidInjector build() {
                if (exerciseProgressModule == null) {
                    exerciseProgressModule = new PurchaseConstants();
                }
                if (exerciseProgress == null) {
                    throw new IllegalStateException(StringUtils.appendCanonicalName(PurchaseDialog.class,
                            new StringBuilder(), " must be set"));
                }
                return new ExerciseProgressInjector(this, null);
            }

            @Override
            public void seedInstance(Object target) {
                PurchaseDialog dialog = (PurchaseDialog) target;
                if (dialog == null) {
                    throw null;
                }
                exerciseProgress = dialog;
            }
        }
    }

    public final class ShowExerciseDetailsBuilder extends ShowExerciseDetailsBaseActivity {
        public ExerciseProgramStub showExerciseDetailsModule;
        public ShowExerciseDetailsActivity activity;

        public ShowExerciseDetailsBuilder(MainBuilderSource source) {}

        /**
         * Needs seedInstance() first. The activity is required, while the module defaults to a new
         * ExerciseProgramStub.
         */
        @Override
        public AndroidInjector build() {
            if (showExerciseDetailsModule == null) {
                showExerciseDetailsModule = new ExerciseProgramStub();
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ShowExerciseDetailsActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new ShowExerciseDetailsInjector(this, null);
        }

        @Override
        public void seedInstance(Object target) {
            ShowExerciseDetailsActivity activity = (ShowExerciseDetailsActivity) target;
            if (activity == null) {
                throw null;
            }
            this.activity = activity;
        }
    }

    /**
     * Injects an ExerciseProgramListActivity with a presenter, an adapter and a layout manager.
     * All three are new objects on every call.
     */
    public final class ExerciseProgramListInjector implements AndroidInjector {
        public ExerciseConstants exerciseProgramListModule;

        public ExerciseProgramListInjector(ExerciseProgramListBuilder builder, MainBuilderSource source) {
            exerciseProgramListModule = builder.exerciseProgramListModule;
        }

        @Override
        public void inject(Object target) {
            ExerciseProgramListActivity activity = (ExerciseProgramListActivity) target;
            ExerciseConstants module = this.exerciseProgramListModule;
            DataManager dataManager = AppComponent.this.configProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            if (module == null) {
                throw null;
            }
            ExercisePresenter presenter = new ExercisePresenter(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
            activity.presenter = presenter;
            // Checked again before each provision. Every step needs only a non-null module and
            // reads nothing set by the step before it.
            if (this.exerciseProgramListModule == null) {
                throw null;
            }
            ExerciseAdapter adapter = new ExerciseAdapter();
            c.f.a.c.f.o.l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
            activity.adapter = adapter;
            ExerciseConstants layoutModule = this.exerciseProgramListModule;
            Context context = AppComponent.this.contextProvider.get();
            if (layoutModule == null) {
                throw null;
            }
            activity.layoutManager = StringUtils.newLinearLayoutManager(1, false,
                    "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public final class ExerciseProgramListBuilder extends ExerciseProgramListBaseActivity {
        public ExerciseConstants exerciseProgramListModule;
        public ExerciseProgramListActivity activity;

        public ExerciseProgramListBuilder(MainBuilderSource source) {}

        @Override
        public AndroidInjector build() {
            if (exerciseProgramListModule == null) {
                exerciseProgramListModule = new ExerciseConstants();
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ExerciseProgramListActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new ExerciseProgramListInjector(this, null);
        }

        @Override
        public void seedInstance(Object target) {
            ExerciseProgramListActivity activity = (ExerciseProgramListActivity) target;
            if (activity == null) {
                throw null;
            }
            this.activity = activity;
        }
    }

    /**
     * Injects an AutoUpdateActivity with a new DownloadPresenter on every call.
     */
    public final class AutoUpdateInjector implements AndroidInjector {
        public DownloadModel autoUpdateModule;

        public AutoUpdateInjector(AutoUpdateBuilder builder, MainBuilderSource source) {
            autoUpdateModule = builder.autoUpdateModule;
        }

        @Override
        public void inject(Object target) {
            AutoUpdateActivity activity = (AutoUpdateActivity) target;
            DownloadModel module = this.autoUpdateModule;
            DataManager dataManager = AppComponent.this.configProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            // On the path through build() the module is already defaulted, so this does not fire
            // there.
            if (module == null) {
                throw null;
            }
            DownloadPresenter presenter = new DownloadPresenter(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
            activity.presenter = presenter;
        }
    }

    public final class AutoUpdateBuilder extends AutoUpdateBaseActivity {
        public DownloadModel autoUpdateModule;
        public AutoUpdateActivity activity;

        public AutoUpdateBuilder(MainBuilderSource source) {}

        @Override
        public AndroidInjector build() {
            if (autoUpdateModule == null) {
                autoUpdateModule = new DownloadModel();
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(AutoUpdateActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new AutoUpdateInjector(this, null);
        }

        @Override
        public void seedInstance(Object target) {
            AutoUpdateActivity activity = (AutoUpdateActivity) target;
            if (activity == null) {
                throw null;
            }
            this.activity = activity;
        }
    }

    /**
     * Injects a NotificationDetailActivity with a new NotificationViewModel on every call.
     */
    public final class NotificationDetailInjector implements AndroidInjector {
        public NotificationModule notificationDetailModule;

        public NotificationDetailInjector(NotificationDetailBuilder builder, MainBuilderSource source) {
            notificationDetailModule = builder.notificationDetailModule;
        }

        @Override
        public void inject(Object target) {
            NotificationDetailActivity activity = (NotificationDetailActivity) target;
            NotificationModule module = this.notificationDetailModule;
            DataManager dataManager = AppComponent.this.configProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            if (module == null) {
                throw null;
            }
            NotificationViewModel viewModel = new NotificationViewModel(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
            activity.presenter = viewModel;
        }
    }

    public final class NotificationDetailBuilder extends NotificationDetailBaseActivity {
        public NotificationModule notificationDetailModule;
        public NotificationDetailActivity activity;

        public NotificationDetailBuilder(MainBuilderSource source) {}

        @Override
        public AndroidInjector build() {
            if (notificationDetailModule == null) {
                notificationDetailModule = new NotificationModule();
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(NotificationDetailActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new NotificationDetailInjector(this, null);
        }

        @Override
        public void seedInstance(Object target) {
            NotificationDetailActivity activity = (NotificationDetailActivity) target;
            if (activity == null) {
                throw null;
            }
            this.activity = activity;
        }
    }

    /**
     * Injects a WorkOutDetailActivity: layout manager, adapter, presenter, pager adapter and a
     * fragment map for the photo and video player fragments.
     */
    public final class WorkOutDetailInjector implements AndroidInjector {
        public WorkOutPlaceholder workOutDetailModule;
        public WorkOutDetailActivity activity;
        public Provider<PhotoPlayerComponent> workOutHistoryProvider;
        public Provider<VideoPlayerHolderBase> workOutStatsProvider;

        public WorkOutDetailInjector(WorkOutDetailBuilder builder, MainBuilderSource source) {
            workOutDetailModule = builder.workOutDetailModule;
            // The seeded activity is copied once, when the injector is built. inject() later uses
            // this copy for the pager adapter while every other field goes to the target it is
            // given, so both must be the same instance.
            activity = builder.activity;
            // Created once per injector. Every inject() call puts these same providers into the
            // fragment map.
            workOutHistoryProvider = new WorkOutHistorySource(this);
            workOutStatsProvider = new WorkOutStatsSource(this);
        }

        @Override
        public void inject(Object target) {
            WorkOutDetailActivity detailActivity = (WorkOutDetailActivity) target;
            WorkOutPlaceholder module = this.workOutDetailModule;
            Context context = AppComponent.this.contextProvider.get();
            if (module == null) {
                throw null;
            }
            // Built from contextProvider, not from the activity being injected.
            detailActivity.layoutManager = StringUtils.newGridLayoutManager(context, 4, 1, false,
                    "Cannot return null from a non-@Nullable @Provides method");
            if (this.workOutDetailModule == null) {
                throw null;
            }
            WorkOutAdapter adapter = new WorkOutAdapter();
            c.f.a.c.f.o.l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
            detailActivity.adapter = adapter;
            WorkOutPlaceholder presenterModule = this.workOutDetailModule;
            DataManager dataManager = AppComponent.this.configProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            if (presenterModule == null) {
                throw null;
            }
            WorkOutDetailPresenter presenter = new WorkOutDetailPresenter(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
            // The presenter is stored in viewModel11. This activity gets no presenter field from
            // this injector.
            detailActivity.viewModel11 = presenter;
            WorkOutPlaceholder inflaterModule = this.workOutDetailModule;
            Context inflaterContext = AppComponent.this.contextProvider.get();
            if (inflaterModule == null) {
                throw null;
            }
            // The objects built here are discarded; only the calls remain.
            new DataSetObservable();
            new ArrayList<>();
            LayoutInflater.from(inflaterContext);
            WorkOutPlaceholder pagerModule = this.workOutDetailModule;
            // This is the activity copied from the builder, not detailActivity. The pager adapter
            // is built from the seeded activity, so injecting a different WorkOutDetailActivity
            // through this injector would give it an adapter built from the seeded one.
            androidx.fragment.app.FragmentActivity fragmentActivity = activity;
            if (pagerModule == null) {
                throw null;
            }
            WorkOutPagerAdapter pagerAdapter = new WorkOutPagerAdapter(fragmentActivity.u2());
            c.f.a.c.f.o.l_2.p(pagerAdapter, "Cannot return null from a non-@Nullable @Provides method");
            detailActivity.pagerAdapter = pagerAdapter;
            // Same scheme as the exercise details screen. PhotoPlayerFragment and
            // VideoPlayerFragment are the only keys, and the map is rebuilt on each call from
            // providers made in the constructor.
            dagger.internal.MapBuilder mapBuilder = new dagger.internal.MapBuilder<>(2);
            Provider<PhotoPlayerComponent> historyProvider = this.workOutHistoryProvider;
            mapBuilder.a.put(PhotoPlayerFragment.class, historyProvider);
            Provider<VideoPlayerHolderBase> statsProvider = workOutStatsProvider;
            mapBuilder.a.put(VideoPlayerFragment.class, statsProvider);
            Map map = mapBuilder.a();
            detailActivity.fragmentInjector = new dagger.android.DispatchingAndroidInjector<>(map);
            Gson gson = AppComponent.this.gsonProvider.get();
        }

        /**
         * Injects a VideoPlayerFragment. A new presenter is built on each call from this
         * injector's VideoPlayerStub.
         */
        public final class WorkOutStatsInjector implements AndroidInjector {
            public VideoPlayerStub workOutStats;

            public WorkOutStatsInjector(WorkOutStatsBuilder builder, MainBuilderSource source) {
                workOutStats = builder.workOutStats;
            }

            @Override
            public void inject(Object target) {
                ((VideoPlayerFragment) target).presenter = TextBindingAdapters.providePlayerPresenter(workOutStats,
                        AppComponent.this.configProvider.get(),
                        TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule));
            }
        }

        public final class WorkOutStatsBuilder extends VideoPlayerHolderBase {
            public VideoPlayerStub workOutStats;
            public VideoPlayerFragment workOutStatsComponent;

            public WorkOutStatsBuilder(MainBuilderSource source) {}

            /**
             * Needs seedInstance() first. A missing stub defaults to a new VideoPlayerStub, and a
             * missing fragment is an IllegalStateException.
             */
            @Override
            public AndroidInjector build() {
                if (workOutStats == null) {
                    workOutStats = new VideoPlayerStub();
                }
                if (workOutStatsComponent == null) {
                    throw new IllegalStateException(StringUtils.appendCanonicalName(VideoPlayerFragment.class,
                            new StringBuilder(), " must be set"));
                }
                // Only the stub is read by the injector. The seeded fragment is checked but not
                // kept.
                return new WorkOutStatsInjector(this, null);
            }

            @Override
            public void seedInstance(Object target) {
                VideoPlayerFragment fragment = (VideoPlayerFragment) target;
                if (fragment == null) {
                    throw null;
                }
                workOutStatsComponent = fragment;
            }
        }

        /**
         * Injects a PhotoPlayerFragment. A new presenter is built on each call from this
         * injector's PhotoPlayerPlaceholder.
         */
        public final class WorkOutHistoryInjector implements AndroidInjector {
            public PhotoPlayerPlaceholder workOutHistory;

            public WorkOutHistoryInjector(WorkOutHistoryBuilder builder, MainBuilderSource source) {
                workOutHistory = builder.workOutHistory;
            }

            @Override
            public void inject(Object target) {
                ((PhotoPlayerFragment) target).presenter = TextBindingAdapters.provideWorkOutHistoryPresenter(
                        workOutHistory, AppComponent.this.configProvider.get(),
                        TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule));
            }
        }

        public final class WorkOutHistoryBuilder extends PhotoPlayerComponent {
            public PhotoPlayerPlaceholder workOutHistory;
            public PhotoPlayerFragment workOutHistoryComponent;

            public WorkOutHistoryBuilder(MainBuilderSource source) {}

            /**
             * Needs seedInstance() first. A missing module defaults to a new
             * PhotoPlayerPlaceholder, and a missing fragment is an IllegalStateException.
             */
            @Override
            public AndroidInjector build() {
                if (workOutHistory == null) {
                    workOutHistory = new PhotoPlayerPlaceholder();
                }
                if (workOutHistoryComponent == null) {
                    throw new IllegalStateException(StringUtils.appendCanonicalName(PhotoPlayerFragment.class,
                            new StringBuilder(), " must be set"));
                }
                return new WorkOutDetailInjector.WorkOutHistoryInjector(this, null);
            }

            @Override
            public void seedInstance(Object target) {
                PhotoPlayerFragment fragment = (PhotoPlayerFragment) target;
                if (fragment == null) {
                    throw null;
                }
                workOutHistoryComponent = fragment;
            }
        }
    }

    public final class WorkOutDetailBuilder extends WorkOutDetailBaseActivity {
        public WorkOutPlaceholder workOutDetailModule;
        public WorkOutDetailActivity activity;

        public WorkOutDetailBuilder(MainBuilderSource source) {}

        /**
         * Needs seedInstance() first. Unlike the other builders, its activity is carried into the
         * injector and used for the pager adapter.
         */
        @Override
        public AndroidInjector build() {
            if (workOutDetailModule == null) {
                workOutDetailModule = new WorkOutPlaceholder();
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(WorkOutDetailActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new WorkOutDetailInjector(this, null);
        }

        @Override
        public void seedInstance(Object target) {
            // A null target passes the cast and then hits throw null. Whatever is stored here
            // becomes the activity the pager adapter is built from.
            WorkOutDetailActivity activity = (WorkOutDetailActivity) target;
            if (activity == null) {
                throw null;
            }
            this.activity = activity;
        }
    }
}

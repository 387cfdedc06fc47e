package app.di.component;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import app.binding.TextBindingAdapters;
import app.common.StringUtils;
import app.data.manager.DataManager;
import app.ui.base.AddCourseDocumentBaseActivity;
import app.ui.base.AssessmentCategoryBaseActivity;
import app.ui.base.ContactUsBaseActivity;
import app.ui.base.CourseDetailsBaseActivity;
import app.ui.base.CourseListBaseActivity;
import app.ui.base.IntroBaseActivity;
import app.ui.base.MainBaseActivity;
import app.ui.base.ShowAssessmentListBaseActivity;
import app.ui.base.ShowSearchAssessmentBaseActivity;
import app.ui.base.SplashScreenBaseActivity;
import app.ui.base.TransactionDetailsBaseActivity;
import app.ui.base.UserBankCardBaseActivity;
import app.ui.base.UserLoginBaseActivity;
import app.ui.base.UserProfileBaseActivity;
import app.ui.base.UserVerifyBaseActivity;
import app.ui.base.WorkOutCategoryListBaseActivity;
import app.ui.base.WorkOutFilterBaseActivity;
import app.ui.base.WorkOutListBaseActivity;
import app.di.module.AppModule;
import c.c.f.bankcard.BankCardConstants;
import c.c.f.bankcard.BankCardPresenter;
import app.bankcard.dialog.BankCardDialogPlaceholder;
import app.bankcard.dialog.CreateBankCardDialog;
import app.bankcard.dialog.CreateBankCardDialogBase;
import app.bankcard.dialog.CreateBankCardViewModel;
import c.c.f.bankcard.list.BankCardAdapter;
import app.coach.CoachPlaceholder;
import c.c.f.coachdocs.CoachDocsHolder;
import app.ui.deletedialog.DeleteDialogFragment;
import app.ui.deletedialog.DeleteDialogMembersInjector;
import app.ui.deletedialog.DeleteDialogStub;
import app.feedback.StubFeedbackModel;
import app.intro.IntroStub;
import app.membership.MembershipDetailsViewModel;
import app.membership.MembershipPlaceholder;
import app.workout.WorkOutPlaceholder;
import app.workout.WorkOutViewModel;
import app.workout.item.WorkOutAdapter;
import app.workout.category.CategoryListPresenter;
import app.workout.category.EmptyMarker;
import app.workout.category.item.CategoryAdapter;
import app.workout2.FilterPresenterBase;
import app.workout2.WorkOutFilterPresenter;
import app.workout.item2.WorkOutFilterAdapter;
import app.utils.rx.SchedulerProvider;
import com.belrilia.uI.addCourseDocument.AddCourseDocumentActivity;
import com.belrilia.uI.assessmentCategoryActivity.AssessmentCategoryActivity;
import com.belrilia.uI.assessmentMembershipDetails.AssessmentMembershipDetailsActivity;
import com.belrilia.uI.contactUs.ContactUsActivity;
import com.belrilia.uI.intro.IntroActivity;
import com.belrilia.uI.userBankCard.UserBankCardActivity;
import com.belrilia.uI.workOutCategoryList.WorkOutCategoryListActivity;
import com.belrilia.uI.workOutFilter.WorkOutFilterFilterListActivity;
import com.belrilia.uI.workOutList.WorkOutListActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;
import javax.inject.Provider;

/**
 * Dagger component wiring the activity and fragment subcomponents of the app.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each builder provider is constructed with a reference to this component, so the
     * subcomponents it builds reach the shared providers and appModule through
     * DaggerAppComponent.this. These providers exist as soon as the component does.
     */
    public Provider<CourseDetailsBaseActivity> courseDetailsBuilderProvider = new CourseDetailsBuilderProvider(this);
    public Provider<UserLoginBaseActivity> userLoginBuilderProvider = new UserLoginBuilderProvider(this);
    public Provider<MainBaseActivity> mainBuilderProvider = new MainBuilderProvider(this);
    public Provider<ShowAssessmentListBaseActivity> showAssessmentListBuilderProvider =
            new ShowAssessmentListBuilderProvider(this);
    public Provider<ShowSearchAssessmentBaseActivity> showSearchAssessmentBuilderProvider =
            new ShowSearchAssessmentBuilderProvider(this);
    public Provider<SplashScreenBaseActivity> splashScreenBuilderProvider = new SplashScreenBuilderProvider(this);
    public Provider<CourseListBaseActivity> courseListBuilderProvider = new CourseListBuilderProvider(this);
    public Provider<TransactionDetailsBaseActivity> transactionDetailsBuilderProvider =
            new TransactionDetailsBuilderProvider(this);
    public Provider<UserProfileBaseActivity> userProfileBuilderProvider = new UserProfileBuilderProvider(this);
    public Provider<UserVerifyBaseActivity> userVerifyBuilderProvider = new UserVerifyBuilderProvider(this);
    public Provider<UserBankCardBaseActivity> userBankCardBuilderProvider = new UserBankCardBuilderProvider(this);
    /**
     * Every inject method below dereferences contextProvider, dataManagerProvider or appModule.
     * All three must be assigned before the first injection, or it fails with a
     * NullPointerException.
     */
    public Provider<Context> contextProvider;
    public Provider<DataManager> dataManagerProvider;
    public AppModule appModule;

    /**
     * Injector for AssessmentMembershipDetailsActivity. The module is copied from the builder
     * once, at construction, so later changes to the builder's field do not reach an existing
     * injector.
     */
    public final class AssessmentMembershipDetailsActivitySubcomponentImpl
            implements AndroidInjector<AssessmentMembershipDetailsActivity> {
        public MembershipPlaceholder module;

        public AssessmentMembershipDetailsActivitySubcomponentImpl(
                AssessmentMembershipDetailsActivitySubcomponentBuilder builder) {
            module = builder.module;
        }

        /**
         * Each call builds a fresh MembershipDetailsViewModel, so injecting the same activity
         * twice replaces the earlier view model. The data manager and scheduler provider are
         * fetched before the module check, so both lookups run even when the module is missing.
         */
        @Override
        public void inject(AssessmentMembershipDetailsActivity activity) {
            MembershipPlaceholder module = this.module;
            DataManager dataManager = DaggerAppComponent.this.dataManagerProvider.get();
            SchedulerProvider schedulerProvider =
                    TextBindingAdapters.provideSchedulerProvider(DaggerAppComponent.this.appModule);
            if (module == null) {
                // throw null raises a NullPointerException. build() always fills in a default
                // module, so this fires only for an injector created from a builder whose module
                // was still null.
                throw null;
            }
            MembershipDetailsViewModel viewModel = new MembershipDetailsViewModel(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
            activity.viewModel = viewModel;
        }
    }

    /**
     * Builder for the AssessmentCategoryActivity subcomponent. seedInstance must be called with
     * the activity before build(). The module may be left unset and defaults to a new
     * CoachPlaceholder.
     */
    public final class AssessmentCategoryActivitySubcomponentBuilder extends AssessmentCategoryBaseActivity {
        public CoachPlaceholder module;
        public AssessmentCategoryActivity activity;

        public AssessmentCategoryActivitySubcomponentBuilder() {}

        @Override
        public AndroidInjector<AssessmentCategoryActivity> build() {
            if (module == null) {
                module = new CoachPlaceholder();
            }
            // build() refuses to create an injector without a seeded activity and throws
            // IllegalStateException instead.
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(AssessmentCategoryActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new AssessmentCategoryActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AssessmentCategoryActivity activity) {
            // Null is rejected here with a NullPointerException. build()'s IllegalStateException
            // therefore only reports an activity that was never seeded.
            if (activity == null) {
                throw null;
            }
            this.activity = activity;
        }
    }

    /**
     * Same contract as the other builders: seed the IntroActivity before build(). The module
     * defaults to a new IntroStub.
     */
    public final class IntroActivitySubcomponentBuilder extends IntroBaseActivity {
        public IntroStub module;
        public IntroActivity activity;

        public IntroActivitySubcomponentBuilder() {}

        @Override
        public AndroidInjector<IntroActivity> build() {
            if (module == null) {
                module = new IntroStub();
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(IntroActivity.class, new StringBuilder(),
                        " must be set"));
            }
            return new IntroActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(IntroActivity activity) {
            if (activity == null) {
                throw null;
            }
            this.activity = activity;
        }
    }

    /**
     * Same contract: seed the ContactUsActivity before build(). The module defaults to a new
     * StubFeedbackModel.
     */
    public final class ContactUsActivitySubcomponentBuilder extends ContactUsBaseActivity {
        public StubFeedbackModel module;
        public ContactUsActivity activity;

        public ContactUsActivitySubcomponentBuilder() {}

        @Override
        public AndroidInjector<ContactUsActivity> build() {
            if (module == null) {
                module = new StubFeedbackModel();
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(ContactUsActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new ContactUsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ContactUsActivity activity) {
            if (activity == null) {
                throw null;
            }
            this.activity = activity;
        }
    }

    /**
     * Same contract: seed the AddCourseDocumentActivity before build(). The module defaults to a
     * new CoachDocsHolder.
     */
    public final class AddCourseDocumentActivitySubcomponentBuilder extends AddCourseDocumentBaseActivity {
        public CoachDocsHolder module;
        public AddCourseDocumentActivity activity;

        public AddCourseDocumentActivitySubcomponentBuilder() {}

        @Override
        public AndroidInjector<AddCourseDocumentActivity> build() {
            if (module == null) {
                module = new CoachDocsHolder();
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(AddCourseDocumentActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new AddCourseDocumentActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddCourseDocumentActivity activity) {
            if (activity == null) {
                throw null;
            }
            this.activity = activity;
        }
    }

    /**
     * Injector for WorkOutCategoryListActivity. Every call creates a new adapter, layout manager
     * and presenter; nothing is shared between activities or between repeated injections.
     */
    public final class WorkOutCategoryListActivitySubcomponentImpl
            implements AndroidInjector<WorkOutCategoryListActivity> {
        public EmptyMarker module;

        public WorkOutCategoryListActivitySubcomponentImpl(WorkOutCategoryListActivitySubcomponentBuilder builder) {
            module = builder.module;
        }

        /**
         * this.module is read and null-checked again before each of the three steps. A missing
         * module therefore stops injection before the adapter is assigned.
         */
        @Override
        public void inject(WorkOutCategoryListActivity activity) {
            if (this.module == null) {
                throw null;
            }
            CategoryAdapter adapter = new CategoryAdapter();
            c.f.a.c.f.o.l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
            activity.adapter = adapter;
            EmptyMarker module = this.module;
            Context context = DaggerAppComponent.this.contextProvider.get();
            if (module == null) {
                throw null;
            }
            // A span count of 1 gives a single column, e.g. five categories lay out as five rows.
            GridLayoutManager manager = new GridLayoutManager(context, 1);
            c.f.a.c.f.o.l_2.p(manager, "Cannot return null from a non-@Nullable @Provides method");
            activity.layoutManager = manager;
            EmptyMarker presenterModule = this.module;
            DataManager dataManager = DaggerAppComponent.this.dataManagerProvider.get();
            SchedulerProvider schedulerProvider =
                    TextBindingAdapters.provideSchedulerProvider(DaggerAppComponent.this.appModule);
            if (presenterModule == null) {
                throw null;
            }
            CategoryListPresenter presenter = new CategoryListPresenter(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
            activity.presenter = presenter;
        }
    }

    /**
     * Same contract: seed the WorkOutCategoryListActivity before build(). The module defaults to a
     * new EmptyMarker.
     */
    public final class WorkOutCategoryListActivitySubcomponentBuilder extends WorkOutCategoryListBaseActivity {
        public EmptyMarker module;
        public WorkOutCategoryListActivity activity;

        public WorkOutCategoryListActivitySubcomponentBuilder() {}

        @Override
        public AndroidInjector<WorkOutCategoryListActivity> build() {
            if (module == null) {
                module = new EmptyMarker();
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(WorkOutCategoryListActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new WorkOutCategoryListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(WorkOutCategoryListActivity activity) {
            if (activity == null) {
                throw null;
            }
            this.activity = activity;
        }
    }

    /**
     * Injector for WorkOutFilterFilterListActivity, with the same per-call creation of adapter,
     * layout manager and presenter as the category list.
     */
    public final class WorkOutFilterFilterListActivitySubcomponentImpl
            implements AndroidInjector<WorkOutFilterFilterListActivity> {
        public FilterPresenterBase module;

        public WorkOutFilterFilterListActivitySubcomponentImpl(
                WorkOutFilterFilterListActivitySubcomponentBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(WorkOutFilterFilterListActivity activity) {
            if (this.module == null) {
                throw null;
            }
            WorkOutFilterAdapter adapter = new WorkOutFilterAdapter();
            c.f.a.c.f.o.l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
            activity.adapter = adapter;
            FilterPresenterBase module = this.module;
            Context context = DaggerAppComponent.this.contextProvider.get();
            if (module == null) {
                throw null;
            }
            // A span count of 3 puts three items per row, e.g. seven filter items fill three rows
            // of 3, 3 and 1.
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            c.f.a.c.f.o.l_2.p(manager, "Cannot return null from a non-@Nullable @Provides method");
            activity.layoutManager = manager;
            FilterPresenterBase presenterModule = this.module;
            DataManager dataManager = DaggerAppComponent.this.dataManagerProvider.get();
            SchedulerProvider schedulerProvider =
                    TextBindingAdapters.provideSchedulerProvider(DaggerAppComponent.this.appModule);
            if (presenterModule == null) {
                throw null;
            }
            WorkOutFilterPresenter presenter = new WorkOutFilterPresenter(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
            activity.presenter = presenter;
        }
    }

    /**
     * Same contract: seed the WorkOutFilterFilterListActivity before build(). The module defaults
     * to a new FilterPresenterBase.
     */
    public final class WorkOutFilterFilterListActivitySubcomponentBuilder extends WorkOutFilterBaseActivity {
        public FilterPresenterBase module;
        public WorkOutFilterFilterListActivity activity;

        public WorkOutFilterFilterListActivitySubcomponentBuilder() {}

        @Override
        public AndroidInjector<WorkOutFilterFilterListActivity> build() {
            if (module == null) {
                module = new FilterPresenterBase();
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(WorkOutFilterFilterListActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new WorkOutFilterFilterListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(WorkOutFilterFilterListActivity activity) {
            if (activity == null) {
                throw null;
            }
            this.activity = activity;
        }
    }

    /**
     * Injector for WorkOutListActivity. It assigns, in order, a new view model, a new adapter and
     * a single-column layout manager. If the module is null, injection stops at the first check
     * and no field is assigned.
     */
    public final class WorkOutListActivitySubcomponentImpl implements AndroidInjector<WorkOutListActivity> {
        public WorkOutPlaceholder module;

        public WorkOutListActivitySubcomponentImpl(WorkOutListActivitySubcomponentBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(WorkOutListActivity activity) {
            WorkOutPlaceholder module = this.module;
            DataManager dataManager = DaggerAppComponent.this.dataManagerProvider.get();
            SchedulerProvider schedulerProvider =
                    TextBindingAdapters.provideSchedulerProvider(DaggerAppComponent.this.appModule);
            if (module == null) {
                throw null;
            }
            WorkOutViewModel viewModel = new WorkOutViewModel(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
            activity.viewModel = viewModel;
            if (this.module == null) {
                throw null;
            }
            WorkOutAdapter adapter = new WorkOutAdapter();
            c.f.a.c.f.o.l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
            activity.adapter = adapter;
            WorkOutPlaceholder layoutModule = this.module;
            Context context = DaggerAppComponent.this.contextProvider.get();
            if (layoutModule == null) {
                throw null;
            }
            // A span count of 1 gives one workout per row.
            GridLayoutManager manager = new GridLayoutManager(context, 1);
            c.f.a.c.f.o.l_2.p(manager, "Cannot return null from a non-@Nullable @Provides method");
            activity.layoutManager = manager;
        }
    }

    /**
     * Same contract: seed the WorkOutListActivity before build(). The module defaults to a new
     * WorkOutPlaceholder.
     */
    public final class WorkOutListActivitySubcomponentBuilder extends WorkOutListBaseActivity {
        public WorkOutPlaceholder module;
        public WorkOutListActivity activity;

        public WorkOutListActivitySubcomponentBuilder() {}

        @Override
        public AndroidInjector<WorkOutListActivity> build() {
            if (module == null) {
                module = new WorkOutPlaceholder();
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(WorkOutListActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new WorkOutListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(WorkOutListActivity activity) {
            if (activity == null) {
                throw null;
            }
            this.activity = activity;
        }
    }

    /**
     * Activity subcomponent that also parents the two dialog subcomponents. Its fragment builder
     * providers are created once per subcomponent and reused by every inject call.
     */
    public final class UserBankCardActivitySubcomponentImpl implements AndroidInjector<UserBankCardActivity> {
        public Provider<CreateBankCardDialogBase> createBankCardDialogBuilderProvider =
                new CreateBankCardDialogBuilderProvider(this);
        public Provider<DeleteDialogMembersInjector> deleteDialogBuilderProvider =
                new DeleteDialogBuilderProvider(this);
        public BankCardConstants module;

        public UserBankCardActivitySubcomponentImpl(UserBankCardActivitySubcomponentBuilder builder) {
            module = builder.module;
        }

        /**
         * The map size hint of 2 matches the two dialogs registered below. Adding a dialog needs
         * another put, and the hint should grow with it.
         */
        @Override
        public void inject(UserBankCardActivity activity) {
            // Fragment injectors for the dialogs shown by this activity
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
            Provider<CreateBankCardDialogBase> createBankCardDialogBuilderProvider =
                    this.createBankCardDialogBuilderProvider;
            mapBuilder.put(CreateBankCardDialog.class, createBankCardDialogBuilderProvider);
            Provider<DeleteDialogMembersInjector> deleteDialogBuilderProvider = this.deleteDialogBuilderProvider;
            mapBuilder.put(DeleteDialogFragment.class, deleteDialogBuilderProvider);
            Map map = mapBuilder.build();
            // The dispatching injector finds a fragment's injector by its class key. A fragment
            // class that was not put into the map cannot be injected through it. A new map and
            // dispatching injector are built on every inject call.
            activity.fragmentDispatchingAndroidInjector = new DispatchingAndroidInjector<>(map);
            BankCardConstants module = this.module;
            DataManager dataManager = DaggerAppComponent.this.dataManagerProvider.get();
            SchedulerProvider schedulerProvider =
                    TextBindingAdapters.provideSchedulerProvider(DaggerAppComponent.this.appModule);
            if (module == null) {
                throw null;
            }
            // The fragment injector is assigned before the presenter is built. If the module is
            // null, the activity keeps the dispatcher but gets no presenter, adapter or layout
            // manager.
            BankCardPresenter presenter = new BankCardPresenter(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
            activity.presenter = presenter;
            if (this.module == null) {
                throw null;
            }
            BankCardAdapter adapter = new BankCardAdapter();
            c.f.a.c.f.o.l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
            activity.adapter = adapter;
            BankCardConstants layoutModule = this.module;
            Context context = DaggerAppComponent.this.contextProvider.get();
            if (layoutModule == null) {
                throw null;
            }
            activity.layoutManager = StringUtils.newLayoutManager(1, false,
                    "Cannot return null from a non-@Nullable @Provides method");
        }

        /**
         * Declared inside the activity subcomponent, so it reaches the app-level providers through
         * DaggerAppComponent.this. Unlike the other injectors, it hands the module straight to the
         * provider method without a null check.
         */
        public final class DeleteDialogFragmentSubcomponentImpl implements AndroidInjector<DeleteDialogFragment> {
            public DeleteDialogStub module;

            public DeleteDialogFragmentSubcomponentImpl(DeleteDialogFragmentSubcomponentBuilder builder) {
                module = builder.module;
            }

            @Override
            public void inject(DeleteDialogFragment fragment) {
                // A new view model and scheduler provider are obtained on every injection of the
                // dialog.
                fragment.viewModel = TextBindingAdapters.provideDeleteDialogViewModel(module,
                        DaggerAppComponent.this.dataManagerProvider.get(),
                        TextBindingAdapters.provideSchedulerProvider(DaggerAppComponent.this.appModule));
            }
        }

        /**
         * Same contract: seed the DeleteDialogFragment before build(). The module defaults to a
         * new DeleteDialogStub.
         */
        public final class DeleteDialogFragmentSubcomponentBuilder extends DeleteDialogMembersInjector {
            public DeleteDialogStub module;
            public DeleteDialogFragment fragment;

            public DeleteDialogFragmentSubcomponentBuilder() {}

            @Override
            public AndroidInjector<DeleteDialogFragment> build() {
                if (module == null) {
                    module = new DeleteDialogStub();
                }
                if (fragment == null) {
                    throw new IllegalStateException(StringUtils.appendClassName(DeleteDialogFragment.class,
                            new StringBuilder(), " must be set"));
                }
                return new DeleteDialogFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DeleteDialogFragment fragment) {
                if (fragment == null) {
                    throw null;
                }
                this.fragment = fragment;
            }
        }

        /**
         * Injector for CreateBankCardDialog. Each call gives the dialog a fresh
         * CreateBankCardViewModel backed by the app-level data manager.
         */
        public final class CreateBankCardDialogSubcomponentImpl implements AndroidInjector<CreateBankCardDialog> {
            public BankCardDialogPlaceholder module;

            public CreateBankCardDialogSubcomponentImpl(CreateBankCardDialogSubcomponentBuilder builder) {
                module = builder.module;
            }

            @Override
            public void inject(CreateBankCardDialog dialog) {
                BankCardDialogPlaceholder module = this.module;
                DataManager dataManager = DaggerAppComponent.this.dataManagerProvider.get();
                SchedulerProvider schedulerProvider =
                        TextBindingAdapters.provideSchedulerProvider(DaggerAppComponent.this.appModule);
                if (module == null) {
                    throw null;
                }
                CreateBankCardViewModel viewModel = new CreateBankCardViewModel(dataManager, schedulerProvider);
                c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
                dialog.viewModel = viewModel;
            }
        }

        /**
         * Same contract: seed the CreateBankCardDialog before build(). The module defaults to a
         * new BankCardDialogPlaceholder.
         */
        public final class CreateBankCardDialogSubcomponentBuilder extends CreateBankCardDialogBase {
            public BankCardDialogPlaceholder module;
            public CreateBankCardDialog dialog;

            public CreateBankCardDialogSubcomponentBuilder() {}

            @Override
            public AndroidInjector<CreateBankCardDialog> build() {
                if (module == null) {
                    module = new BankCardDialogPlaceholder();
                }
                if (dialog == null) {
                    throw new IllegalStateException(StringUtils.appendClassName(CreateBankCardDialog.class,
                            new StringBuilder(), " must be set"));
                }
                return new CreateBankCardDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CreateBankCardDialog dialog) {
                if (dialog == null) {
                    throw null;
                }
                this.dialog = dialog;
            }
        }
    }

    /**
     * Same contract: seed the UserBankCardActivity before build(). The module defaults to a new
     * BankCardConstants, which the injector later null-checks before each of its three steps.
     */
    public final class UserBankCardActivitySubcomponentBuilder extends UserBankCardBaseActivity {
        public BankCardConstants module;
        public UserBankCardActivity activity;

        public UserBankCardActivitySubcomponentBuilder() {}

        @Override
        public AndroidInjector<UserBankCardActivity> build() {
            if (module == null) {
                module = new BankCardConstants();
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(UserBankCardActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new UserBankCardActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UserBankCardActivity activity) {
            if (activity == null) {
                throw null;
            }
            this.activity = activity;
        }
    }
}

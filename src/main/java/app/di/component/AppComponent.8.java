package app.di.component;

import android.content.Context;
import app.data.manager.DataManager;
import app.ui.base.AddCourseDocumentBaseActivity;
import app.ui.base.AssessmentCategoryBaseActivity;
import app.ui.base.ChangePasswordBaseActivity;
import app.ui.base.ContactUsBaseActivity;
import app.ui.base.CourseDetailsBaseActivity;
import app.ui.base.CourseListBaseActivity;
import app.ui.base.IntroBaseActivity;
import app.ui.base.MainBaseActivity;
import app.ui.base.MyWorkOutListBaseActivity;
import app.ui.base.SplashScreenBaseActivity;
import app.ui.base.TransactionDetailsBaseActivity;
import app.ui.base.UserLoginBaseActivity;
import app.ui.base.UserRegisterBaseActivity;
import app.ui.base.UserVerifyBaseActivity;
import app.di.module.AppModule;
import app.ui.addcoursedocument.AddCourseDocumentModule;
import app.coach.CoachPlaceholder;
import app.bankcard.dialog.BankCardDialogPlaceholder;
import app.bankcard.dialog.CreateBankCardDialog;
import app.bankcard.dialog.CreateBankCardDialogBase;
import app.bankcard.dialog.CreateBankCardViewModel;
import app.account.password.ChangePasswordPresenter;
import app.account.password.ChangePasswordStub;
import app.feedback.StubFeedbackModel;
import app.course.list.CourseTag;
import app.ui.deletedialog.DeleteDialogFragment;
import app.ui.deletedialog.DeleteDialogMembersInjector;
import app.ui.deletedialog.DeleteDialogStub;
import app.intro.IntroStub;
import app.ui.main.MainPushHelper;
import app.ui.main.WalletViewModel;
import app.financial.FinancialFragment;
import app.financial.FinancialFragmentBase;
import app.ui.chargewallet.ChargeWalletDialogFragment;
import app.ui.chargewallet.ChargeWalletFactory;
import app.ui.checkout.CheckOutDialogFragment;
import app.ui.checkout.CheckOutExtras;
import app.ui.checkout.CheckOutFactory;
import app.ui.checkout.CheckOutViewModel;
import app.home.adapter.ContentAdapter;
import app.valrotia.ValroTiaFragment;
import app.valrotia.ValroTiaFragmentBase;
import app.notification.ui.NotificationFragment;
import app.notification.ui.NotificationFragmentBase;
import app.notification.ui.NotificationStub;
import app.notification.ui.NotificationViewModel;
import app.notification.list.NotificationAdapter;
import app.statistics.StatisticsFragment;
import app.statistics.StatisticsFragmentBase;
import app.profile.stats.AddMeasurementDialog;
import app.profile.stats.DialogBase;
import app.profile.social2.DialogActionBase;
import app.profile.social2.SocialNetworkDialog;
import app.workout.list.WorkOutListMarker;
import app.login.LoginPresenter;
import app.login.LoginStub;
import app.ui.profile.ProfileHelper;
import app.ui.profile.ProfilePresenter;
import c.c.f.verify.UserVerifyPresenter;
import c.c.f.verify.VerifyStub;
import app.utils.rx.SchedulerProvider;
import com.belrilia.uI.addCourseDocument.AddCourseDocumentActivity;
import com.belrilia.uI.assessmentCategoryActivity.AssessmentCategoryActivity;
import com.belrilia.uI.chanegPassword.ChanegPasswordActivity;
import com.belrilia.uI.contactUs.ContactUsActivity;
import com.belrilia.uI.courseList.CourseListActivity;
import com.belrilia.uI.intro.IntroActivity;
import com.belrilia.uI.mainPage.MainActivity;
import com.belrilia.uI.myWorkOutList.MyWorkOutListActivity;
import com.belrilia.uI.userLogin.UserLoginActivity;
import com.belrilia.uI.userRegister.UserRegisterActivity;
import com.belrilia.uI.userVerify.UserVerifyActivity;
import common.base.util.helpers.CommonHelpers;
import java.util.Map;
import shared.ui.util.binding.TextBindingAdapters;

// Generated dependency graph: builds the injectors of the activities and of the main page's fragments.
public final class AppComponent implements ComponentHolder {
    /**
     * Each builder factory receives this component during field initialisation, before
     * configProvider and appModule are assigned. Both must be set before any injector's a() runs,
     * because every a() reads them at that moment rather than at construction.
     */
    public javax.inject.Provider<MainBaseActivity> mainActivityBuilderProvider = new MainBuilderFactory(this);
    public javax.inject.Provider<UserVerifyBaseActivity> userVerifyActivityBuilderProvider = new UserVerifyBuilderFactory(this);
    public javax.inject.Provider<SplashScreenBaseActivity> splashScreenActivityBuilderProvider = new SplashScreenBuilderFactory(this);
    public javax.inject.Provider<CourseListBaseActivity> courseListActivityBuilderProvider = new CourseListBuilderFactory(this);
    public javax.inject.Provider<CourseDetailsBaseActivity> courseDetailsActivityBuilderProvider = new CourseDetailsBuilderFactory(this);
    public javax.inject.Provider<TransactionDetailsBaseActivity> transactionDetailsActivityBuilderProvider = new TransactionDetailsBuilderFactory(this);
    /**
     * Every injection calls configProvider.get() again. Whether the injectors share one
     * DataManager depends on that provider, not on this class.
     */
    public javax.inject.Provider<DataManager> configProvider;
    public AppModule appModule;

    /**
     * Builder for one AssessmentCategoryActivity injection. c() stores the activity, and b() then
     * validates it and returns a new subcomponent on every call.
     */
    public final class AssessmentCategorySubcomponentBuilder extends AssessmentCategoryBaseActivity {
        public CoachPlaceholder assessmentCategoryModuleHolder;
        public AssessmentCategoryActivity assessmentCategoryActivity;

        public AssessmentCategorySubcomponentBuilder(MainBuilderFactory marker) {}

        /**
         * The module is optional and defaults to a new CoachPlaceholder; only the activity is
         * mandatory. Calling b() before c() throws IllegalStateException with a message built from
         * AssessmentCategoryActivity and " must be set".
         */
        @Override
        public dagger.android.AndroidInjector b() {
            // The default is filled before the activity check, so a failed build still leaves the
            // holder set on this builder.
            if (assessmentCategoryModuleHolder == null) {
                assessmentCategoryModuleHolder = new CoachPlaceholder();
            }
            if (assessmentCategoryActivity == null) {
                throw new IllegalStateException(CommonHelpers.classMessage(AssessmentCategoryActivity.class, new StringBuilder(),
                        " must be set"));
            }
            return new AssessmentCategorySubcomponent(this, null);
        }

        @Override
        public void c(Object instance) {
            // The cast comes before the null check, so an instance of another type fails with
            // ClassCastException. A null instance passes the cast and is rejected by throw null
            // with a NullPointerException.
            AssessmentCategoryActivity assessmentCategoryActivity = (AssessmentCategoryActivity) instance;
            if (assessmentCategoryActivity == null) {
                throw null;
            }
            this.assessmentCategoryActivity = assessmentCategoryActivity;
        }
    }

    /**
     * Same contract as AssessmentCategorySubcomponentBuilder: a default IntroStub, and
     * IntroActivity must be set through c() before b().
     */
    public final class IntroSubcomponentBuilder extends IntroBaseActivity {
        public IntroStub introModuleHolder;
        public IntroActivity introActivity;

        public IntroSubcomponentBuilder(MainBuilderFactory marker) {}

        @Override
        public dagger.android.AndroidInjector b() {
            if (introModuleHolder == null) {
                introModuleHolder = new IntroStub();
            }
            if (introActivity == null) {
                throw new IllegalStateException(CommonHelpers.classMessage(IntroActivity.class, new StringBuilder(), " must be set"));
            }
            return new IntroSubcomponent(this, null);
        }

        @Override
        public void c(Object instance) {
            IntroActivity introActivity = (IntroActivity) instance;
            if (introActivity == null) {
                throw null;
            }
            this.introActivity = introActivity;
        }
    }

    /**
     * Same contract: a default StubFeedbackModel, and ContactUsActivity is mandatory.
     */
    public final class ContactUsSubcomponentBuilder extends ContactUsBaseActivity {
        public StubFeedbackModel contactUsModuleHolder;
        public ContactUsActivity contactUsActivity;

        public ContactUsSubcomponentBuilder(MainBuilderFactory marker) {}

        @Override
        public dagger.android.AndroidInjector b() {
            if (contactUsModuleHolder == null) {
                contactUsModuleHolder = new StubFeedbackModel();
            }
            if (contactUsActivity == null) {
                throw new IllegalStateException(CommonHelpers.classMessage(ContactUsActivity.class, new StringBuilder(),
                        " must be set"));
            }
            return new ContactUsSubcomponent(this, null);
        }

        @Override
        public void c(Object instance) {
            ContactUsActivity contactUsActivity = (ContactUsActivity) instance;
            if (contactUsActivity == null) {
                throw null;
            }
            this.contactUsActivity = contactUsActivity;
        }
    }

    /**
     * Same contract: a default AddCourseDocumentModule, and AddCourseDocumentActivity is
     * mandatory.
     */
    public final class AddCourseDocumentSubcomponentBuilder extends AddCourseDocumentBaseActivity {
        public AddCourseDocumentModule addCourseDocumentModuleHolder;
        public AddCourseDocumentActivity addCourseDocumentActivity;

        public AddCourseDocumentSubcomponentBuilder(MainBuilderFactory marker) {}

        @Override
        public dagger.android.AndroidInjector b() {
            if (addCourseDocumentModuleHolder == null) {
                addCourseDocumentModuleHolder = new AddCourseDocumentModule();
            }
            if (addCourseDocumentActivity == null) {
                throw new IllegalStateException(CommonHelpers.classMessage(AddCourseDocumentActivity.class, new StringBuilder(),
                        " must be set"));
            }
            return new AddCourseDocumentSubcomponent(this, null);
        }

        @Override
        public void c(Object instance) {
            AddCourseDocumentActivity addCourseDocumentActivity = (AddCourseDocumentActivity) instance;
            if (addCourseDocumentActivity == null) {
                throw null;
            }
            this.addCourseDocumentActivity = addCourseDocumentActivity;
        }
    }

    /**
     * Same contract: a default WorkOutListMarker, and MyWorkOutListActivity is mandatory.
     */
    public final class MyWorkOutListSubcomponentBuilder extends MyWorkOutListBaseActivity {
        public WorkOutListMarker myWorkOutListModuleHolder;
        public MyWorkOutListActivity myWorkOutListActivity;

        public MyWorkOutListSubcomponentBuilder(MainBuilderFactory marker) {}

        @Override
        public dagger.android.AndroidInjector b() {
            if (myWorkOutListModuleHolder == null) {
                myWorkOutListModuleHolder = new WorkOutListMarker();
            }
            if (myWorkOutListActivity == null) {
                throw new IllegalStateException(CommonHelpers.classMessage(MyWorkOutListActivity.class, new StringBuilder(),
                        " must be set"));
            }
            return new MyWorkOutListSubcomponent(this, null);
        }

        @Override
        public void c(Object instance) {
            MyWorkOutListActivity myWorkOutListActivity = (MyWorkOutListActivity) instance;
            if (myWorkOutListActivity == null) {
                throw null;
            }
            this.myWorkOutListActivity = myWorkOutListActivity;
        }
    }

    /**
     * Same contract: a default CourseTag, and CourseListActivity is mandatory.
     */
    public final class CourseListSubcomponentBuilder extends CourseListBaseActivity {
        public CourseTag courseListModuleHolder;
        public CourseListActivity courseListActivity;

        public CourseListSubcomponentBuilder(MainBuilderFactory marker) {}

        @Override
        public dagger.android.AndroidInjector b() {
            if (courseListModuleHolder == null) {
                courseListModuleHolder = new CourseTag();
            }
            if (courseListActivity == null) {
                throw new IllegalStateException(CommonHelpers.classMessage(CourseListActivity.class, new StringBuilder(),
                        " must be set"));
            }
            return new CourseListSubcomponent(this, null);
        }

        @Override
        public void c(Object instance) {
            CourseListActivity courseListActivity = (CourseListActivity) instance;
            if (courseListActivity == null) {
                throw null;
            }
            this.courseListActivity = courseListActivity;
        }
    }

    /**
     * Injects UserVerifyActivity. Each call to a() builds one new UserVerifyPresenter from the
     * current DataManager and scheduler provider.
     */
    public final class UserVerifySubcomponent implements dagger.android.AndroidInjector {
        public VerifyStub userVerifyModule;

        public UserVerifySubcomponent(UserVerifySubcomponentBuilder builder, MainBuilderFactory marker) {
            // Only the module holder is copied from the builder. The activity the builder held is
            // not kept, and a() receives the instance again.
            userVerifyModule = builder.userVerifyModuleHolder;
        }

        @Override
        public void a(Object instance) {
            UserVerifyActivity userVerifyActivity = (UserVerifyActivity) instance;
            VerifyStub module = this.userVerifyModule;
            // dataManager and schedulerProvider are obtained before the module check, so both
            // providers run even when that check then throws.
            DataManager dataManager = AppComponent.this.configProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            // b() always fills the module holder before building, so this check can only fail when
            // the subcomponent is built through its public constructor from a builder whose holder
            // is still null.
            if (module == null) {
                throw null;
            }
            // The module is only checked, not passed on; the presenter depends on dataManager and
            // schedulerProvider alone.
            UserVerifyPresenter presenter = new UserVerifyPresenter(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
            // The presenter field is overwritten on each injection, so a second a() on the same
            // activity replaces the earlier presenter with a new one.
            userVerifyActivity.presenter = presenter;
        }
    }

    /**
     * Same contract: a default VerifyStub, and UserVerifyActivity is mandatory.
     */
    public final class UserVerifySubcomponentBuilder extends UserVerifyBaseActivity {
        public VerifyStub userVerifyModuleHolder;
        public UserVerifyActivity userVerifyActivity;

        public UserVerifySubcomponentBuilder(MainBuilderFactory marker) {}

        @Override
        public dagger.android.AndroidInjector b() {
            if (userVerifyModuleHolder == null) {
                userVerifyModuleHolder = new VerifyStub();
            }
            if (userVerifyActivity == null) {
                throw new IllegalStateException(CommonHelpers.classMessage(UserVerifyActivity.class, new StringBuilder(),
                        " must be set"));
            }
            return new UserVerifySubcomponent(this, null);
        }

        @Override
        public void c(Object instance) {
            UserVerifyActivity userVerifyActivity = (UserVerifyActivity) instance;
            if (userVerifyActivity == null) {
                throw null;
            }
            this.userVerifyActivity = userVerifyActivity;
        }
    }

    /**
     * Injects ChanegPasswordActivity with a new ChangePasswordPresenter per call. The checks and
     * ordering match UserVerifySubcomponent.
     */
    public final class ChanegPasswordSubcomponent implements dagger.android.AndroidInjector {
        public ChangePasswordStub chanegPasswordModule;

        public ChanegPasswordSubcomponent(ChanegPasswordSubcomponentBuilder builder, MainBuilderFactory marker) {
            chanegPasswordModule = builder.chanegPasswordModuleHolder;
        }

        @Override
        public void a(Object instance) {
            ChanegPasswordActivity chanegPasswordActivity = (ChanegPasswordActivity) instance;
            ChangePasswordStub module = this.chanegPasswordModule;
            DataManager dataManager = AppComponent.this.configProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            if (module == null) {
                throw null;
            }
            ChangePasswordPresenter presenter = new ChangePasswordPresenter(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
            chanegPasswordActivity.presenter = presenter;
        }
    }

    /**
     * Same contract: a default ChangePasswordStub, and ChanegPasswordActivity is mandatory.
     */
    public final class ChanegPasswordSubcomponentBuilder extends ChangePasswordBaseActivity {
        public ChangePasswordStub chanegPasswordModuleHolder;
        public ChanegPasswordActivity chanegPasswordActivity;

        public ChanegPasswordSubcomponentBuilder(MainBuilderFactory marker) {}

        @Override
        public dagger.android.AndroidInjector b() {
            if (chanegPasswordModuleHolder == null) {
                chanegPasswordModuleHolder = new ChangePasswordStub();
            }
            if (chanegPasswordActivity == null) {
                throw new IllegalStateException(CommonHelpers.classMessage(ChanegPasswordActivity.class, new StringBuilder(),
                        " must be set"));
            }
            return new ChanegPasswordSubcomponent(this, null);
        }

        @Override
        public void c(Object instance) {
            ChanegPasswordActivity chanegPasswordActivity = (ChanegPasswordActivity) instance;
            if (chanegPasswordActivity == null) {
                throw null;
            }
            this.chanegPasswordActivity = chanegPasswordActivity;
        }
    }

    /**
     * Injects UserRegisterActivity with a new ProfilePresenter per call. The module is checked but
     * not passed to the presenter.
     */
    public final class UserRegisterSubcomponent implements dagger.android.AndroidInjector {
        public ProfileHelper userRegisterModule;

        public UserRegisterSubcomponent(UserRegisterSubcomponentBuilder builder, MainBuilderFactory marker) {
            userRegisterModule = builder.userRegisterModuleHolder;
        }

        @Override
        public void a(Object instance) {
            UserRegisterActivity userRegisterActivity = (UserRegisterActivity) instance;
            ProfileHelper module = this.userRegisterModule;
            DataManager dataManager = AppComponent.this.configProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            if (module == null) {
                throw null;
            }
            ProfilePresenter presenter = new ProfilePresenter(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
            userRegisterActivity.presenter = presenter;
        }
    }

    /**
     * Same contract: a default ProfileHelper, and UserRegisterActivity is mandatory.
     */
    public final class UserRegisterSubcomponentBuilder extends UserRegisterBaseActivity {
        public ProfileHelper userRegisterModuleHolder;
        public UserRegisterActivity userRegisterActivity;

        public UserRegisterSubcomponentBuilder(MainBuilderFactory marker) {}

        @Override
        public dagger.android.AndroidInjector b() {
            if (userRegisterModuleHolder == null) {
                userRegisterModuleHolder = new ProfileHelper();
            }
            if (userRegisterActivity == null) {
                throw new IllegalStateException(CommonHelpers.classMessage(UserRegisterActivity.class, new StringBuilder(),
                        " must be set"));
            }
            return new UserRegisterSubcomponent(this, null);
        }

        @Override
        public void c(Object instance) {
            UserRegisterActivity userRegisterActivity = (UserRegisterActivity) instance;
            if (userRegisterActivity == null) {
                throw null;
            }
            this.userRegisterActivity = userRegisterActivity;
        }
    }

    /**
     * Injects UserLoginActivity with a new LoginPresenter per call. The checks and ordering match
     * UserVerifySubcomponent.
     */
    public final class UserLoginSubcomponent implements dagger.android.AndroidInjector {
        public LoginStub userLoginModule;

        public UserLoginSubcomponent(UserLoginSubcomponentBuilder builder, MainBuilderFactory marker) {
            userLoginModule = builder.userLoginModuleHolder;
        }

        @Override
        public void a(Object instance) {
            UserLoginActivity userLoginActivity = (UserLoginActivity) instance;
            LoginStub module = this.userLoginModule;
            DataManager dataManager = AppComponent.this.configProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            if (module == null) {
                throw null;
            }
            LoginPresenter presenter = new LoginPresenter(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
            userLoginActivity.presenter = presenter;
        }
    }

    /**
     * Same contract: a default LoginStub, and UserLoginActivity is mandatory.
     */
    public final class UserLoginSubcomponentBuilder extends UserLoginBaseActivity {
        public LoginStub userLoginModuleHolder;
        public UserLoginActivity userLoginActivity;

        public UserLoginSubcomponentBuilder(MainBuilderFactory marker) {}

        @Override
        public dagger.android.AndroidInjector b() {
            if (userLoginModuleHolder == null) {
                userLoginModuleHolder = new LoginStub();
            }
            if (userLoginActivity == null) {
                throw new IllegalStateException(CommonHelpers.classMessage(UserLoginActivity.class, new StringBuilder(),
                        " must be set"));
            }
            return new UserLoginSubcomponent(this, null);
        }

        @Override
        public void c(Object instance) {
            UserLoginActivity userLoginActivity = (UserLoginActivity) instance;
            if (userLoginActivity == null) {
                throw null;
            }
            this.userLoginActivity = userLoginActivity;
        }
    }

    /**
     * Injects MainActivity: first the fragment injector map, then the wallet view model. The ten
     * provider fields are created once per MainSubcomponent, so every injection through this
     * instance shares them.
     */
    public final class MainSubcomponent implements dagger.android.AndroidInjector {
        /**
         * The field names do not follow what they serve; the keys in a() decide the binding.
         * gridProvider serves ValroTiaFragment, courseProvider StatisticsFragment, cardProvider
         * AddMeasurementDialog, tokenProvider SocialNetworkDialog, listProvider FinancialFragment,
         * attendanceProvider ChargeWalletDialogFragment, photoProvider CreateBankCardDialog,
         * workoutProvider CheckOutDialogFragment, reportProvider NotificationFragment and
         * noteProvider DeleteDialogFragment.
         */
        public javax.inject.Provider<ValroTiaFragmentBase> gridProvider = new ValroTiaBuilderFactory(this);
        public javax.inject.Provider<StatisticsFragmentBase> courseProvider = new StatisticsBuilderFactory(this);
        public javax.inject.Provider<DialogBase> cardProvider = new DialogBuilderFactory(this);
        public javax.inject.Provider<DialogActionBase> tokenProvider = new SocialBuilderFactory(this);
        public javax.inject.Provider<FinancialFragmentBase> listProvider = new FinancialBuilderFactory(this);
        public javax.inject.Provider<ChargeWalletFactory> attendanceProvider = new ChargeWalletBuilderFactory(this);
        public javax.inject.Provider<CreateBankCardDialogBase> photoProvider = new CreateBankCardBuilderFactory(this);
        public javax.inject.Provider<CheckOutFactory> workoutProvider = new CheckOutBuilderFactory(this);
        public javax.inject.Provider<NotificationFragmentBase> reportProvider = new NotificationBuilderFactory(this);
        public javax.inject.Provider<DeleteDialogMembersInjector> noteProvider = new DeleteDialogBuilderFactory(this);
        public MainPushHelper mainModule;

        public MainSubcomponent(MainSubcomponentBuilder builder, MainBuilderFactory marker) {
            mainModule = builder.mainModuleHolder;
        }

        @Override
        public void a(Object instance) {
            MainActivity mainActivity = (MainActivity) instance;
            // A fresh map is built on each a(), holding ten entries, one per fragment or dialog
            // class. Adding a fragment to injection needs both a provider field above and a put
            // here; a class without a put has no builder mapped in fragmentInjector.
            dagger.internal.MapBuilder builder = new dagger.internal.MapBuilder<>(10);
            builder.a.put(ValroTiaFragment.class, gridProvider);
            builder.a.put(StatisticsFragment.class, courseProvider);
            builder.a.put(AddMeasurementDialog.class, cardProvider);
            builder.a.put(SocialNetworkDialog.class, tokenProvider);
            builder.a.put(FinancialFragment.class, listProvider);
            builder.a.put(ChargeWalletDialogFragment.class, attendanceProvider);
            builder.a.put(CreateBankCardDialog.class, photoProvider);
            builder.a.put(CheckOutDialogFragment.class, workoutProvider);
            builder.a.put(NotificationFragment.class, reportProvider);
            builder.a.put(DeleteDialogFragment.class, noteProvider);
            Map map = builder.a();
            // fragmentInjector is assigned before the module check below. If that check throws,
            // MainActivity keeps its fragment injector but gets no viewModel3.
            mainActivity.fragmentInjector = new dagger.android.DispatchingAndroidInjector<>(map);
            MainPushHelper module = this.mainModule;
            DataManager dataManager = AppComponent.this.configProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            if (module == null) {
                throw null;
            }
            // Each injection creates a new WalletViewModel; the module is checked but not passed
            // to it.
            WalletViewModel viewModel = new WalletViewModel(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
            mainActivity.viewModel3 = viewModel;
        }

        /**
         * Injects DeleteDialogFragment's viewModel in a single call. Unlike the other injectors,
         * it does no local null check of the module and hands the module itself to
         * TextBindingAdapters.
         */
        public final class MainPresenterInjector implements dagger.android.AndroidInjector {
            public DeleteDialogStub notePresenterModule;

            public MainPresenterInjector(NoteSubcomponentBuilder builder, MainBuilderFactory marker) {
                notePresenterModule = builder.notePresenterFactory;
            }

            @Override
            public void a(Object instance) {
                ((DeleteDialogFragment) instance).viewModel = TextBindingAdapters.provideDeleteDialogViewModel(notePresenterModule,
                        AppComponent.this.configProvider.get(), TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule));
            }
        }

        /**
         * Same contract as the activity builders: a default DeleteDialogStub, and
         * DeleteDialogFragment must be set through c() before b().
         */
        public final class NoteSubcomponentBuilder extends DeleteDialogMembersInjector {
            public DeleteDialogStub notePresenterFactory;
            public DeleteDialogFragment notePresenterActivity;

            public NoteSubcomponentBuilder(MainBuilderFactory marker) {}

            @Override
            public dagger.android.AndroidInjector b() {
                if (notePresenterFactory == null) {
                    notePresenterFactory = new DeleteDialogStub();
                }
                if (notePresenterActivity == null) {
                    throw new IllegalStateException(CommonHelpers.classMessage(DeleteDialogFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new MainPresenterInjector(this, null);
            }

            @Override
            public void c(Object instance) {
                DeleteDialogFragment notePresenterActivity = (DeleteDialogFragment) instance;
                if (notePresenterActivity == null) {
                    throw null;
                }
                this.notePresenterActivity = notePresenterActivity;
            }
        }

        /**
         * Injects NotificationFragment in three steps: view model, layout manager, then adapter. A
         * failure in a later step leaves the fields from earlier steps already set on the
         * fragment.
         */
        public final class ProfileFragmentInjector implements dagger.android.AndroidInjector {
            public NotificationStub profileModule;

            public ProfileFragmentInjector(ProfileFragmentSubcomponentBuilder builder, MainBuilderFactory marker) {
                profileModule = builder.profileFactory;
            }

            @Override
            public void a(Object instance) {
                NotificationFragment profileFragment = (NotificationFragment) instance;
                NotificationStub module = this.profileModule;
                DataManager dataManager = AppComponent.this.configProvider.get();
                SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
                if (module == null) {
                    throw null;
                }
                NotificationViewModel viewModel = new NotificationViewModel(dataManager, schedulerProvider);
                c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
                profileFragment.viewModel4 = viewModel;
                // The same module is checked again before each provision. It is not reassigned in
                // between, so only the first check can fail.
                NotificationStub layoutModule = this.profileModule;
                // The context comes from the outer component at injection time, read the same way
                // as configProvider.
                Context context = AppComponent.this.contextProvider.get();
                if (layoutModule == null) {
                    throw null;
                }
                profileFragment.layoutManager = CommonHelpers.newLayoutManager(context, 1, 1, false,
                        "Cannot return null from a non-@Nullable @Provides method");
                if (this.profileModule == null) {
                    throw null;
                }
                // Each injection creates its own NotificationAdapter, so fragments injected here
                // do not share an adapter.
                NotificationAdapter adapter = new NotificationAdapter();
                c.f.a.c.f.o.l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
                profileFragment.adapter = adapter;
            }
        }

        /**
         * Same contract: a default NotificationStub, and NotificationFragment is mandatory.
         */
        public final class ProfileFragmentSubcomponentBuilder extends NotificationFragmentBase {
            public NotificationStub profileFactory;
            public NotificationFragment profileFragment;

            public ProfileFragmentSubcomponentBuilder(MainBuilderFactory marker) {}

            @Override
            public dagger.android.AndroidInjector b() {
                if (profileFactory == null) {
                    profileFactory = new NotificationStub();
                }
                if (profileFragment == null) {
                    throw new IllegalStateException(CommonHelpers.classMessage(NotificationFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new ProfileFragmentInjector(this, null);
            }

            @Override
            public void c(Object instance) {
                NotificationFragment profileFragment = (NotificationFragment) instance;
                if (profileFragment == null) {
                    throw null;
                }
                this.profileFragment = profileFragment;
            }
        }

        /**
         * Injects CheckOutDialogFragment with a new CheckOutViewModel, then a new ContentAdapter.
         * If the second module check throws, the view model is already set.
         */
        public final class ReportFragmentInjector implements dagger.android.AndroidInjector {
            public CheckOutExtras reportModule;

            public ReportFragmentInjector(ReportFragmentSubcomponentBuilder builder, MainBuilderFactory marker) {
                reportModule = builder.reportFactory;
            }

            @Override
            public void a(Object instance) {
                CheckOutDialogFragment reportFragment = (CheckOutDialogFragment) instance;
                CheckOutExtras module = this.reportModule;
                DataManager dataManager = AppComponent.this.configProvider.get();
                SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
                if (module == null) {
                    throw null;
                }
                CheckOutViewModel viewModel = new CheckOutViewModel(dataManager, schedulerProvider);
                c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
                reportFragment.viewModel = viewModel;
                if (this.reportModule == null) {
                    throw null;
                }
                ContentAdapter adapter = new ContentAdapter();
                c.f.a.c.f.o.l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
                reportFragment.adapter = adapter;
            }
        }

        /**
         * Same contract: a default CheckOutExtras, and CheckOutDialogFragment is mandatory.
         */
        public final class ReportFragmentSubcomponentBuilder extends CheckOutFactory {
            public CheckOutExtras reportFactory;
            public CheckOutDialogFragment reportFragment;

            public ReportFragmentSubcomponentBuilder(MainBuilderFactory marker) {}

            @Override
            public dagger.android.AndroidInjector b() {
                if (reportFactory == null) {
                    reportFactory = new CheckOutExtras();
                }
                if (reportFragment == null) {
                    throw new IllegalStateException(CommonHelpers.classMessage(CheckOutDialogFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new ReportFragmentInjector(this, null);
            }

            @Override
            public void c(Object instance) {
                CheckOutDialogFragment reportFragment = (CheckOutDialogFragment) instance;
                if (reportFragment == null) {
                    throw null;
                }
                this.reportFragment = reportFragment;
            }
        }

        /**
         * Injects CreateBankCardDialog with a new CreateBankCardViewModel; the module is checked
         * but not used further.
         */
        public final class SettingsFragmentInjector implements dagger.android.AndroidInjector {
            public BankCardDialogPlaceholder settingsModule;

            public SettingsFragmentInjector(SettingsFragmentSubcomponentBuilder builder, MainBuilderFactory marker) {
                settingsModule = builder.settingsFactory;
            }

            @Override
            public void a(Object instance) {
                CreateBankCardDialog settingsFragment = (CreateBankCardDialog) instance;
                BankCardDialogPlaceholder module = this.settingsModule;
                DataManager dataManager = AppComponent.this.configProvider.get();
                SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
                if (module == null) {
                    throw null;
                }
                CreateBankCardViewModel viewModel = new CreateBankCardViewModel(dataManager, schedulerProvider);
                c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
                settingsFragment.viewModel = viewModel;
            }
        }

        /**
         * Same contract: a default BankCardDialogPlaceholder, and CreateBankCardDialog is
         * mandatory.
         */
        public final class SettingsFragmentSubcomponentBuilder extends CreateBankCardDialogBase {
            public BankCardDialogPlaceholder settingsFactory;
            public CreateBankCardDialog settingsFragment;

            public SettingsFragmentSubcomponentBuilder(MainBuilderFactory marker) {}

            @Override
            public dagger.android.AndroidInjector b() {
                if (settingsFactory == null) {
                    settingsFactory = new BankCardDialogPlaceholder();
                }
                if (settingsFragment == null) {
                    throw new IllegalStateException(CommonHelpers.classMessage(CreateBankCardDialog.class, new StringBuilder(),
                            " must be set"));
                }
                return new SettingsFragmentInjector(this, null);
            }

            @Override
            public void c(Object instance) {
                CreateBankCardDialog settingsFragment = (CreateBankCardDialog) instance;
                if (settingsFragment == null) {
                    throw null;
                }
                this.settingsFragment = settingsFragment;
            }
        }
    }
}

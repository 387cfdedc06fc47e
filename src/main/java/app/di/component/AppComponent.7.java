package app.di.component;

import android.content.Context;
import app.core.ui.assessment.AssessmentItem;
import app.core.ui.assessment.AssessmentPresenter;
import app.assessment.list.AssessmentListPresenter;
import app.assessment.list.Placeholder;
import app.assessment.list.adapter.AssessmentListAdapter;
import app.category.AssessmentCategoryModule;
import app.coach.adapter2.CoachListAdapter;
import app.coach.list2.CoachPresenter;
import app.coach.list2.CoachTag;
import app.common.binding.adapters.TextBindingAdapters;
import app.common.util.text.StringUtils;
import app.data.manager.AppDataManager;
import app.data.manager.DataManager;
import app.di.module.AppModule;
import app.di.module.AppModule2;
import app.membership.MembershipDetailsViewModel;
import app.membership.MembershipPlaceholder;
import app.payment.purchase.PurchaseDialog;
import app.payment.purchase.PurchaseDialogModule;
import app.payment.purchase.PurchaseDialogProvider;
import app.profile.edit.UpdateUserInformationModule;
import app.profile.edit.UpdateUserInformationPresenter;
import app.profile.edit.adapter.UpdateUserInformationAdapter;
import app.profile.edit.fragment.UserInfoFragment;
import app.profile.edit.fragment.UserInfoFragmentComponentBuilder;
import app.profile.edit.fragment.UserInfoFragmentModule;
import app.profile.edit.fragment.UserInfoPresenter;
import app.core.ui.membership.ProgramItemHolder;
import app.startup.SplashPresenter;
import app.startup.StartupPlaceholder;
import app.ui.base.AssessmentCategoryBaseActivity;
import app.ui.base.AssessmentMembershipDetailsBaseActivity;
import app.ui.base.AssessmentMembershipListBaseActivity;
import app.ui.base.CourseDetailsBaseActivity;
import app.ui.base.CourseListBaseActivity;
import app.ui.base.MainBaseActivity;
import app.ui.base.SelectExerciseProgramWorkOutBaseActivity;
import app.ui.base.ShowAllPracticeBaseActivity;
import app.ui.base.ShowAssessmentDetailBaseActivity;
import app.ui.base.ShowAssessmentListBaseActivity;
import app.ui.base.ShowGymDetailBaseActivity;
import app.ui.base.ShowSearchAssessmentBaseActivity;
import app.ui.base.SplashScreenBaseActivity;
import app.ui.base.TransactionDetailsBaseActivity;
import app.ui.base.UpdateUserInformationBaseActivity;
import app.ui.base.UserBankCardBaseActivity;
import app.ui.base.UserLoginBaseActivity;
import app.ui.base.UserProfileBaseActivity;
import app.ui.base.UserVerifyBaseActivity;
import app.ui.base.WorkOutCategoryListBaseActivity;
import app.ui.binding2.scheduler.SchedulerProvider;
import app.ui.chargewallet.ChargeWalletDialogFragment;
import app.ui.chargewallet.ChargeWalletFactory;
import app.ui.chargewallet.ChargeWalletModule;
import app.ui.deletedialog.DeleteDialogFragment;
import app.ui.deletedialog.DeleteDialogMembersInjector;
import app.ui.deletedialog.DeleteDialogStub;
import com.belrilia.uI.assessmentCategoryActivity.AssessmentCategoryActivity;
import com.belrilia.uI.assessmentMembershipDetails.AssessmentMembershipDetailsActivity;
import com.belrilia.uI.assessmentMembershipList.AssessmentMembershipListActivity;
import com.belrilia.uI.showAssessmentDetail.ShowAssessmentDetailActivity;
import com.belrilia.uI.showAssessmentList.ShowAssessmentListActivity;
import com.belrilia.uI.showSearchAssessment.ShowSearchAssessmentActivity;
import com.belrilia.uI.splashScreen.SplashScreenAcitivity;
import com.belrilia.uI.updateUserInformation.UpdateUserInformationActivity;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

public final class AppComponent implements ComponentHolder {
    /**
     * Field initializers run in declaration order before any constructor body. So when these
     * builders receive this, contextProvider, gson, configProvider, appModule and the other fields
     * declared below are still null. Nothing done while constructing them may read those fields.
     */
    public Provider<MainBaseActivity> addCourseDocumentBuilderProvider = new ChanegPasswordSubcomponentBuilder(this);
    public Provider<UserLoginBaseActivity> assessmentCategoryProvider = new CourseMembershipInjector(this);
    public Provider<UserVerifyBaseActivity> introBuilderProvider = new MyWorkOutListActivityInjector(this);
    public Provider<SplashScreenBaseActivity> contactUsBuilder = new NotificationDetailBuilder(this);
    public Provider<ShowAssessmentListBaseActivity> assessmentCategoryBuilder = new SelectExerciseProgramWorkOutSubcomponentBuilder(this);
    public Provider<ShowSearchAssessmentBaseActivity> assessmentCategoryBuilderProvider = new SelectWorkOutSubcomponent(this);
    public Provider<ShowAllPracticeBaseActivity> assessmentCategoryBuilderProvider2 = new AssessmentCategoryBuilder(this);
    public Provider<ShowGymDetailBaseActivity> assessmentCategoryBuilderProvider3 = new AssessmentMembershipDetailsSubcomponentBuilder(this);
    public Provider<CourseListBaseActivity> addCourseDocumentFactory = new AssessmentMembershipDetailsInjector(this);
    public Provider<CourseDetailsBaseActivity> assessmentCategoryBuilderProvider4 = new AssessmentMembershipListSubcomponentBuilder(this);
    public Provider<TransactionDetailsBaseActivity> createWorkOutFactory = new AppComponentBuilder(this);
    public Provider<UserProfileBaseActivity> answerFactory = new ChanegPasswordInjector(this);
    public Provider<UserBankCardBaseActivity> contactUsBuilderProvider = new CoachListBuilder(this);
    public Provider<WorkOutCategoryListBaseActivity> categoryListFactory = new ContactUsSubcomponent(this);
    public Provider<SelectExerciseProgramWorkOutBaseActivity> assessmentFactory = new ExerciseProgramListInjector(this);
    /**
     * Every inject method dereferences configProvider and appModule. The search, list and profile
     * injectors also call contextProvider.get(). All of these must be assigned before the first
     * injection, or it fails with a NullPointerException.
     */
    public Provider<Context> contextProvider;
    public AppModule2 appModule2;
    public Provider<Gson> gson;
    public Provider<AppDataManager> preferencesProvider;
    public Provider<DataManager> configProvider;
    public AppModule appModule;

    /**
     * Injects AssessmentMembershipDetailsActivity. Its presenter is a MembershipDetailsViewModel
     * built from the component's data manager and a scheduler provider taken from appModule.
     */
    public final class MembershipDetailsInjector implements AndroidInjector {
        public MembershipPlaceholder assessmentMembershipModule;

        public MembershipDetailsInjector(MembershipDetailsBuilder builder, ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
            assessmentMembershipModule = builder.assessmentMembershipModule;
        }

        @Override
        public void inject(Object obj) {
            // Using this injector for any other type throws a ClassCastException before anything
            // is assigned.
            AssessmentMembershipDetailsActivity activity = (AssessmentMembershipDetailsActivity) obj;
            MembershipPlaceholder module = this.assessmentMembershipModule;
            DataManager cpolDataService = AppComponent.this.configProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            // build() always fills the module before this injector is constructed. This throw (a
            // NullPointerException, since throwing null raises one) fires only if the public field
            // was later set to null. The data manager and scheduler have already been fetched by
            // then.
            if (module == null) {
                throw null;
            }
            // A new view model is constructed on every inject and nothing here caches it.
            // Injecting the same activity again replaces its presenter with a fresh instance.
            MembershipDetailsViewModel viewModel = new MembershipDetailsViewModel(cpolDataService, schedulerProvider);
            c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
            activity.presenter = viewModel;
        }
    }

    /**
     * Subcomponent builder for the membership details activity. It collects the activity through
     * seedInstance, defaults the module and yields a MembershipDetailsInjector.
     */
    public final class MembershipDetailsBuilder extends AssessmentMembershipDetailsBaseActivity {
        public MembershipPlaceholder assessmentMembershipModule;
        public AssessmentMembershipDetailsActivity activity;

        public MembershipDetailsBuilder(ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
        }

        @Override
        public AndroidInjector build() {
            // An unset module is replaced by a default instance, so callers never have to supply
            // one.
            if (this.assessmentMembershipModule == null) {
                this.assessmentMembershipModule = new MembershipPlaceholder();
            }
            // The activity is mandatory. seedInstance must be called before build, otherwise this
            // throws an IllegalStateException naming the activity class.
            if (this.activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(AssessmentMembershipDetailsActivity.class,
                        new StringBuilder(), " must be set"));
            }
            // Only the module is carried into the injector. The seeded activity is checked for
            // presence but not kept, because inject receives its target again as an argument.
            return new MembershipDetailsInjector(this, null);
        }

        @Override
        public void seedInstance(Object obj) {
            // A wrong type fails here with a ClassCastException. A null passes the cast and is
            // rejected next with a NullPointerException, leaving the previously seeded activity in
            // place.
            AssessmentMembershipDetailsActivity assessmentMembershipDetailsActivity = (AssessmentMembershipDetailsActivity) obj;
            if (assessmentMembershipDetailsActivity == null) {
                throw null;
            }
            this.activity = assessmentMembershipDetailsActivity;
        }
    }

    /**
     * Same contract as MembershipDetailsBuilder. A ProgramItemHolder module is defaulted, and the
     * activity must be seeded before build.
     */
    public final class MembershipListBuilder extends AssessmentMembershipListBaseActivity {
        public ProgramItemHolder module;
        public AssessmentMembershipListActivity activity;

        public MembershipListBuilder(ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
        }

        @Override
        public AndroidInjector build() {
            if (this.module == null) {
                this.module = new ProgramItemHolder();
            }
            if (this.activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(AssessmentMembershipListActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new MembershipListInjector(this, null);
        }

        @Override
        public void seedInstance(Object obj) {
            AssessmentMembershipListActivity membershipListActivity = (AssessmentMembershipListActivity) obj;
            if (membershipListActivity == null) {
                throw null;
            }
            this.activity = membershipListActivity;
        }
    }

    /**
     * Same contract as the other activity builders. An AssessmentCategoryModule is defaulted, and
     * AssessmentCategoryActivity must be seeded before build.
     */
    public final class CategoryBuilder extends AssessmentCategoryBaseActivity {
        public AssessmentCategoryModule module;
        public AssessmentCategoryActivity activity;

        public CategoryBuilder(ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
        }

        @Override
        public AndroidInjector build() {
            if (this.module == null) {
                this.module = new AssessmentCategoryModule();
            }
            if (this.activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(AssessmentCategoryActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new CategoryInjector(this, null);
        }

        @Override
        public void seedInstance(Object obj) {
            AssessmentCategoryActivity categoryActivity = (AssessmentCategoryActivity) obj;
            if (categoryActivity == null) {
                throw null;
            }
            this.activity = categoryActivity;
        }
    }

    /**
     * Injects ShowAssessmentDetailActivity with an AssessmentPresenter. It also installs a
     * fragment injector for the purchase and charge-wallet dialogs hosted by that activity.
     */
    public final class AssessmentDetailInjector implements AndroidInjector {
        public AssessmentItem module;

        public Provider<PurchaseDialogProvider> purchaseProvider;

        public Provider<ChargeWalletFactory> chargeWalletProvider;

        public AssessmentDetailInjector(AssessmentDetailBuilder transactionDetailBuilder, ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
            this.module = transactionDetailBuilder.detailModule;
            // Both fragment providers are created once per injector and reused by every inject
            // call. Each inject call then wraps them in a fresh map and
            // DispatchingAndroidInjector.
            this.purchaseProvider = new ShowWorkoutPlayerSubcomponentImpl(this);
            this.chargeWalletProvider = new SplashBuilder(this);
        }

        @Override
        public void inject(Object obj) {
            // The cast fails with a ClassCastException if this injector is handed any other
            // activity.
            ShowAssessmentDetailActivity transactionDetailActivity = (ShowAssessmentDetailActivity) obj;
            AssessmentItem transactionDetailModule = this.module;
            DataManager cpolDataService = AppComponent.this.configProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            if (transactionDetailModule == null) {
                throw null;
            }
            // A fresh presenter per call, built from the shared data manager and a newly obtained
            // scheduler provider.
            AssessmentPresenter transactionDetailViewModel = new AssessmentPresenter(cpolDataService, schedulerProvider);
            c.f.a.c.f.o.l_2.p(transactionDetailViewModel, "Cannot return null from a non-@Nullable @Provides method");
            transactionDetailActivity.presenter = transactionDetailViewModel;
            // The activity's dispatching injector serves only fragment classes used as keys here,
            // PurchaseDialog and ChargeWalletDialogFragment. Any other fragment type attached to
            // this activity cannot be injected through it.
            dagger.internal.MapBuilder mapBuilder = new dagger.internal.MapBuilder<>(2);
            Provider<PurchaseDialogProvider> purchaseProvider = this.purchaseProvider;
            mapBuilder.a.put(PurchaseDialog.class, purchaseProvider);
            Provider<ChargeWalletFactory> chargeWalletProvider = this.chargeWalletProvider;
            mapBuilder.a.put(ChargeWalletDialogFragment.class, chargeWalletProvider);
            Map map = mapBuilder.a();
            transactionDetailActivity.fragmentInjector = new DispatchingAndroidInjector<>(map);
        }

        /**
         * This is an inner class of AssessmentDetailInjector, so it reaches the component through
         * AppComponent.this. It can only exist alongside an existing detail injector, which ties
         * dialog injection to the activity's injector.
         */
        public final class ChargeWalletInjector implements AndroidInjector {
            public ChargeWalletModule module;

            public ChargeWalletInjector(ChargeWalletBuilder builder, ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
                this.module = builder.module;
            }

            @Override
            public void inject(Object obj) {
                ((ChargeWalletDialogFragment) obj).viewModel = TextBindingAdapters.provideChargeWalletViewModel(module,
                        AppComponent.this.configProvider.get(),
                        TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule));
            }
        }

        /**
         * The dialog must be seeded before build, or an IllegalStateException names
         * ChargeWalletDialogFragment. A missing module is defaulted.
         */
        public final class ChargeWalletBuilder extends ChargeWalletFactory {
            public ChargeWalletModule module;
            public ChargeWalletDialogFragment dialog;

            public ChargeWalletBuilder(ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
            }

            @Override
            public AndroidInjector build() {
                if (this.module == null) {
                    this.module = new ChargeWalletModule();
                }
                if (this.dialog == null) {
                    throw new IllegalStateException(StringUtils.appendClassName(ChargeWalletDialogFragment.class,
                            new StringBuilder(), " must be set"));
                }
                // The qualified creation uses this builder's own enclosing
                // AssessmentDetailInjector as the outer instance. The second argument is passed as
                // null.
                return new AssessmentDetailInjector.ChargeWalletInjector(this, null);
            }

            @Override
            public void seedInstance(Object obj) {
                ChargeWalletDialogFragment chargeWalletDialogFragment = (ChargeWalletDialogFragment) obj;
                if (chargeWalletDialogFragment == null) {
                    throw null;
                }
                this.dialog = chargeWalletDialogFragment;
            }
        }

        /**
         * Sets only the dialog's viewModel. It uses the module taken from the builder and the
         * component's data manager and scheduler provider.
         */
        public final class PurchaseDialogInjector implements AndroidInjector {
            public PurchaseDialogModule module;

            public PurchaseDialogInjector(PurchaseDialogBuilder builder, ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
                this.module = builder.module;
            }

            @Override
            public void inject(Object obj) {
                ((PurchaseDialog) obj).viewModel = TextBindingAdapters.providePurchaseViewModel(module,
                        AppComponent.this.configProvider.get(),
                        TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule));
            }
        }

        /**
         * Same contract as ChargeWalletBuilder. The PurchaseDialog must be seeded, and the
         * PurchaseDialogModule is defaulted.
         */
        public final class PurchaseDialogBuilder extends PurchaseDialogProvider {
            public PurchaseDialogModule module;
            public PurchaseDialog dialog;

            public PurchaseDialogBuilder(ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
            }

            @Override
            public AndroidInjector build() {
                if (this.module == null) {
                    this.module = new PurchaseDialogModule();
                }
                if (this.dialog == null) {
                    throw new IllegalStateException(StringUtils.appendClassName(PurchaseDialog.class,
                            new StringBuilder(), " must be set"));
                }
                return new PurchaseDialogInjector(this, null);
            }

            @Override
            public void seedInstance(Object obj) {
                PurchaseDialog purchaseDialog = (PurchaseDialog) obj;
                if (purchaseDialog == null) {
                    throw null;
                }
                this.dialog = purchaseDialog;
            }
        }
    }

    /**
     * Builder for the assessment detail activity. The AssessmentItem module is defaulted, and the
     * activity is required.
     */
    public final class AssessmentDetailBuilder extends ShowAssessmentDetailBaseActivity {

        public AssessmentItem detailModule;

        public ShowAssessmentDetailActivity detailActivity;

        public AssessmentDetailBuilder(ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
        }

        @Override
        public AndroidInjector build() {
            if (this.detailModule == null) {
                this.detailModule = new AssessmentItem();
            }
            if (this.detailActivity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(ShowAssessmentDetailActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new AssessmentDetailInjector(this, null);
        }

        @Override
        public void seedInstance(Object obj) {
            ShowAssessmentDetailActivity transactionDetailActivity = (ShowAssessmentDetailActivity) obj;
            if (transactionDetailActivity == null) {
                throw null;
            }
            this.detailActivity = transactionDetailActivity;
        }
    }

    /**
     * Injects ShowSearchAssessmentActivity in three steps: presenter, adapter, then layout
     * manager, each preceded by a module null check.
     */
    public final class SearchAssessmentInjector implements AndroidInjector {
        public CoachTag module;

        public SearchAssessmentInjector(SearchAssessmentBuilder searchBuilder, ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
            this.module = searchBuilder.searchModule;
        }

        @Override
        public void inject(Object obj) {
            ShowSearchAssessmentActivity travelSearchActivity = (ShowSearchAssessmentActivity) obj;
            CoachTag coachTag = this.module;
            DataManager cpolDataService = AppComponent.this.configProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            if (coachTag == null) {
                throw null;
            }
            // A new CoachPresenter and, below, a new CoachListAdapter are created on every call,
            // so nothing is shared between activities.
            CoachPresenter coachPresenter = new CoachPresenter(cpolDataService, schedulerProvider);
            c.f.a.c.f.o.l_2.p(coachPresenter, "Cannot return null from a non-@Nullable @Provides method");
            travelSearchActivity.presenter = coachPresenter;
            // The module field is read again before each provision step, and each check guards the
            // step after it. A throw here leaves the presenter assigned and the adapter and layout
            // manager unset.
            if (this.module == null) {
                throw null;
            }
            CoachListAdapter adapter = new CoachListAdapter();
            c.f.a.c.f.o.l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
            travelSearchActivity.adapter = adapter;
            CoachTag coachSearchModule2 = this.module;
            Context context = AppComponent.this.contextProvider.get();
            // This is the last guard. If it throws, presenter and adapter are set but
            // layoutManager is not.
            if (coachSearchModule2 == null) {
                throw null;
            }
            travelSearchActivity.layoutManager = StringUtils.provideLayoutManager(1, false,
                    "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Builder for the search activity. The CoachTag module is defaulted, and the activity must be
     * seeded before build.
     */
    public final class SearchAssessmentBuilder extends ShowSearchAssessmentBaseActivity {

        public CoachTag searchModule;
        public ShowSearchAssessmentActivity searchActivity;

        public SearchAssessmentBuilder(ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
        }

        @Override
        public AndroidInjector build() {
            if (this.searchModule == null) {
                this.searchModule = new CoachTag();
            }
            if (this.searchActivity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(ShowSearchAssessmentActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new SearchAssessmentInjector(this, null);
        }

        @Override
        public void seedInstance(Object obj) {
            ShowSearchAssessmentActivity travelSearchActivity = (ShowSearchAssessmentActivity) obj;
            if (travelSearchActivity == null) {
                throw null;
            }
            this.searchActivity = travelSearchActivity;
        }
    }

    /**
     * Injects ShowAssessmentListActivity. The order is presenter, layout manager, adapter, then a
     * fragment injector limited to the delete dialog.
     */
    public final class AssessmentListInjector implements AndroidInjector {
        public Placeholder module;

        public Provider<DeleteDialogMembersInjector> deleteDialogProvider;

        public AssessmentListInjector(AssessmentListBuilder transactionListBuilder, ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
            this.module = transactionListBuilder.listModule;
            // The delete-dialog provider is created once per injector and reused across inject
            // calls.
            this.deleteDialogProvider = new SplashInjector(this);
        }

        @Override
        public void inject(Object obj) {
            ShowAssessmentListActivity transactionListActivity = (ShowAssessmentListActivity) obj;
            Placeholder transactionListModule = this.module;
            DataManager cpolDataService = AppComponent.this.configProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            if (transactionListModule == null) {
                throw null;
            }
            AssessmentListPresenter transactionListViewModel = new AssessmentListPresenter(cpolDataService, schedulerProvider);
            c.f.a.c.f.o.l_2.p(transactionListViewModel, "Cannot return null from a non-@Nullable @Provides method");
            transactionListActivity.presenter = transactionListViewModel;
            Placeholder transactionListModule2 = this.module;
            Context context = AppComponent.this.contextProvider.get();
            if (transactionListModule2 == null) {
                throw null;
            }
            transactionListActivity.layoutManager = StringUtils.provideLayoutManager(1, false,
                    "Cannot return null from a non-@Nullable @Provides method");
            // If this throws, presenter and layoutManager are already assigned. The adapter and
            // fragmentInjector stay at their previous values.
            if (this.module == null) {
                throw null;
            }
            AssessmentListAdapter transactionListAdapter = new AssessmentListAdapter();
            c.f.a.c.f.o.l_2.p(transactionListAdapter, "Cannot return null from a non-@Nullable @Provides method");
            transactionListActivity.adapter = transactionListAdapter;
            // Only DeleteDialogFragment can be dispatched from this activity. The single-entry map
            // from Collections.singletonMap cannot be modified afterwards.
            Map map = Collections.singletonMap(DeleteDialogFragment.class, deleteDialogProvider);
            transactionListActivity.fragmentInjector = new DispatchingAndroidInjector<>(map);
        }

        /**
         * Sets only the delete dialog's viewModel. It uses the stub from the builder plus the
         * component's data manager and scheduler provider.
         */
        public final class DeleteDialogInjector implements AndroidInjector {
            public DeleteDialogStub stub;

            public DeleteDialogInjector(DeleteDialogBuilder builder, ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
                this.stub = builder.stub;
            }

            @Override
            public void inject(Object obj) {
                ((DeleteDialogFragment) obj).viewModel = TextBindingAdapters.provideDeleteDialogViewModel(stub,
                        AppComponent.this.configProvider.get(),
                        TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule));
            }
        }

        /**
         * The dialog must be seeded before build. A missing stub is replaced with a new
         * DeleteDialogStub.
         */
        public final class DeleteDialogBuilder extends DeleteDialogMembersInjector {
            public DeleteDialogStub stub;
            public DeleteDialogFragment dialog;

            public DeleteDialogBuilder(ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
            }

            @Override
            public AndroidInjector build() {
                if (this.stub == null) {
                    this.stub = new DeleteDialogStub();
                }
                if (this.dialog == null) {
                    throw new IllegalStateException(StringUtils.appendClassName(DeleteDialogFragment.class,
                            new StringBuilder(), " must be set"));
                }
                return new AssessmentListInjector.DeleteDialogInjector(this, null);
            }

            @Override
            public void seedInstance(Object obj) {
                DeleteDialogFragment deleteDialogFragment = (DeleteDialogFragment) obj;
                if (deleteDialogFragment == null) {
                    throw null;
                }
                this.dialog = deleteDialogFragment;
            }
        }
    }

    /**
     * Builder for the assessment list activity. The Placeholder module is defaulted, and the
     * activity is required.
     */
    public final class AssessmentListBuilder extends ShowAssessmentListBaseActivity {
        public Placeholder listModule;
        public ShowAssessmentListActivity listActivity;

        public AssessmentListBuilder(ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
        }

        @Override
        public AndroidInjector build() {
            if (this.listModule == null) {
                this.listModule = new Placeholder();
            }
            if (this.listActivity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(ShowAssessmentListActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new AssessmentListInjector(this, null);
        }

        @Override
        public void seedInstance(Object obj) {
            ShowAssessmentListActivity transactionListActivity = (ShowAssessmentListActivity) obj;
            if (transactionListActivity == null) {
                throw null;
            }
            this.listActivity = transactionListActivity;
        }
    }

    /**
     * Injects UpdateUserInformationActivity. The order is presenter, fragment injector for
     * UserInfoFragment, adapter, then layout manager.
     */
    public final class UpdateUserInformationInjector implements AndroidInjector {
        public UpdateUserInformationModule module;
        public Provider<UserInfoFragmentComponentBuilder> userInfoFragmentProvider;

        public UpdateUserInformationInjector(UpdateUserInformationBuilder builder, ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
            this.module = builder.module;
            // The fragment provider is created once here and shared by every inject call on this
            // injector.
            this.userInfoFragmentProvider = new UserInfoFragmentBuilderProvider(this);
        }

        @Override
        public void inject(Object obj) {
            UpdateUserInformationActivity activity = (UpdateUserInformationActivity) obj;
            Gson gson = AppComponent.this.gson.get();
            UpdateUserInformationModule updateModule = this.module;
            DataManager cpolDataService = AppComponent.this.configProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            if (updateModule == null) {
                throw null;
            }
            UpdateUserInformationPresenter presenter = new UpdateUserInformationPresenter(cpolDataService, schedulerProvider);
            c.f.a.c.f.o.l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
            activity.presenter = presenter;
            // The fragment injector is set before the adapter and the layout manager. If a later
            // module check throws, presenter and fragmentInjector are already assigned, while
            // adapter and layoutManager keep whatever they held before.
            Map map = Collections.singletonMap(UserInfoFragment.class, userInfoFragmentProvider);
            activity.fragmentInjector = new DispatchingAndroidInjector<>(map);
            if (this.module == null) {
                throw null;
            }
            UpdateUserInformationAdapter adapter = new UpdateUserInformationAdapter();
            c.f.a.c.f.o.l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
            activity.adapter = adapter;
            UpdateUserInformationModule layoutModule = this.module;
            Context context = AppComponent.this.contextProvider.get();
            if (layoutModule == null) {
                throw null;
            }
            activity.layoutManager = StringUtils.provideLayoutManager(1, false,
                    "Cannot return null from a non-@Nullable @Provides method");
        }

        /**
         * Injects UserInfoFragment with a fresh UserInfoPresenter on each call. It is reachable
         * only through an UpdateUserInformationInjector instance.
         */
        public final class UserInfoFragmentInjector implements AndroidInjector {
            public UserInfoFragmentModule module;

            public UserInfoFragmentInjector(UserInfoFragmentBuilder builder, ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
                this.module = builder.module;
            }

            @Override
            public void inject(Object obj) {
                UserInfoFragment fragment = (UserInfoFragment) obj;
                UserInfoFragmentModule fragmentModule = this.module;
                DataManager cpolDataService = AppComponent.this.configProvider.get();
                SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
                if (fragmentModule == null) {
                    throw null;
                }
                UserInfoPresenter presenter = new UserInfoPresenter(cpolDataService, schedulerProvider);
                c.f.a.c.f.o.l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
                fragment.presenter = presenter;
            }
        }

        /**
         * The fragment must be seeded before build. A missing UserInfoFragmentModule is defaulted.
         */
        public final class UserInfoFragmentBuilder extends UserInfoFragmentComponentBuilder {
            public UserInfoFragmentModule module;
            public UserInfoFragment fragment;

            public UserInfoFragmentBuilder(ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
            }

            @Override
            public AndroidInjector build() {
                if (this.module == null) {
                    this.module = new UserInfoFragmentModule();
                }
                if (this.fragment == null) {
                    throw new IllegalStateException(StringUtils.appendClassName(UserInfoFragment.class,
                            new StringBuilder(), " must be set"));
                }
                // The qualified creation binds the new fragment injector to this builder's
                // enclosing UpdateUserInformationInjector.
                return new UpdateUserInformationInjector.UserInfoFragmentInjector(this, null);
            }

            @Override
            public void seedInstance(Object obj) {
                UserInfoFragment userInfoFragment = (UserInfoFragment) obj;
                if (userInfoFragment == null) {
                    throw null;
                }
                this.fragment = userInfoFragment;
            }
        }
    }

    /**
     * Builder for the profile editing activity. The module is defaulted, and the activity must be
     * seeded first.
     */
    public final class UpdateUserInformationBuilder extends UpdateUserInformationBaseActivity {
        public UpdateUserInformationModule module;
        public UpdateUserInformationActivity activity;

        public UpdateUserInformationBuilder(ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
        }

        @Override
        public AndroidInjector build() {
            if (this.module == null) {
                this.module = new UpdateUserInformationModule();
            }
            if (this.activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(UpdateUserInformationActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new UpdateUserInformationInjector(this, null);
        }

        @Override
        public void seedInstance(Object obj) {
            UpdateUserInformationActivity updateActivity = (UpdateUserInformationActivity) obj;
            if (updateActivity == null) {
                throw null;
            }
            this.activity = updateActivity;
        }
    }

    /**
     * Injects SplashScreenAcitivity with a new SplashPresenter built from the shared data manager
     * and a scheduler provider.
     */
    public final class SplashScreenInjector implements AndroidInjector {
        public StartupPlaceholder module;

        public SplashScreenInjector(SplashScreenBuilder nativeMasterBuilder, ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
            this.module = nativeMasterBuilder.splashModule;
        }

        @Override
        public void inject(Object obj) {
            SplashScreenAcitivity masterActivity = (SplashScreenAcitivity) obj;
            StartupPlaceholder nativeMasterModule = this.module;
            DataManager cpolDataService = AppComponent.this.configProvider.get();
            SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
            if (nativeMasterModule == null) {
                throw null;
            }
            SplashPresenter nativeMasterViewModel = new SplashPresenter(cpolDataService, schedulerProvider);
            c.f.a.c.f.o.l_2.p(nativeMasterViewModel, "Cannot return null from a non-@Nullable @Provides method");
            masterActivity.presenter = nativeMasterViewModel;
        }
    }

    /**
     * Builder for the splash activity. The StartupPlaceholder module is defaulted, and build
     * throws an IllegalStateException until the activity is seeded.
     */
    public final class SplashScreenBuilder extends SplashScreenBaseActivity {
        public StartupPlaceholder splashModule;
        public SplashScreenAcitivity splashActivity;

        public SplashScreenBuilder(ChanegPasswordSubcomponentBuilder changePwdAppCompatActivity) {
        }

        @Override
        public AndroidInjector build() {
            if (this.splashModule == null) {
                this.splashModule = new StartupPlaceholder();
            }
            if (this.splashActivity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(SplashScreenAcitivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new SplashScreenInjector(this, null);
        }

        @Override
        public void seedInstance(Object obj) {
            SplashScreenAcitivity masterActivity = (SplashScreenAcitivity) obj;
            if (masterActivity == null) {
                throw null;
            }
            this.splashActivity = masterActivity;
        }
    }
}

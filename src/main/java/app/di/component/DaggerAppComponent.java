/*
 * Builds one object graph for each call to Builder.build. The constructor creates the shared data
 * stack: context, Gson, preferences, API client and a memoized DataManager. injectApp then
 * registers one builder provider per activity class with the application. When an activity or
 * fragment is injected, a dispatching injector looks up its exact class, takes a fresh builder,
 * seeds it with the instance and builds an injector. That injector's inject method assigns a new
 * presenter or view model, built from the shared DataManager and a scheduler provider fetched from
 * AppModule, plus any adapters and layout managers. Hosts of fragments or dialogs get a
 * fragmentInjector map built from builder providers held once on the component, so a host must be
 * injected before its fragments look for that map.
 */
package app.di.component;

import android.app.Application;
import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import app.account.password.ChangePasswordPresenter;
import app.account.password.ChangePasswordStub;
import app.assessment.adapter.AssessmentAdapter;
import app.assessment.list.AssessmentListPresenter;
import app.assessment.list.Placeholder;
import app.bankcard.dialog.BankCardDialogPlaceholder;
import app.bankcard.dialog.CreateBankCardDialog;
import app.bankcard.dialog.CreateBankCardDialogBase;
import app.bankcard.dialog.CreateBankCardViewModel;
import app.coach.CoachPlaceholder;
import app.coach.CoachViewModel;
import app.coach.adapter2.CoachListAdapter;
import app.coach.list.CoachBaseModel;
import app.coach.list.CoachListViewModel;
import app.coach.list2.CoachPresenter;
import app.coach.list2.CoachTag;
import app.contact.adapter.ContactAdapter;
import app.contact.dialog.ContactUsDialogBase;
import app.contact.dialog.ContactUsDialogFragment;
import app.contact.dialog.ContactUsPlaceholder;
import app.contact.dialog.ContactUsViewModel;
import app.contact.list.ContactListAdapter;
import app.core.di.module.ApiHeaderProvider;
import app.core.di.module.ApiRepositoryProvider;
import app.core.di.module.ContextProvider;
import app.core.di.module.DataManagerProvider;
import app.core.di.module.GsonProvider;
import app.core.di.module.PreferenceNameProvider;
import app.core.di.module.UserPreferencesStoreProvider;
import app.core.ui.assessment.AssessmentItem;
import app.core.ui.assessment.AssessmentPresenter;
import app.core.ui.download.DownloadModel;
import app.core.ui.download.DownloadPresenter;
import app.core.ui.membership.ProgramItemHolder;
import app.core.ui.membership.ProgramPresenter;
import app.course.create.CreateCoursePlaceholder;
import app.course.create.CreateCourseViewModel;
import app.course.detail.CourseDetailPresenter;
import app.course.detail.EmptyCourseModel;
import app.course.detail.attribute.AttributeListAdapter;
import app.course.list.CoursePresenter;
import app.course.list.CourseTag;
import app.course.schedule.CourseTimeBase;
import app.course.schedule.CourseTimeDialogBase;
import app.course.schedule.SelectCourseTimeDialog;
import app.course.schedule.SelectCourseTimeViewModel;
import app.data.manager.AppDataManager;
import app.data.manager.AppDataManagerFactory;
import app.data.manager.DataManager;
import app.di.module.AppModule;
import app.exercise.adapter.WorkoutListAdapter;
import app.exercise.program.ExerciseProgramStub;
import app.exercise.program.adapter.ExerciseSectionAdapter;
import app.exercise.program.adapter2.ExerciseProgramAdapter;
import app.exercise.program.detail.DetailFragmentHost;
import app.exercise.program.detail.ProgramDetailFragment;
import app.exercise.program.detail.ProgramDetailPresenter;
import app.exercise.program.detail.SectionItem;
import app.exercise.program2.StubProgramModel;
import app.exercise.program3.ProgramBase;
import app.exercise.program4.ExerciseProgramViewModel;
import app.feed.adapter.FeedAdapter;
import app.feedback.ContactUsPresenter;
import app.feedback.StubFeedbackModel;
import app.financial.FinancialFragment;
import app.financial.FinancialFragmentBase;
import app.financial.FinancialStub;
import app.financial.FinancialViewModel;
import app.gym.adapter.GymAdapter;
import app.gym.detail.GymDetailStub;
import app.gym.detail.GymDetailViewModel;
import app.gym.list.GymBaseModel;
import app.gym.list.GymListViewModel;
import app.home.adapter.ContentAdapter;
import app.home.adapter2.AssessmentListAdapter;
import app.home.adapter2.CourseListAdapter;
import app.home.adapter2.ExerciseListAdapter;
import app.home.adapter2.SearchMenuAdapter;
import app.home.adapter2.UserListAdapter;
import app.home.adapter2.WorkOutListAdapter;
import app.intro.IntroPresenter;
import app.intro.IntroStub;
import app.intro.fragment.BaseIntroFragment;
import app.intro.fragment.IntroFragment;
import app.intro.fragment.IntroHostPresenter;
import app.intro.fragment.IntroModule;
import app.login.LoginPresenter;
import app.login.LoginStub;
import app.membership.MembershipDetailsViewModel;
import app.membership.MembershipPlaceholder;
import app.membership.adapter.CourseMembershipAdapter;
import app.membership.payment.PaymentDetailsPresenter;
import app.membership.payment.PaymentPlaceholder;
import app.myexercise.adapter.MyExerciseProgramAdapter;
import app.network.ApiClient;
import app.network.UserComponent;
import app.notification.NotificationUtils;
import app.notification.list.NotificationAdapter;
import app.notification.ui.NotificationFragment;
import app.notification.ui.NotificationFragmentBase;
import app.notification.ui.NotificationStub;
import app.payment.purchase.PurchaseConstants;
import app.payment.purchase.PurchaseDialog;
import app.payment.purchase.PurchaseDialogProvider;
import app.payment.purchase.PurchaseViewModel;
import app.profile.ProfileStub;
import app.profile.social.SocialDialogBase;
import app.profile.social.SocialPresenter;
import app.profile.social.SocialStub;
import app.profile.social.adapter.SocialNetworkAdapter;
import app.profile.social2.BodyStatsEvents;
import app.profile.social2.DialogHolderBase;
import app.profile.social2.SocialNetworkDialog;
import app.profile.social2.SocialNetworkPresenter;
import app.profile.stats.AddMeasurementDialog;
import app.profile.stats.BodyStatsViewModel;
import app.profile.stats.DialogBase;
import app.profile.stats.DialogPlaceholder;
import app.program.list.ProgramTag;
import app.recommend.list.RecommendedAdapter;
import app.rules.RulesPlaceholder;
import app.rules.WebViewRulesPresenter;
import app.session.SessionPlaceholder;
import app.session.SessionViewModel;
import app.startup.SplashPresenter;
import app.startup.StartupPlaceholder;
import app.statistics.StatisticsFragment;
import app.statistics.StatisticsFragmentBase;
import app.statistics.StatisticsPlaceholder;
import app.statistics.StatisticsPresenter;
import app.transaction.details.TransactionDetailsContract;
import app.transaction.details.TransactionDetailsPresenter;
import app.transaction.list.TransactionListContract;
import app.transaction.list.WorkOutPresenter;
import app.ui.avatar.AvatarViewerBase;
import app.ui.avatar.AvatarViewerDialog;
import app.ui.avatar.AvatarViewerHelper;
import app.ui.avatar.AvatarViewerViewModel;
import app.ui.bankcards.CardListAdapter;
import app.ui.base.AddCourseDocumentBaseActivity;
import app.ui.base.AssessmentCategoryBaseActivity;
import app.ui.base.AssessmentMembershipDetailsBaseActivity;
import app.ui.base.AssessmentMembershipListBaseActivity;
import app.ui.base.AutoUpdateBaseActivity;
import app.ui.base.ChangePasswordBaseActivity;
import app.ui.base.CoachListBaseActivity;
import app.ui.base.ContactUsBaseActivity;
import app.ui.base.CourseDetailsBaseActivity;
import app.ui.base.CourseListBaseActivity;
import app.ui.base.CourseMembershipBaseActivity;
import app.ui.base.CourseMembershipDetailsBaseActivity;
import app.ui.base.CreateCourseBaseActivity;
import app.ui.base.CreateExerciseProgramBaseActivity;
import app.ui.base.CreateWorkOutBaseActivity;
import app.ui.base.ExerciseProgramDetailsBaseActivity;
import app.ui.base.ExerciseProgramListBaseActivity;
import app.ui.base.ExerciseProgramMembershipBaseActivity;
import app.ui.base.IntroBaseActivity;
import app.ui.base.ListTransactionBaseActivity;
import app.ui.base.MainBaseActivity;
import app.ui.base.MenuBaseActivity;
import app.ui.base.MyCourseListBaseActivity;
import app.ui.base.MyWorkOutListBaseActivity;
import app.ui.base.NotificationDetailBaseActivity;
import app.ui.base.SelectExerciseProgramWorkOutBaseActivity;
import app.ui.base.SelectOrderingBaseActivity;
import app.ui.base.SelectUniversityBaseActivity;
import app.ui.base.ShowAssessmentDetailBaseActivity;
import app.ui.base.ShowAssessmentListBaseActivity;
import app.ui.base.ShowExerciseDetailsBaseActivity;
import app.ui.base.ShowGymDetailBaseActivity;
import app.ui.base.ShowGymListBaseActivity;
import app.ui.base.ShowMyExerciseProgramBaseActivity;
import app.ui.base.ShowSearchAssessmentBaseActivity;
import app.ui.base.ShowTermsAndConditionsBaseActivity;
import app.ui.base.ShowWorkoutPlayerBaseActivity;
import app.ui.base.SplashScreenBaseActivity;
import app.ui.base.TransactionDetailsBaseActivity;
import app.ui.base.UpdateUserInformationBaseActivity;
import app.ui.base.UpgradeToCoachBaseActivity;
import app.ui.base.UserBankCardBaseActivity;
import app.ui.base.UserLoginBaseActivity;
import app.ui.base.UserProfileBaseActivity;
import app.ui.base.UserRegisterBaseActivity;
import app.ui.base.UserVerifyBaseActivity;
import app.ui.base.WebViewBaseActivity;
import app.ui.base.WorkOutCategoryListBaseActivity;
import app.ui.base.WorkOutDetailBaseActivity;
import app.ui.base.WorkOutFilterBaseActivity;
import app.ui.base.WorkOutListBaseActivity;
import app.ui.binding2.SchedulerProvider;
import app.ui.chargewallet.ChargeWalletDialogFragment;
import app.ui.chargewallet.ChargeWalletExtras;
import app.ui.chargewallet.ChargeWalletFactory;
import app.ui.chargewallet.ChargeWalletViewModel;
import app.ui.checkout.CheckOutDialogFragment;
import app.ui.checkout.CheckOutExtras;
import app.ui.checkout.CheckOutFactory;
import app.ui.checkout.CheckOutViewModel;
import app.ui.deletedialog.DeleteDialogFragment;
import app.ui.deletedialog.DeleteDialogMembersInjector;
import app.ui.deletedialog.DeleteDialogStub;
import app.ui.deletedialog.DeleteDialogViewModel;
import app.ui.main.MainPushHelper;
import app.ui.main.WalletViewModel;
import app.ui.profile.ProfileHelper;
import app.ui.transactions.TransactionsHelper;
import app.ui.transactions.TransactionsViewModel;
import app.ui.university.UniversityAdapter;
import app.university.UniversityPlaceholder;
import app.university.UniversityViewModel;
import app.user.prefs.UserPreferencesFactory;
import app.user.prefs.UserPreferencesStore;
import app.valrotia.EmptyFitStub;
import app.valrotia.ValroTiaFragment;
import app.valrotia.ValroTiaFragmentBase;
import app.valrotia.ValroTiaHomePresenter;
import app.video.player.VideoPlayerFragment;
import app.video.player.VideoPlayerHolderBase;
import app.video.player.VideoPlayerPresenter;
import app.video.player.VideoPlayerStub;
import app.workout.WorkOutViewModel;
import app.workout.adddialog.AddWorkOutBase;
import app.workout.adddialog.AddWorkOutDialog;
import app.workout.adddialog.AddWorkOutViewModel;
import app.workout.adddialog.EmptyDialogBase;
import app.workout.category.CategoryListPresenter;
import app.workout.category.EmptyMarker;
import app.workout.category.item.CategoryAdapter;
import app.workout.detail.WorkOutDetailPresenter;
import app.workout.detail.WorkOutPagerAdapter;
import app.workout.detail.photo.PhotoPlayerComponent;
import app.workout.detail.photo.PhotoPlayerFragment;
import app.workout.detail.photo.PhotoPlayerPlaceholder;
import app.workout.detail.photo.PhotoPlayerPresenter;
import app.workout.item.WorkOutAdapter;
import app.workout.item2.WorkOutFilterAdapter;
import app.workout.list.MyWorkOutListPresenter;
import app.workout.list.WorkOutListMarker;
import app.workout.list.adapter.MyWorkOutListAdapter;
import app.workout.player.WorkoutPlaceholder;
import app.workout.player.WorkoutPlayerPresenter;
import app.workout.program.ProgramWorkOutAdapter;
import app.workout2.FilterPresenterBase;
import app.workout2.WorkOutFilterPresenter;
import c.c.f.bankcard.BankCardConstants;
import c.c.f.bankcard.BankCardPresenter;
import c.c.f.bankcard.list.BankCardAdapter;
import c.c.f.coachdocs.CoachDocsHolder;
import c.c.f.coachdocs.CoachDocsPresenter;
import c.c.f.course.CourseListPresenter;
import c.c.f.course.CourseStub;
import c.c.f.course.adapter.CourseAdapter;
import c.c.f.details.CacheStub;
import c.c.f.details.DetailsPresenter;
import c.c.f.exercise.ExerciseConstants;
import c.c.f.exercise.ExercisePresenter;
import c.c.f.exercise.list.ExerciseAdapter;
import c.c.f.exerciseprogram.ExerciseProgramHolder;
import c.c.f.status.ConfigStub;
import c.c.f.status.StatusPresenter;
import c.c.f.verify.UserVerifyPresenter;
import c.c.f.verify.VerifyStub;
import com.belrilia.MvvmApp;
import com.belrilia.uI.addCourseDocument.AddCourseDocumentActivity;
import com.belrilia.uI.assessmentCategoryActivity.AssessmentCategoryActivity;
import com.belrilia.uI.assessmentMembershipDetails.AssessmentMembershipDetailsActivity;
import com.belrilia.uI.assessmentMembershipList.AssessmentMembershipListActivity;
import com.belrilia.uI.autoUpdate.AutoUpdateActivity;
import com.belrilia.uI.chanegPassword.ChanegPasswordActivity;
import com.belrilia.uI.coachList.CoachListActivity;
import com.belrilia.uI.contactUs.ContactUsActivity;
import com.belrilia.uI.courseDetails.CourseDetailsActivity;
import com.belrilia.uI.courseList.CourseListActivity;
import com.belrilia.uI.courseMembership.CourseMembershipActivity;
import com.belrilia.uI.courseMembershipDetails.CourseMembershipDetailsActivity;
import com.belrilia.uI.createCourse.CreateCourseActivity;
import com.belrilia.uI.createExerciseProgram.CreateExerciseProgramActivity;
import com.belrilia.uI.createWorkOut.CreateWorkOutActivity;
import com.belrilia.uI.exerciseProgramDetails.ExerciseProgramDetailsActivity;
import com.belrilia.uI.exerciseProgramList.ExerciseProgramListActivity;
import com.belrilia.uI.exerciseProgramMembership.ExerciseProgramMembershipActivity;
import com.belrilia.uI.intro.IntroActivity;
import com.belrilia.uI.listTransaction.ListTransactionActivity;
import com.belrilia.uI.mainPage.MainActivity;
import com.belrilia.uI.menu.MenuActivity;
import com.belrilia.uI.myCourseList.MyCourseListActivity;
import com.belrilia.uI.myWorkOutList.MyWorkOutListActivity;
import com.belrilia.uI.notificationDetail.NotificationDetailActivity;
import com.belrilia.uI.selectExerciseProgramWorkOut.SelectExerciseProgramWorkOutActivity;
import com.belrilia.uI.selectOrdering.SelectOrderingActivity;
import com.belrilia.uI.selectUniversity.SelectUniversityActivity;
import com.belrilia.uI.showAssessmentDetail.ShowAssessmentDetailActivity;
import com.belrilia.uI.showAssessmentList.ShowAssessmentListActivity;
import com.belrilia.uI.showExerciseDetails.ShowExerciseDetailsActivity;
import com.belrilia.uI.showGymDetail.ShowGymDetailActivity;
import com.belrilia.uI.showGymList.ShowGymListActivity;
import com.belrilia.uI.showMyExerciseProgram.ShowMyExerciseProgramActivity;
import com.belrilia.uI.showSearchAssessment.ShowSearchAssessmentActivity;
import com.belrilia.uI.showTermsAndConditions.ShowTermsAndConditionsActivity;
import com.belrilia.uI.showWorkoutPlayer.ShowWorkoutPlayerActivity;
import com.belrilia.uI.splashScreen.SplashScreenAcitivity;
import com.belrilia.uI.transactionDetails.TransactionDetailsActivity;
import com.belrilia.uI.updateUserInformation.UpdateUserInformationActivity;
import com.belrilia.uI.upgradeToC.upgradeToCoach.UpgradeToCoachActivity;
import com.belrilia.uI.userBankCard.UserBankCardActivity;
import com.belrilia.uI.userLogin.UserLoginActivity;
import com.belrilia.uI.userProfile.UserProfileActivity;
import com.belrilia.uI.userRegister.UserRegisterActivity;
import com.belrilia.uI.userVerify.UserVerifyActivity;
import com.belrilia.uI.webView.WebViewActivity;
import com.belrilia.uI.workOutCategoryList.WorkOutCategoryListActivity;
import com.belrilia.uI.workOutDetail.WorkOutDetailActivity;
import com.belrilia.uI.workOutFilter.WorkOutFilterFilterListActivity;
import com.belrilia.uI.workOutList.WorkOutListActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import ui.coachfile.CoachFilePlaceholder;
import ui.coachfile.CoachFilePresenter;
import ui.coachfile.adapter.CoachFileAdapter;

/**
 * The application's dependency graph, as Dagger generates it: the application-wide providers,
 * and for every activity a builder (seeded with the activity) and an injector that fills the
 * activity's public fields. An activity that hosts fragments or dialogs gets a fragmentInjector
 * that dispatches to their builders, which are held here once and shared by every host.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Message for the NullPointerException raised when a provided value is null. Both provides and
     * schedulerProvider pass it to Preconditions.checkNotNull, so a null from a constructor call
     * or from AppModule fails with this same wording.
     */
    private static final String PROVIDES_NON_NULL = "Cannot return null from a non-@Nullable @Provides method";

    // Activity injector builders. Each provider returns a new builder on every get().
    public Provider<MainBaseActivity> mainBuilderProvider = MainBuilder::new;
    /**
     * The builders are inner classes, so each method reference captures this component. That is
     * how the injectors they build can read dataManagerProvider, contextProvider and appModule
     * without being handed them. The field initializers run before the constructor body, but
     * nothing is read from them until injection.
     */
    public Provider<UserLoginBaseActivity> userLoginBuilderProvider = UserLoginBuilder::new;
    /**
     * Each field's declared type is the base class its builder extends, not the builder class
     * itself. Code holding the field sees only that base type, and get() on it yields a new
     * builder each time.
     */
    public Provider<UserRegisterBaseActivity> userRegisterBuilderProvider = UserRegisterBuilder::new;
    public Provider<ChangePasswordBaseActivity> chanegPasswordBuilderProvider = ChanegPasswordBuilder::new;
    public Provider<UserVerifyBaseActivity> userVerifyBuilderProvider = UserVerifyBuilder::new;
    public Provider<SplashScreenBaseActivity> splashScreenBuilderProvider = SplashScreenBuilder::new;
    public Provider<UpdateUserInformationBaseActivity> updateUserInformationBuilderProvider = UpdateUserInformationBuilder::new;
    public Provider<ShowAssessmentListBaseActivity> showAssessmentListBuilderProvider = ShowAssessmentListBuilder::new;
    public Provider<ShowSearchAssessmentBaseActivity> showSearchAssessmentBuilderProvider = ShowSearchAssessmentBuilder::new;
    public Provider<ShowAssessmentDetailBaseActivity> showAssessmentDetailBuilderProvider = ShowAssessmentDetailBuilder::new;
    public Provider<ShowGymListBaseActivity> showGymListBuilderProvider = ShowGymListBuilder::new;
    public Provider<ShowGymDetailBaseActivity> showGymDetailBuilderProvider = ShowGymDetailBuilder::new;
    public Provider<CourseListBaseActivity> courseListBuilderProvider = CourseListBuilder::new;
    public Provider<CourseDetailsBaseActivity> courseDetailsBuilderProvider = CourseDetailsBuilder::new;
    public Provider<CoachListBaseActivity> coachListBuilderProvider = CoachListBuilder::new;
    public Provider<ListTransactionBaseActivity> listTransactionBuilderProvider = ListTransactionBuilder::new;
    public Provider<MenuBaseActivity> menuBuilderProvider = MenuBuilder::new;
    public Provider<TransactionDetailsBaseActivity> transactionDetailsBuilderProvider = TransactionDetailsBuilder::new;
    public Provider<UserProfileBaseActivity> userProfileBuilderProvider = UserProfileBuilder::new;
    public Provider<UserBankCardBaseActivity> userBankCardBuilderProvider = UserBankCardBuilder::new;
    public Provider<WorkOutListBaseActivity> workOutListBuilderProvider = WorkOutListBuilder::new;
    /**
     * The field name keeps the doubled FilterFilter of WorkOutFilterFilterListActivity, the class
     * it is keyed to in injectApp. Its provider type is WorkOutFilterBaseActivity.
     */
    public Provider<WorkOutFilterBaseActivity> workOutFilterFilterListBuilderProvider = WorkOutFilterFilterListBuilder::new;
    public Provider<WorkOutCategoryListBaseActivity> workOutCategoryListBuilderProvider = WorkOutCategoryListBuilder::new;
    public Provider<WorkOutDetailBaseActivity> workOutDetailBuilderProvider = WorkOutDetailBuilder::new;
    public Provider<NotificationDetailBaseActivity> notificationDetailBuilderProvider = NotificationDetailBuilder::new;
    public Provider<AutoUpdateBaseActivity> autoUpdateBuilderProvider = AutoUpdateBuilder::new;
    public Provider<ExerciseProgramListBaseActivity> exerciseProgramListBuilderProvider = ExerciseProgramListBuilder::new;
    public Provider<ShowExerciseDetailsBaseActivity> showExerciseDetailsBuilderProvider = ShowExerciseDetailsBuilder::new;
    public Provider<ExerciseProgramDetailsBaseActivity> exerciseProgramDetailsBuilderProvider = ExerciseProgramDetailsBuilder::new;
    public Provider<MyCourseListBaseActivity> myCourseListBuilderProvider = MyCourseListBuilder::new;
    public Provider<CourseMembershipBaseActivity> courseMembershipBuilderProvider = CourseMembershipBuilder::new;
    public Provider<CourseMembershipDetailsBaseActivity> courseMembershipDetailsBuilderProvider = CourseMembershipDetailsBuilder::new;
    public Provider<MyWorkOutListBaseActivity> myWorkOutListBuilderProvider = MyWorkOutListBuilder::new;
    public Provider<ShowMyExerciseProgramBaseActivity> showMyExerciseProgramBuilderProvider = ShowMyExerciseProgramBuilder::new;
    public Provider<ExerciseProgramMembershipBaseActivity> exerciseProgramMembershipBuilderProvider = ExerciseProgramMembershipBuilder::new;
    public Provider<WebViewBaseActivity> webViewBuilderProvider = WebViewBuilder::new;
    public Provider<CreateCourseBaseActivity> createCourseBuilderProvider = CreateCourseBuilder::new;
    public Provider<CreateWorkOutBaseActivity> createWorkOutBuilderProvider = CreateWorkOutBuilder::new;
    public Provider<SelectExerciseProgramWorkOutBaseActivity> selectExerciseProgramWorkOutBuilderProvider = SelectExerciseProgramWorkOutBuilder::new;
    public Provider<CreateExerciseProgramBaseActivity> createExerciseProgramBuilderProvider = CreateExerciseProgramBuilder::new;
    public Provider<UpgradeToCoachBaseActivity> upgradeToCoachBuilderProvider = UpgradeToCoachBuilder::new;
    public Provider<AddCourseDocumentBaseActivity> addCourseDocumentBuilderProvider = AddCourseDocumentBuilder::new;
    public Provider<ContactUsBaseActivity> contactUsBuilderProvider = ContactUsBuilder::new;
    public Provider<IntroBaseActivity> introBuilderProvider = IntroBuilder::new;
    public Provider<SelectOrderingBaseActivity> selectOrderingBuilderProvider = SelectOrderingBuilder::new;
    public Provider<AssessmentCategoryBaseActivity> assessmentCategoryBuilderProvider = AssessmentCategoryBuilder::new;
    public Provider<AssessmentMembershipListBaseActivity> assessmentMembershipListBuilderProvider = AssessmentMembershipListBuilder::new;
    public Provider<AssessmentMembershipDetailsBaseActivity> assessmentMembershipDetailsBuilderProvider = AssessmentMembershipDetailsBuilder::new;
    public Provider<ShowTermsAndConditionsBaseActivity> showTermsAndConditionsBuilderProvider = ShowTermsAndConditionsBuilder::new;
    public Provider<ShowWorkoutPlayerBaseActivity> showWorkoutPlayerBuilderProvider = ShowWorkoutPlayerBuilder::new;
    /**
     * There are 51 activity providers, and each is keyed to one activity class in injectApp. An
     * activity given a provider here also needs a put there, or dispatching for that activity
     * finds no entry.
     */
    public Provider<SelectUniversityBaseActivity> selectUniversityBuilderProvider = SelectUniversityBuilder::new;

    // Fragment and dialog injector builders, put into the fragmentInjector of each activity that hosts them.
    public Provider<PhotoPlayerComponent> photoPlayerBuilderProvider = PhotoPlayerBuilder::new;
    /**
     * This and the photo player provider just above are both put into the maps of WorkOutDetail,
     * ExerciseProgramDetails and ShowWorkoutPlayer. A video or photo page shown under any other
     * host has no entry to dispatch to.
     */
    public Provider<VideoPlayerHolderBase> videoPlayerBuilderProvider = VideoPlayerBuilder::new;
    public Provider<DetailFragmentHost> programDetailBuilderProvider = ProgramDetailBuilder::new;
    /**
     * The delete dialog provider is the most shared one. It appears in the maps of eight hosts:
     * Main, ShowAssessmentList, Menu, UserBankCard, MyWorkOutList, ShowMyExerciseProgram,
     * SelectExerciseProgramWorkOut and CreateExerciseProgram.
     */
    public Provider<DeleteDialogMembersInjector> deleteDialogBuilderProvider = DeleteDialogBuilder::new;
    public Provider<AddWorkOutBase> addWorkOutBuilderProvider = AddWorkOutBuilder::new;
    public Provider<BaseIntroFragment> introFragmentBuilderProvider = IntroFragmentBuilder::new;
    /**
     * The charge wallet dialog is mapped for Main, ShowAssessmentDetail, CourseDetails and
     * ShowExerciseDetails. The last three also map the purchase dialog from the next field.
     */
    public Provider<ChargeWalletFactory> chargeWalletBuilderProvider = ChargeWalletBuilder::new;
    public Provider<PurchaseDialogProvider> purchaseDialogBuilderProvider = PurchaseDialogBuilder::new;
    public Provider<CreateBankCardDialogBase> createBankCardBuilderProvider = CreateBankCardBuilder::new;
    public Provider<CourseTimeDialogBase> courseTimeBuilderProvider = CourseTimeBuilder::new;
    public Provider<AvatarViewerBase> avatarViewerBuilderProvider = AvatarViewerBuilder::new;
    /**
     * Two SocialNetworkDialog classes exist. This provider serves the one imported at the top, for
     * Main and UserProfile. userInfoBuilderProvider on the next line serves
     * app.profile.social.SocialNetworkDialog for UpdateUserInformation. Dispatch goes by exact
     * class, so swapping the two keys would hand each dialog a builder whose seedInstance expects
     * the other type.
     */
    public Provider<DialogHolderBase> socialNetworkBuilderProvider = SocialNetworkBuilder::new;
    public Provider<SocialDialogBase> userInfoBuilderProvider = UserInfoBuilder::new;
    public Provider<NotificationFragmentBase> notificationBuilderProvider = NotificationBuilder::new;
    public Provider<CheckOutFactory> checkOutBuilderProvider = CheckOutBuilder::new;
    public Provider<ContactUsDialogBase> contactUsDialogBuilderProvider = ContactUsDialogBuilder::new;
    public Provider<ValroTiaFragmentBase> valroTiaBuilderProvider = ValroTiaBuilder::new;
    public Provider<StatisticsFragmentBase> statisticsBuilderProvider = StatisticsBuilder::new;
    public Provider<DialogBase> addMeasurementBuilderProvider = AddMeasurementBuilder::new;
    /**
     * There are twenty fragment providers in all. ValroTia, Statistics, AddMeasurement, Financial,
     * CheckOut and Notification are reached only through MainActivity's map.
     */
    public Provider<FinancialFragmentBase> financialBuilderProvider = FinancialBuilder::new;

    /**
     * The application-wide providers. The injectors read them only inside inject, so they are all
     * set by the time any activity is injected.
     */
    public Provider<Application> applicationProvider;
    /**
     * The constructor wraps this in DoubleCheck, so every layout manager the helpers below create
     * uses the same Context object.
     */
    public Provider<Context> contextProvider;
    /**
     * This is stored unwrapped and handed to UserPreferencesFactory as is. Without DoubleCheck,
     * whether it reuses a value is up to its own code.
     */
    public PreferenceNameProvider preferenceNameProvider;
    public Provider<Gson> gsonProvider;
    public UserPreferencesFactory userPreferencesFactory;
    public Provider<UserPreferencesStore> userPreferencesStoreProvider;
    public Provider<ApiClient> apiHeaderProvider;
    /**
     * The fully qualified type is needed because app.core.di.module.ApiRepositoryProvider, the
     * module-backed class with the same simple name, is the one imported.
     */
    public app.network.ApiRepositoryProvider apiRepositoryImplFactory;
    public Provider<UserComponent> apiRepositoryProvider;
    public Provider<AppDataManager> appDataManagerProvider;
    /**
     * This is the provider every inject method reads; none of them calls appDataManagerProvider
     * directly. It and appDataManagerProvider are both memoized, so all screens served by one
     * component share one DataManager.
     */
    public Provider<DataManager> dataManagerProvider;
    /**
     * Kept only so schedulerProvider() can call the module on every injection. The other
     * module-backed providers captured builder.appModule directly while the constructor ran.
     */
    public AppModule appModule;

    /**
     * Each provider is built from ones created on earlier lines, so the order of these statements
     * is a dependency order.
     */
    @SuppressWarnings("unchecked")
    public DaggerAppComponent(Builder builder) {
        // InstanceFactory makes get() return this one application object every time. Builder.build
        // has already rejected a null application before this constructor runs.
        Provider<Application> applicationInstanceFactory = InstanceFactory.create(builder.application);
        this.applicationProvider = applicationInstanceFactory;
        // With DoubleCheck, the first get() builds the value and every later get(), from any
        // thread, returns that same value. That makes the context, Gson, preferences store, API
        // client, repository and data manager single objects per component.
        this.contextProvider = DoubleCheck.provider(new ContextProvider(builder.appModule, applicationInstanceFactory));
        this.preferenceNameProvider = new PreferenceNameProvider(builder.appModule);
        this.gsonProvider = DoubleCheck.provider(new GsonProvider(builder.appModule));
        // This one factory feeds both the preferences store and the API client's headers.
        this.userPreferencesFactory = new UserPreferencesFactory(contextProvider, preferenceNameProvider, gsonProvider);
        // The store provider reads userPreferencesFactory when it is constructed. If this
        // statement were moved above the one that creates the factory, it would receive null.
        this.userPreferencesStoreProvider = DoubleCheck.provider(new UserPreferencesStoreProvider(builder.appModule, userPreferencesFactory));
        // Built from the same factory object as the store above, not from the memoized store
        // provider. The header provider and the store therefore share inputs but each wraps the
        // factory on its own.
        this.apiHeaderProvider = DoubleCheck.provider(new ApiHeaderProvider(builder.appModule, userPreferencesFactory));
        // This one is not memoized itself. The DoubleCheck on the next statement caches what the
        // module derives from it.
        this.apiRepositoryImplFactory = new app.network.ApiRepositoryProvider(apiHeaderProvider);
        this.apiRepositoryProvider = DoubleCheck.provider(new ApiRepositoryProvider(builder.appModule, apiRepositoryImplFactory));
        // The data manager depends on context, preferences, Gson and the API repository.
        this.appDataManagerProvider = DoubleCheck.provider(new AppDataManagerFactory(contextProvider, userPreferencesStoreProvider, gsonProvider, apiRepositoryProvider));
        // This wraps appDataManagerProvider together with the module, and it is the one every
        // presenter and view model constructor receives.
        this.dataManagerProvider = DoubleCheck.provider(new DataManagerProvider(builder.appModule, appDataManagerProvider));
        // Assigned last, which is enough: appModule is first read inside inject, and that only
        // happens after the component exists.
        this.appModule = builder.appModule;
    }

    /**
     * Maps every injected activity to the provider of its injector builder and hands the map to the
     * application, which offers it to BaseActivity as activityInjector().
     */
    @Override
    public void injectApp(MvvmApp app) {
        // The expected size 51 matches the 51 puts below. Each call builds a new read-only map and
        // a new dispatcher, but the values are the same shared builder provider fields. Keys are
        // exact activity classes, so a subclass of a listed activity would not be found.
        Map map = MapBuilder.newMapBuilder(51)
                .put(MainActivity.class, mainBuilderProvider)
                .put(UserLoginActivity.class, userLoginBuilderProvider)
                .put(UserRegisterActivity.class, userRegisterBuilderProvider)
                .put(ChanegPasswordActivity.class, chanegPasswordBuilderProvider)
                .put(UserVerifyActivity.class, userVerifyBuilderProvider)
                .put(SplashScreenAcitivity.class, splashScreenBuilderProvider)
                .put(UpdateUserInformationActivity.class, updateUserInformationBuilderProvider)
                .put(ShowAssessmentListActivity.class, showAssessmentListBuilderProvider)
                .put(ShowSearchAssessmentActivity.class, showSearchAssessmentBuilderProvider)
                .put(ShowAssessmentDetailActivity.class, showAssessmentDetailBuilderProvider)
                .put(ShowGymListActivity.class, showGymListBuilderProvider)
                .put(ShowGymDetailActivity.class, showGymDetailBuilderProvider)
                .put(CourseListActivity.class, courseListBuilderProvider)
                .put(CourseDetailsActivity.class, courseDetailsBuilderProvider)
                .put(CoachListActivity.class, coachListBuilderProvider)
                .put(ListTransactionActivity.class, listTransactionBuilderProvider)
                .put(MenuActivity.class, menuBuilderProvider)
                .put(TransactionDetailsActivity.class, transactionDetailsBuilderProvider)
                .put(UserProfileActivity.class, userProfileBuilderProvider)
                .put(UserBankCardActivity.class, userBankCardBuilderProvider)
                .put(WorkOutListActivity.class, workOutListBuilderProvider)
                .put(WorkOutFilterFilterListActivity.class, workOutFilterFilterListBuilderProvider)
                .put(WorkOutCategoryListActivity.class, workOutCategoryListBuilderProvider)
                .put(WorkOutDetailActivity.class, workOutDetailBuilderProvider)
                .put(NotificationDetailActivity.class, notificationDetailBuilderProvider)
                .put(AutoUpdateActivity.class, autoUpdateBuilderProvider)
                .put(ExerciseProgramListActivity.class, exerciseProgramListBuilderProvider)
                .put(ShowExerciseDetailsActivity.class, showExerciseDetailsBuilderProvider)
                .put(ExerciseProgramDetailsActivity.class, exerciseProgramDetailsBuilderProvider)
                .put(MyCourseListActivity.class, myCourseListBuilderProvider)
                .put(CourseMembershipActivity.class, courseMembershipBuilderProvider)
                .put(CourseMembershipDetailsActivity.class, courseMembershipDetailsBuilderProvider)
                .put(MyWorkOutListActivity.class, myWorkOutListBuilderProvider)
                .put(ShowMyExerciseProgramActivity.class, showMyExerciseProgramBuilderProvider)
                .put(ExerciseProgramMembershipActivity.class, exerciseProgramMembershipBuilderProvider)
                .put(WebViewActivity.class, webViewBuilderProvider)
                .put(CreateCourseActivity.class, createCourseBuilderProvider)
                .put(CreateWorkOutActivity.class, createWorkOutBuilderProvider)
                .put(SelectExerciseProgramWorkOutActivity.class, selectExerciseProgramWorkOutBuilderProvider)
                .put(CreateExerciseProgramActivity.class, createExerciseProgramBuilderProvider)
                .put(UpgradeToCoachActivity.class, upgradeToCoachBuilderProvider)
                .put(AddCourseDocumentActivity.class, addCourseDocumentBuilderProvider)
                .put(ContactUsActivity.class, contactUsBuilderProvider)
                .put(IntroActivity.class, introBuilderProvider)
                .put(SelectOrderingActivity.class, selectOrderingBuilderProvider)
                .put(AssessmentCategoryActivity.class, assessmentCategoryBuilderProvider)
                .put(AssessmentMembershipListActivity.class, assessmentMembershipListBuilderProvider)
                .put(AssessmentMembershipDetailsActivity.class, assessmentMembershipDetailsBuilderProvider)
                .put(ShowTermsAndConditionsActivity.class, showTermsAndConditionsBuilderProvider)
                .put(ShowWorkoutPlayerActivity.class, showWorkoutPlayerBuilderProvider)
                .put(SelectUniversityActivity.class, selectUniversityBuilderProvider)
                .build();
        // Until this assignment runs, the application holds no activity injector from this
        // component. injectApp must therefore run before the first activity asks to be injected.
        app.activityInjector = dispatchingInjector(map);
    }

    /** A DispatchingAndroidInjector over a map from class to the provider of its injector builder. */
    @SuppressWarnings("unchecked")
    private static <T> DispatchingAndroidInjector<T> dispatchingInjector(Map map) {
        // The second argument is the map keyed by class name strings, and it is empty here, so
        // lookup uses only the Class keys. When inject is given an instance whose class has no
        // entry, the dispatcher throws IllegalArgumentException. Otherwise it takes a new builder
        // from the mapped provider, seeds it with the instance, builds an injector and runs it.
        return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    /** The checks on a module's @Provides method: the module must be set and the value not null. */
    private static <T> T provides(Object module, T value) {
        // The module object is only required to exist; none of its methods is called here. Every
        // builder's build fills a null module first, so this check holds for injectors obtained
        // through build.
        Preconditions.checkNotNull(module);
        // Returns value unchanged when it is non-null, which lets each injector assign the result
        // straight to a field. A null throws NullPointerException carrying PROVIDES_NON_NULL.
        return Preconditions.checkNotNull(value, PROVIDES_NON_NULL);
    }

    /**
     * AppModule is asked again on every call rather than once. Each presenter gets the result of
     * its own call. A null result throws NullPointerException before the presenter's constructor
     * runs, because Java evaluates constructor arguments first.
     */
    private SchedulerProvider schedulerProvider() {
        return Preconditions.checkNotNull(appModule.provideSchedulerProvider(), PROVIDES_NON_NULL);
    }

    /** A vertical list layout. Each list gets its own: a LayoutManager serves one RecyclerView. */
    private LinearLayoutManager linearLayoutManager(Object module) {
        // The result is LinearLayoutManager(context, VERTICAL, false): a top-to-bottom list, not
        // reversed. The new manager passes through provides, so only a null module could make this
        // throw.
        return provides(module, new LinearLayoutManager(contextProvider.get(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * spanCount sets the number of columns for a vertical grid, or of rows for a horizontal one.
     * orientation takes RecyclerView's constants: 1 is VERTICAL and 0 is HORIZONTAL. For example,
     * (module, 4, 1) gives four columns that scroll down, while (module, 1, 0) gives one row that
     * scrolls sideways. GridLayoutManager rejects a spanCount below 1 with
     * IllegalArgumentException.
     */
    private GridLayoutManager gridLayoutManager(Object module, int spanCount, int orientation) {
        return provides(module, new GridLayoutManager(contextProvider.get(), spanCount, orientation, false));
    }

    /** The main hub: its four tabs and the dialogs they open are injected through its fragmentInjector. */
    public final class MainBuilder extends MainBaseActivity {
        /**
         * Null until build. build creates a MainPushHelper only when nothing was assigned before
         * it runs, so a module set beforehand would be kept.
         */
        public MainPushHelper module;
        public MainActivity activity;

        @Override
        public void seedInstance(MainActivity instance) {
            // Rejects a null instance at seeding time with NullPointerException, rather than
            // leaving it for build to report.
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<MainActivity> build() {
            if (module == null) {
                module = new MainPushHelper();
            }
            // If seedInstance was never called, activity is still null and this throws
            // IllegalStateException naming MainActivity. No injector is built without an instance.
            Preconditions.checkBuilderRequirement(activity, MainActivity.class);
            // The injector receives the builder but copies only its module. The seeded activity is
            // not kept, because inject receives it again as its argument.
            return new MainInjector(this);
        }
    }

    public final class MainInjector implements AndroidInjector<MainActivity> {
        public final MainPushHelper module;

        public MainInjector(MainBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(MainActivity activity) {
            // A new dispatcher is made on every inject, but its ten values are the component's
            // shared builder providers, so each fragment still gets a fresh builder per injection.
            // The four tab fragments share this map with six dialogs, including the wallet, bank
            // card and delete dialogs also mapped by other hosts.
            activity.fragmentInjector = dispatchingInjector(MapBuilder.newMapBuilder(10)
                    .put(ValroTiaFragment.class, valroTiaBuilderProvider)
                    .put(StatisticsFragment.class, statisticsBuilderProvider)
                    .put(AddMeasurementDialog.class, addMeasurementBuilderProvider)
                    .put(SocialNetworkDialog.class, socialNetworkBuilderProvider)
                    .put(FinancialFragment.class, financialBuilderProvider)
                    .put(ChargeWalletDialogFragment.class, chargeWalletBuilderProvider)
                    .put(CreateBankCardDialog.class, createBankCardBuilderProvider)
                    .put(CheckOutDialogFragment.class, checkOutBuilderProvider)
                    .put(NotificationFragment.class, notificationBuilderProvider)
                    .put(DeleteDialogFragment.class, deleteDialogBuilderProvider)
                    .build());
            // This runs after fragmentInjector is set. If schedulerProvider() yields null, the
            // exception leaves viewModel3 unset while the fragment map is already in place.
            activity.viewModel3 = provides(module, new WalletViewModel(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    /**
     * Same seeding and build rules as MainBuilder, with a new LoginStub as the default module. The
     * builder is discarded once its injector exists.
     */
    public final class UserLoginBuilder extends UserLoginBaseActivity {
        public LoginStub module;
        public UserLoginActivity activity;

        @Override
        public void seedInstance(UserLoginActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<UserLoginActivity> build() {
            if (module == null) {
                module = new LoginStub();
            }
            Preconditions.checkBuilderRequirement(activity, UserLoginActivity.class);
            return new UserLoginInjector(this);
        }
    }

    public final class UserLoginInjector implements AndroidInjector<UserLoginActivity> {
        public final LoginStub module;

        public UserLoginInjector(UserLoginBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(UserLoginActivity activity) {
            // Only presenter is filled. No fragmentInjector is set for this activity, so it has no
            // map here for injecting fragments.
            activity.presenter = provides(module, new LoginPresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    /**
     * RegisterBuilder takes a ProfileHelper as its module. That object is only null-checked by
     * provides when the presenter is created.
     */
    public final class UserRegisterBuilder extends UserRegisterBaseActivity {
        public ProfileHelper module;
        public UserRegisterActivity activity;

        @Override
        public void seedInstance(UserRegisterActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<UserRegisterActivity> build() {
            if (module == null) {
                module = new ProfileHelper();
            }
            Preconditions.checkBuilderRequirement(activity, UserRegisterActivity.class);
            return new UserRegisterInjector(this);
        }
    }

    public final class UserRegisterInjector implements AndroidInjector<UserRegisterActivity> {
        public final ProfileHelper module;

        public UserRegisterInjector(UserRegisterBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(UserRegisterActivity activity) {
            // Written in full because three ProfilePresenter classes are built in this graph. This
            // one is from app.ui.profile; UpdateUserInformation uses app.profile.edit and
            // UserProfile uses app.profile.
            activity.presenter = provides(module, new app.ui.profile.ProfilePresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class ChanegPasswordBuilder extends ChangePasswordBaseActivity {
        public ChangePasswordStub module;
        public ChanegPasswordActivity activity;

        @Override
        public void seedInstance(ChanegPasswordActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ChanegPasswordActivity> build() {
            if (module == null) {
                module = new ChangePasswordStub();
            }
            Preconditions.checkBuilderRequirement(activity, ChanegPasswordActivity.class);
            return new ChanegPasswordInjector(this);
        }
    }

    public final class ChanegPasswordInjector implements AndroidInjector<ChanegPasswordActivity> {
        public final ChangePasswordStub module;

        public ChanegPasswordInjector(ChanegPasswordBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(ChanegPasswordActivity activity) {
            // ChanegPasswordActivity receives a ChangePasswordPresenter built from the shared
            // DataManager and its own schedulerProvider() result. No other fields are touched.
            activity.presenter = provides(module, new ChangePasswordPresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class UserVerifyBuilder extends UserVerifyBaseActivity {
        public VerifyStub module;
        public UserVerifyActivity activity;

        @Override
        public void seedInstance(UserVerifyActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<UserVerifyActivity> build() {
            if (module == null) {
                module = new VerifyStub();
            }
            Preconditions.checkBuilderRequirement(activity, UserVerifyActivity.class);
            return new UserVerifyInjector(this);
        }
    }

    public final class UserVerifyInjector implements AndroidInjector<UserVerifyActivity> {
        public final VerifyStub module;

        public UserVerifyInjector(UserVerifyBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(UserVerifyActivity activity) {
            // One presenter and no fragment map. A re-created UserVerifyActivity that is injected
            // again gets a new presenter, since each inject constructs one.
            activity.presenter = provides(module, new UserVerifyPresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class SplashScreenBuilder extends SplashScreenBaseActivity {
        public StartupPlaceholder module;
        public SplashScreenAcitivity activity;

        @Override
        public void seedInstance(SplashScreenAcitivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<SplashScreenAcitivity> build() {
            if (module == null) {
                module = new StartupPlaceholder();
            }
            Preconditions.checkBuilderRequirement(activity, SplashScreenAcitivity.class);
            return new SplashScreenInjector(this);
        }
    }

    public final class SplashScreenInjector implements AndroidInjector<SplashScreenAcitivity> {
        public final StartupPlaceholder module;

        public SplashScreenInjector(SplashScreenBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(SplashScreenAcitivity activity) {
            // SplashScreenAcitivity, spelled as the class is, gets a SplashPresenter. It is keyed
            // under that exact class in injectApp.
            activity.presenter = provides(module, new SplashPresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class UpdateUserInformationBuilder extends UpdateUserInformationBaseActivity {
        /**
         * The fully qualified type is required: app.profile.edit.ProfileStub is a different class
         * from the imported app.profile.ProfileStub that UserProfileBuilder uses.
         */
        public app.profile.edit.ProfileStub module;
        public UpdateUserInformationActivity activity;

        @Override
        public void seedInstance(UpdateUserInformationActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<UpdateUserInformationActivity> build() {
            if (module == null) {
                module = new app.profile.edit.ProfileStub();
            }
            Preconditions.checkBuilderRequirement(activity, UpdateUserInformationActivity.class);
            return new UpdateUserInformationInjector(this);
        }
    }

    public final class UpdateUserInformationInjector implements AndroidInjector<UpdateUserInformationActivity> {
        public final app.profile.edit.ProfileStub module;

        public UpdateUserInformationInjector(UpdateUserInformationBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(UpdateUserInformationActivity activity) {
            // A new app.profile.edit.ProfilePresenter is created on every injection. It still
            // shares the component's single DataManager with every other screen.
            activity.presenter = provides(module, new app.profile.edit.ProfilePresenter(dataManagerProvider.get(), schedulerProvider()));
            // This maps app.profile.social.SocialNetworkDialog, not the one Main and UserProfile
            // map, to userInfoBuilderProvider. Showing the imported dialog class from this
            // activity would find no entry here.
            activity.fragmentInjector = dispatchingInjector(
                    Collections.singletonMap(app.profile.social.SocialNetworkDialog.class, userInfoBuilderProvider));
            activity.adapter = provides(module, new WorkoutListAdapter());
            // This vertical list manager is a new object on each call. It therefore never collides
            // with one attached to another RecyclerView.
            activity.layoutManager = linearLayoutManager(module);
        }
    }

    public final class ShowAssessmentListBuilder extends ShowAssessmentListBaseActivity {
        public Placeholder module;
        public ShowAssessmentListActivity activity;

        @Override
        public void seedInstance(ShowAssessmentListActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ShowAssessmentListActivity> build() {
            if (module == null) {
                module = new Placeholder();
            }
            Preconditions.checkBuilderRequirement(activity, ShowAssessmentListActivity.class);
            return new ShowAssessmentListInjector(this);
        }
    }

    public final class ShowAssessmentListInjector implements AndroidInjector<ShowAssessmentListActivity> {
        public final Placeholder module;

        public ShowAssessmentListInjector(ShowAssessmentListBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(ShowAssessmentListActivity activity) {
            // The assessment list presenter comes first, then a vertical list manager and a new
            // app.assessment.list.adapter.AssessmentListAdapter. The adapter is written in full
            // because app.home.adapter2.AssessmentListAdapter is the one imported.
            activity.presenter = provides(module, new AssessmentListPresenter(dataManagerProvider.get(), schedulerProvider()));
            activity.layoutManager = linearLayoutManager(module);
            activity.adapter = provides(module, new app.assessment.list.adapter.AssessmentListAdapter());
            // Only DeleteDialogFragment is mapped. singletonMap yields an immutable one-entry map,
            // which dispatchingInjector accepts through its raw Map parameter.
            activity.fragmentInjector = dispatchingInjector(
                    Collections.singletonMap(DeleteDialogFragment.class, deleteDialogBuilderProvider));
        }
    }

    public final class ShowSearchAssessmentBuilder extends ShowSearchAssessmentBaseActivity {
        /**
         * A new CoachTag is the default module for the assessment search screen. The seeded
         * activity must be set before build, as in every builder here.
         */
        public CoachTag module;
        public ShowSearchAssessmentActivity activity;

        @Override
        public void seedInstance(ShowSearchAssessmentActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ShowSearchAssessmentActivity> build() {
            if (module == null) {
                module = new CoachTag();
            }
            Preconditions.checkBuilderRequirement(activity, ShowSearchAssessmentActivity.class);
            return new ShowSearchAssessmentInjector(this);
        }
    }

    public final class ShowSearchAssessmentInjector implements AndroidInjector<ShowSearchAssessmentActivity> {
        public final CoachTag module;

        public ShowSearchAssessmentInjector(ShowSearchAssessmentBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(ShowSearchAssessmentActivity activity) {
            // This screen receives a CoachPresenter and a CoachListAdapter, both from the coach
            // packages. The adapter and a vertical list manager are new per injection.
            activity.presenter = provides(module, new CoachPresenter(dataManagerProvider.get(), schedulerProvider()));
            activity.adapter = provides(module, new CoachListAdapter());
            activity.layoutManager = linearLayoutManager(module);
        }
    }

    public final class ShowAssessmentDetailBuilder extends ShowAssessmentDetailBaseActivity {
        public AssessmentItem module;
        public ShowAssessmentDetailActivity activity;

        @Override
        public void seedInstance(ShowAssessmentDetailActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ShowAssessmentDetailActivity> build() {
            if (module == null) {
                module = new AssessmentItem();
            }
            Preconditions.checkBuilderRequirement(activity, ShowAssessmentDetailActivity.class);
            return new ShowAssessmentDetailInjector(this);
        }
    }

    public final class ShowAssessmentDetailInjector implements AndroidInjector<ShowAssessmentDetailActivity> {
        public final AssessmentItem module;

        public ShowAssessmentDetailInjector(ShowAssessmentDetailBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(ShowAssessmentDetailActivity activity) {
            // An AssessmentPresenter is created first. No adapter or layout manager is assigned
            // for this screen.
            activity.presenter = provides(module, new AssessmentPresenter(dataManagerProvider.get(), schedulerProvider()));
            // The purchase and charge wallet dialogs both dispatch through this two-entry map.
            // CourseDetails and ShowExerciseDetails register the same pair.
            activity.fragmentInjector = dispatchingInjector(MapBuilder.newMapBuilder(2)
                    .put(PurchaseDialog.class, purchaseDialogBuilderProvider)
                    .put(ChargeWalletDialogFragment.class, chargeWalletBuilderProvider)
                    .build());
        }
    }

    public final class ShowGymListBuilder extends ShowGymListBaseActivity {
        public GymBaseModel module;
        public ShowGymListActivity activity;

        @Override
        public void seedInstance(ShowGymListActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ShowGymListActivity> build() {
            if (module == null) {
                module = new GymBaseModel();
            }
            Preconditions.checkBuilderRequirement(activity, ShowGymListActivity.class);
            return new ShowGymListInjector(this);
        }
    }

    public final class ShowGymListInjector implements AndroidInjector<ShowGymListActivity> {
        public final GymBaseModel module;

        public ShowGymListInjector(ShowGymListBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(ShowGymListActivity activity) {
            // The field named presenter receives a GymListViewModel.
            activity.presenter = provides(module, new GymListViewModel(dataManagerProvider.get(), schedulerProvider()));
            // Written in full because app.contact.adapter.ContactAdapter is the one imported. That
            // imported class is used by the gym detail, course detail and coach list screens.
            activity.adapter = provides(module, new app.contact.ui.ContactAdapter());
            activity.layoutManager = linearLayoutManager(module);
        }
    }

    public final class ShowGymDetailBuilder extends ShowGymDetailBaseActivity {
        public GymDetailStub module;
        public ShowGymDetailActivity activity;

        @Override
        public void seedInstance(ShowGymDetailActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ShowGymDetailActivity> build() {
            if (module == null) {
                module = new GymDetailStub();
            }
            Preconditions.checkBuilderRequirement(activity, ShowGymDetailActivity.class);
            return new ShowGymDetailInjector(this);
        }
    }

    public final class ShowGymDetailInjector implements AndroidInjector<ShowGymDetailActivity> {
        public final GymDetailStub module;

        public ShowGymDetailInjector(ShowGymDetailBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(ShowGymDetailActivity activity) {
            // Nine adapters and nine layout managers follow, each a separate object even where the
            // class repeats. For example, four distinct AssessmentAdapter objects go to the
            // trainers, courses, workOuts and programs fields.
            activity.presenter = provides(module, new GymDetailViewModel(dataManagerProvider.get(), schedulerProvider()));
            activity.workOutsAdapter2 = provides(module, new GymAdapter());
            // (module, 1, 1) is a one-column grid scrolling down. The same shape is used for
            // images, both trainers managers, courses and programs.
            activity.workOutsLayoutManager = gridLayoutManager(module, 1, 1);
            activity.imagesAdapter = provides(module, new ContactAdapter());
            activity.imagesLayoutManager = gridLayoutManager(module, 1, 1);
            activity.assessmentsAdapter = provides(module, new CoachListAdapter());
            // The assessments and exercise programs lists, and the contacts list below, use plain
            // vertical list managers rather than grids.
            activity.assessmentsLayoutManager = linearLayoutManager(module);
            activity.exerciseProgramsAdapter = provides(module, new ExerciseAdapter());
            activity.exerciseProgramsLayoutManager = linearLayoutManager(module);
            activity.contactsAdapter = provides(module, new WorkOutAdapter());
            activity.contactsLayoutManager = linearLayoutManager(module);
            activity.trainersAdapter = provides(module, new AssessmentAdapter());
            activity.trainersLayoutManager = gridLayoutManager(module, 1, 1);
            activity.trainersLayoutManagerTwo = gridLayoutManager(module, 1, 1);
            activity.coursesAdapter = provides(module, new AssessmentAdapter());
            activity.coursesLayoutManager = gridLayoutManager(module, 1, 1);
            activity.workOutsAdapter = provides(module, new AssessmentAdapter());
            activity.programsAdapter = provides(module, new AssessmentAdapter());
            activity.programsLayoutManager = gridLayoutManager(module, 1, 1);
            // The contact-us dialog is the only fragment this gym screen maps. Its builder
            // provider is used by no other host.
            activity.fragmentInjector = dispatchingInjector(
                    Collections.singletonMap(ContactUsDialogFragment.class, contactUsDialogBuilderProvider));
        }
    }

    public final class CourseListBuilder extends CourseListBaseActivity {
        public CourseTag module;
        public CourseListActivity activity;

        @Override
        public void seedInstance(CourseListActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<CourseListActivity> build() {
            if (module == null) {
                module = new CourseTag();
            }
            Preconditions.checkBuilderRequirement(activity, CourseListActivity.class);
            return new CourseListInjector(this);
        }
    }

    public final class CourseListInjector implements AndroidInjector<CourseListActivity> {
        public final CourseTag module;

        public CourseListInjector(CourseListBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(CourseListActivity activity) {
            // A CoursePresenter is built first. It is followed by an AssessmentAdapter and a
            // vertical list manager, each new for this activity instance.
            activity.presenter = provides(module, new CoursePresenter(dataManagerProvider.get(), schedulerProvider()));
            activity.adapter = provides(module, new AssessmentAdapter());
            activity.layoutManager = linearLayoutManager(module);
        }
    }

    public final class CourseDetailsBuilder extends CourseDetailsBaseActivity {
        public EmptyCourseModel module;
        public CourseDetailsActivity activity;

        @Override
        public void seedInstance(CourseDetailsActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<CourseDetailsActivity> build() {
            if (module == null) {
                module = new EmptyCourseModel();
            }
            Preconditions.checkBuilderRequirement(activity, CourseDetailsActivity.class);
            return new CourseDetailsInjector(this);
        }
    }

    public final class CourseDetailsInjector implements AndroidInjector<CourseDetailsActivity> {
        public final EmptyCourseModel module;

        public CourseDetailsInjector(CourseDetailsBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(CourseDetailsActivity activity) {
            activity.presenter = provides(module, new CourseDetailPresenter(dataManagerProvider.get(), schedulerProvider()));
            activity.galleryAdapter = provides(module, new ContactAdapter());
            // The gallery uses a one-column vertical grid, while the details list below uses a
            // plain vertical list. Each has its own manager object.
            activity.galleryLayoutManager = gridLayoutManager(module, 1, 1);
            activity.detailsAdapter = provides(module, new AttributeListAdapter());
            activity.detailsLayoutManager = linearLayoutManager(module);
            // Same purchase and charge wallet pair as ShowAssessmentDetail. Both keys resolve to
            // the component's shared builder providers.
            activity.fragmentInjector = dispatchingInjector(MapBuilder.newMapBuilder(2)
                    .put(PurchaseDialog.class, purchaseDialogBuilderProvider)
                    .put(ChargeWalletDialogFragment.class, chargeWalletBuilderProvider)
                    .build());
        }
    }

    public final class CoachListBuilder extends CoachListBaseActivity {
        public CoachBaseModel module;
        public CoachListActivity activity;

        @Override
        public void seedInstance(CoachListActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<CoachListActivity> build() {
            if (module == null) {
                module = new CoachBaseModel();
            }
            Preconditions.checkBuilderRequirement(activity, CoachListActivity.class);
            return new CoachListInjector(this);
        }
    }

    public final class CoachListInjector implements AndroidInjector<CoachListActivity> {
        public final CoachBaseModel module;

        public CoachListInjector(CoachListBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(CoachListActivity activity) {
            // A CoachListViewModel fills presenter, and coaches are shown through the imported
            // app.contact.adapter.ContactAdapter.
            activity.presenter = provides(module, new CoachListViewModel(dataManagerProvider.get(), schedulerProvider()));
            activity.adapter = provides(module, new ContactAdapter());
            // Four columns, scrolling down. With default span sizes, the item at position 9 lands
            // in the third row, because rows hold positions 0–3, 4–7 and 8–11.
            activity.layoutManager = gridLayoutManager(module, 4, 1);
        }
    }

    public final class ListTransactionBuilder extends ListTransactionBaseActivity {
        public TransactionsHelper module;
        public ListTransactionActivity activity;

        @Override
        public void seedInstance(ListTransactionActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ListTransactionActivity> build() {
            if (module == null) {
                module = new TransactionsHelper();
            }
            Preconditions.checkBuilderRequirement(activity, ListTransactionActivity.class);
            return new ListTransactionInjector(this);
        }
    }

    public final class ListTransactionInjector implements AndroidInjector<ListTransactionActivity> {
        public final TransactionsHelper module;

        public ListTransactionInjector(ListTransactionBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(ListTransactionActivity activity) {
            // A TransactionsViewModel fills presenter. The list gets a vertical manager and a
            // FeedAdapter.
            activity.presenter = provides(module, new TransactionsViewModel(dataManagerProvider.get(), schedulerProvider()));
            activity.layoutManager = linearLayoutManager(module);
            activity.adapter = provides(module, new FeedAdapter());
        }
    }

    public final class MenuBuilder extends MenuBaseActivity {
        public ConfigStub module;
        public MenuActivity activity;

        @Override
        public void seedInstance(MenuActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<MenuActivity> build() {
            if (module == null) {
                module = new ConfigStub();
            }
            Preconditions.checkBuilderRequirement(activity, MenuActivity.class);
            return new MenuInjector(this);
        }
    }

    public final class MenuInjector implements AndroidInjector<MenuActivity> {
        public final ConfigStub module;

        public MenuInjector(MenuBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(MenuActivity activity) {
            // The menu maps only the delete dialog. The StatusPresenter goes into viewModel after
            // the map is set.
            activity.fragmentInjector = dispatchingInjector(
                    Collections.singletonMap(DeleteDialogFragment.class, deleteDialogBuilderProvider));
            activity.viewModel = provides(module, new StatusPresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class TransactionDetailsBuilder extends TransactionDetailsBaseActivity {
        public TransactionDetailsContract module;
        public TransactionDetailsActivity activity;

        @Override
        public void seedInstance(TransactionDetailsActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<TransactionDetailsActivity> build() {
            if (module == null) {
                module = new TransactionDetailsContract();
            }
            Preconditions.checkBuilderRequirement(activity, TransactionDetailsActivity.class);
            return new TransactionDetailsInjector(this);
        }
    }

    public final class TransactionDetailsInjector implements AndroidInjector<TransactionDetailsActivity> {
        public final TransactionDetailsContract module;

        public TransactionDetailsInjector(TransactionDetailsBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(TransactionDetailsActivity activity) {
            // Only presenter is set. TransactionDetailsContract is the default module, used solely
            // for the provides null check.
            activity.presenter = provides(module, new TransactionDetailsPresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class UserProfileBuilder extends UserProfileBaseActivity {
        public ProfileStub module;
        public UserProfileActivity activity;

        @Override
        public void seedInstance(UserProfileActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<UserProfileActivity> build() {
            if (module == null) {
                module = new ProfileStub();
            }
            Preconditions.checkBuilderRequirement(activity, UserProfileActivity.class);
            return new UserProfileInjector(this);
        }
    }

    public final class UserProfileInjector implements AndroidInjector<UserProfileActivity> {
        public final ProfileStub module;

        public UserProfileInjector(UserProfileBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(UserProfileActivity activity) {
            // Two dialogs are mapped here: the avatar viewer and the social network dialog that
            // Main also maps.
            activity.fragmentInjector = dispatchingInjector(MapBuilder.newMapBuilder(2)
                    .put(AvatarViewerDialog.class, avatarViewerBuilderProvider)
                    .put(SocialNetworkDialog.class, socialNetworkBuilderProvider)
                    .build());
            // Four vertical list managers follow. The workOut list gets its manager before its
            // adapter, but no assignment in this method depends on another, so their order does
            // not matter.
            activity.presenter = provides(module, new app.profile.ProfilePresenter(dataManagerProvider.get(), schedulerProvider()));
            activity.assessmentAdapter = provides(module, new AssessmentAdapter());
            activity.assessmentLayoutManager = linearLayoutManager(module);
            activity.workOutLayoutManager = linearLayoutManager(module);
            activity.coachAdapter = provides(module, new app.coach.adapter2.CoachListAdapter());
            activity.coachLayoutManager = linearLayoutManager(module);
            activity.workOutAdapter = provides(module, new WorkOutAdapter());
            activity.exerciseAdapter = provides(module, new ExerciseAdapter());
            activity.exerciseLayoutManager = linearLayoutManager(module);
        }
    }

    public final class UserBankCardBuilder extends UserBankCardBaseActivity {
        public BankCardConstants module;
        public UserBankCardActivity activity;

        @Override
        public void seedInstance(UserBankCardActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<UserBankCardActivity> build() {
            if (module == null) {
                module = new BankCardConstants();
            }
            Preconditions.checkBuilderRequirement(activity, UserBankCardActivity.class);
            return new UserBankCardInjector(this);
        }
    }

    public final class UserBankCardInjector implements AndroidInjector<UserBankCardActivity> {
        public final BankCardConstants module;

        public UserBankCardInjector(UserBankCardBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(UserBankCardActivity activity) {
            // Creating and deleting bank cards both open dialogs from this activity. The create
            // dialog's builder is shared only with Main.
            activity.fragmentInjector = dispatchingInjector(MapBuilder.newMapBuilder(2)
                    .put(CreateBankCardDialog.class, createBankCardBuilderProvider)
                    .put(DeleteDialogFragment.class, deleteDialogBuilderProvider)
                    .build());
            // viewModel9 receives a BankCardPresenter. The list below gets a BankCardAdapter and a
            // vertical manager.
            activity.viewModel9 = provides(module, new BankCardPresenter(dataManagerProvider.get(), schedulerProvider()));
            activity.adapter = provides(module, new BankCardAdapter());
            activity.layoutManager = linearLayoutManager(module);
        }
    }

    public final class WorkOutListBuilder extends WorkOutListBaseActivity {
        /**
         * Fully qualified because app.workout.detail.WorkOutPlaceholder, a different class, is the
         * module for WorkOutDetailBuilder.
         */
        public app.workout.WorkOutPlaceholder module;
        public WorkOutListActivity activity;

        @Override
        public void seedInstance(WorkOutListActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<WorkOutListActivity> build() {
            if (module == null) {
                module = new app.workout.WorkOutPlaceholder();
            }
            Preconditions.checkBuilderRequirement(activity, WorkOutListActivity.class);
            return new WorkOutListInjector(this);
        }
    }

    public final class WorkOutListInjector implements AndroidInjector<WorkOutListActivity> {
        public final app.workout.WorkOutPlaceholder module;

        public WorkOutListInjector(WorkOutListBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(WorkOutListActivity activity) {
            // A WorkOutViewModel fills viewModel. The list is a one-column vertical grid.
            activity.viewModel = provides(module, new WorkOutViewModel(dataManagerProvider.get(), schedulerProvider()));
            activity.adapter = provides(module, new WorkOutAdapter());
            activity.layoutManager = gridLayoutManager(module, 1, 1);
        }
    }

    public final class WorkOutFilterFilterListBuilder extends WorkOutFilterBaseActivity {
        public FilterPresenterBase module;
        public WorkOutFilterFilterListActivity activity;

        @Override
        public void seedInstance(WorkOutFilterFilterListActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<WorkOutFilterFilterListActivity> build() {
            if (module == null) {
                module = new FilterPresenterBase();
            }
            Preconditions.checkBuilderRequirement(activity, WorkOutFilterFilterListActivity.class);
            return new WorkOutFilterFilterListInjector(this);
        }
    }

    public final class WorkOutFilterFilterListInjector implements AndroidInjector<WorkOutFilterFilterListActivity> {
        public final FilterPresenterBase module;

        public WorkOutFilterFilterListInjector(WorkOutFilterFilterListBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(WorkOutFilterFilterListActivity activity) {
            activity.adapter = provides(module, new WorkOutFilterAdapter());
            // Three columns scrolling down. With default span sizes, eight filter items fill two
            // full rows and leave two in a third.
            activity.layoutManager = gridLayoutManager(module, 3, 1);
            activity.viewModel = provides(module, new WorkOutFilterPresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class WorkOutCategoryListBuilder extends WorkOutCategoryListBaseActivity {
        public EmptyMarker module;
        public WorkOutCategoryListActivity activity;

        @Override
        public void seedInstance(WorkOutCategoryListActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<WorkOutCategoryListActivity> build() {
            if (module == null) {
                module = new EmptyMarker();
            }
            Preconditions.checkBuilderRequirement(activity, WorkOutCategoryListActivity.class);
            return new WorkOutCategoryListInjector(this);
        }
    }

    public final class WorkOutCategoryListInjector implements AndroidInjector<WorkOutCategoryListActivity> {
        public final EmptyMarker module;

        public WorkOutCategoryListInjector(WorkOutCategoryListBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(WorkOutCategoryListActivity activity) {
            // CategoryAdapter with a one-column vertical grid. The CategoryListPresenter is
            // assigned last.
            activity.adapter = provides(module, new CategoryAdapter());
            activity.layoutManager = gridLayoutManager(module, 1, 1);
            activity.viewModel = provides(module, new CategoryListPresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class WorkOutDetailBuilder extends WorkOutDetailBaseActivity {
        /**
         * Fully qualified: this placeholder lives in app.workout.detail, unlike
         * app.workout.WorkOutPlaceholder used by the list screen.
         */
        public app.workout.detail.WorkOutPlaceholder module;
        public WorkOutDetailActivity activity;

        @Override
        public void seedInstance(WorkOutDetailActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<WorkOutDetailActivity> build() {
            if (module == null) {
                module = new app.workout.detail.WorkOutPlaceholder();
            }
            Preconditions.checkBuilderRequirement(activity, WorkOutDetailActivity.class);
            return new WorkOutDetailInjector(this);
        }
    }

    public final class WorkOutDetailInjector implements AndroidInjector<WorkOutDetailActivity> {
        public final app.workout.detail.WorkOutPlaceholder module;
        /**
         * Kept from the builder, unlike most injectors here, because the pager adapter needs the
         * seeded activity's fragment manager.
         */
        public final WorkOutDetailActivity seeded;

        public WorkOutDetailInjector(WorkOutDetailBuilder builder) {
            module = builder.module;
            // In the dispatch path, the builder is seeded with the very instance that inject then
            // receives. seeded and activity are therefore the same object there.
            seeded = builder.activity;
        }

        @Override
        public void inject(WorkOutDetailActivity activity) {
            // Four columns scrolling down. The adapter is app.workout.list2.WorkOutAdapter,
            // written in full since app.workout.item.WorkOutAdapter is the imported one.
            activity.layoutManager = gridLayoutManager(module, 4, 1);
            activity.adapter = provides(module, new app.workout.list2.WorkOutAdapter());
            activity.viewModel = provides(module, new WorkOutDetailPresenter(dataManagerProvider.get(), schedulerProvider()));
            // The pager adapter is built from the activity the builder was seeded with.
            activity.pagerAdapter = provides(module, new WorkOutPagerAdapter(seeded.getSupportFragmentManager()));
            // Photo and video player fragments shown by the pager dispatch through this map. The
            // pager adapter was just assigned, but pages are injected only when they ask, after
            // this field is set.
            activity.fragmentInjector = dispatchingInjector(MapBuilder.newMapBuilder(2)
                    .put(PhotoPlayerFragment.class, photoPlayerBuilderProvider)
                    .put(VideoPlayerFragment.class, videoPlayerBuilderProvider)
                    .build());
        }
    }

    public final class NotificationDetailBuilder extends NotificationDetailBaseActivity {
        public NotificationUtils module;
        public NotificationDetailActivity activity;

        @Override
        public void seedInstance(NotificationDetailActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<NotificationDetailActivity> build() {
            if (module == null) {
                module = new NotificationUtils();
            }
            Preconditions.checkBuilderRequirement(activity, NotificationDetailActivity.class);
            return new NotificationDetailInjector(this);
        }
    }

    public final class NotificationDetailInjector implements AndroidInjector<NotificationDetailActivity> {
        public final NotificationUtils module;

        public NotificationDetailInjector(NotificationDetailBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(NotificationDetailActivity activity) {
            // Written in full because app.notification.ui.NotificationViewModel is a separate
            // class, built for NotificationFragment.
            activity.presenter = provides(module, new app.notification.NotificationViewModel(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class AutoUpdateBuilder extends AutoUpdateBaseActivity {
        public DownloadModel module;
        public AutoUpdateActivity activity;

        @Override
        public void seedInstance(AutoUpdateActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<AutoUpdateActivity> build() {
            if (module == null) {
                module = new DownloadModel();
            }
            Preconditions.checkBuilderRequirement(activity, AutoUpdateActivity.class);
            return new AutoUpdateInjector(this);
        }
    }

    public final class AutoUpdateInjector implements AndroidInjector<AutoUpdateActivity> {
        public final DownloadModel module;

        public AutoUpdateInjector(AutoUpdateBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(AutoUpdateActivity activity) {
            // The auto update screen receives one DownloadPresenter and nothing else.
            activity.presenter = provides(module, new DownloadPresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class ExerciseProgramListBuilder extends ExerciseProgramListBaseActivity {
        public ExerciseConstants module;
        public ExerciseProgramListActivity activity;

        @Override
        public void seedInstance(ExerciseProgramListActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ExerciseProgramListActivity> build() {
            if (module == null) {
                module = new ExerciseConstants();
            }
            Preconditions.checkBuilderRequirement(activity, ExerciseProgramListActivity.class);
            return new ExerciseProgramListInjector(this);
        }
    }

    public final class ExerciseProgramListInjector implements AndroidInjector<ExerciseProgramListActivity> {
        public final ExerciseConstants module;

        public ExerciseProgramListInjector(ExerciseProgramListBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(ExerciseProgramListActivity activity) {
            // ExercisePresenter, ExerciseAdapter and a vertical list. The same ExerciseAdapter
            // class also serves UserProfile and ShowGymDetail, as separate instances.
            activity.presenter = provides(module, new ExercisePresenter(dataManagerProvider.get(), schedulerProvider()));
            activity.adapter = provides(module, new ExerciseAdapter());
            activity.layoutManager = linearLayoutManager(module);
        }
    }

    public final class ShowExerciseDetailsBuilder extends ShowExerciseDetailsBaseActivity {
        public ExerciseProgramStub module;
        public ShowExerciseDetailsActivity activity;

        @Override
        public void seedInstance(ShowExerciseDetailsActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ShowExerciseDetailsActivity> build() {
            if (module == null) {
                module = new ExerciseProgramStub();
            }
            Preconditions.checkBuilderRequirement(activity, ShowExerciseDetailsActivity.class);
            return new ShowExerciseDetailsInjector(this);
        }
    }

    public final class ShowExerciseDetailsInjector implements AndroidInjector<ShowExerciseDetailsActivity> {
        public final ExerciseProgramStub module;

        public ShowExerciseDetailsInjector(ShowExerciseDetailsBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(ShowExerciseDetailsActivity activity) {
            // Five ExerciseProgramPresenter classes from different packages are built in this
            // graph, so each is named in full. This screen uses the one from app.exercise.program.
            activity.presenter = provides(module, new app.exercise.program.ExerciseProgramPresenter(dataManagerProvider.get(), schedulerProvider()));
            activity.adapter = provides(module, new ExerciseSectionAdapter());
            // The section list is a one-column vertical grid, not a plain list manager.
            activity.layoutManager = gridLayoutManager(module, 1, 1);
            // The third host that pairs the purchase and charge wallet dialogs.
            activity.fragmentInjector = dispatchingInjector(MapBuilder.newMapBuilder(2)
                    .put(PurchaseDialog.class, purchaseDialogBuilderProvider)
                    .put(ChargeWalletDialogFragment.class, chargeWalletBuilderProvider)
                    .build());
        }
    }

    public final class ExerciseProgramDetailsBuilder extends ExerciseProgramDetailsBaseActivity {
        public ProgramBase module;
        public ExerciseProgramDetailsActivity activity;

        @Override
        public void seedInstance(ExerciseProgramDetailsActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ExerciseProgramDetailsActivity> build() {
            if (module == null) {
                module = new ProgramBase();
            }
            Preconditions.checkBuilderRequirement(activity, ExerciseProgramDetailsActivity.class);
            return new ExerciseProgramDetailsInjector(this);
        }
    }

    public final class ExerciseProgramDetailsInjector implements AndroidInjector<ExerciseProgramDetailsActivity> {
        public final ProgramBase module;

        public ExerciseProgramDetailsInjector(ExerciseProgramDetailsBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(ExerciseProgramDetailsActivity activity) {
            // This screen uses the app.exercise.program3 presenter and
            // ui.exerciseprogram.ExerciseProgramAdapter. That adapter is distinct from the
            // imported ExerciseProgramAdapter used by the membership screens.
            activity.presenter = provides(module, new app.exercise.program3.ExerciseProgramPresenter(dataManagerProvider.get(), schedulerProvider()));
            activity.adapter = provides(module, new ui.exerciseprogram.ExerciseProgramAdapter());
            // One row scrolling sideways, since orientation 0 is HORIZONTAL.
            activity.layoutManager = gridLayoutManager(module, 1, 0);
            // Three fragments are mapped: the program detail fragment and the same photo and video
            // players that the workout screens map.
            activity.fragmentInjector = dispatchingInjector(MapBuilder.newMapBuilder(3)
                    .put(ProgramDetailFragment.class, programDetailBuilderProvider)
                    .put(VideoPlayerFragment.class, videoPlayerBuilderProvider)
                    .put(PhotoPlayerFragment.class, photoPlayerBuilderProvider)
                    .build());
        }
    }

    public final class MyCourseListBuilder extends MyCourseListBaseActivity {
        public CourseStub module;
        public MyCourseListActivity activity;

        @Override
        public void seedInstance(MyCourseListActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<MyCourseListActivity> build() {
            if (module == null) {
                module = new CourseStub();
            }
            Preconditions.checkBuilderRequirement(activity, MyCourseListActivity.class);
            return new MyCourseListInjector(this);
        }
    }

    public final class MyCourseListInjector implements AndroidInjector<MyCourseListActivity> {
        public final CourseStub module;

        public MyCourseListInjector(MyCourseListBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(MyCourseListActivity activity) {
            // CourseListPresenter and CourseAdapter, with a one-column vertical grid for the
            // user's own courses.
            activity.presenter = provides(module, new CourseListPresenter(dataManagerProvider.get(), schedulerProvider()));
            activity.adapter = provides(module, new CourseAdapter());
            activity.layoutManager = gridLayoutManager(module, 1, 1);
        }
    }

    public final class CourseMembershipBuilder extends CourseMembershipBaseActivity {
        public ProgramTag module;
        public CourseMembershipActivity activity;

        @Override
        public void seedInstance(CourseMembershipActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<CourseMembershipActivity> build() {
            if (module == null) {
                module = new ProgramTag();
            }
            Preconditions.checkBuilderRequirement(activity, CourseMembershipActivity.class);
            return new CourseMembershipInjector(this);
        }
    }

    public final class CourseMembershipInjector implements AndroidInjector<CourseMembershipActivity> {
        public final ProgramTag module;

        public CourseMembershipInjector(CourseMembershipBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(CourseMembershipActivity activity) {
            // Named in full: app.program.list.ProgramPresenter, not the imported
            // app.core.ui.membership.ProgramPresenter that AssessmentMembershipList receives.
            activity.presenter = provides(module, new app.program.list.ProgramPresenter(dataManagerProvider.get(), schedulerProvider()));
            activity.adapter = provides(module, new CourseMembershipAdapter());
            activity.layoutManager = gridLayoutManager(module, 1, 1);
        }
    }

    public final class CourseMembershipDetailsBuilder extends CourseMembershipDetailsBaseActivity {
        public PaymentPlaceholder module;
        public CourseMembershipDetailsActivity activity;

        @Override
        public void seedInstance(CourseMembershipDetailsActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<CourseMembershipDetailsActivity> build() {
            if (module == null) {
                module = new PaymentPlaceholder();
            }
            Preconditions.checkBuilderRequirement(activity, CourseMembershipDetailsActivity.class);
            return new CourseMembershipDetailsInjector(this);
        }
    }

    public final class CourseMembershipDetailsInjector implements AndroidInjector<CourseMembershipDetailsActivity> {
        public final PaymentPlaceholder module;

        public CourseMembershipDetailsInjector(CourseMembershipDetailsBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(CourseMembershipDetailsActivity activity) {
            // Only presenter is filled, with a PaymentDetailsPresenter.
            activity.presenter = provides(module, new PaymentDetailsPresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class MyWorkOutListBuilder extends MyWorkOutListBaseActivity {
        public WorkOutListMarker module;
        public MyWorkOutListActivity activity;

        @Override
        public void seedInstance(MyWorkOutListActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<MyWorkOutListActivity> build() {
            if (module == null) {
                module = new WorkOutListMarker();
            }
            Preconditions.checkBuilderRequirement(activity, MyWorkOutListActivity.class);
            return new MyWorkOutListInjector(this);
        }
    }

    public final class MyWorkOutListInjector implements AndroidInjector<MyWorkOutListActivity> {
        public final WorkOutListMarker module;

        public MyWorkOutListInjector(MyWorkOutListBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(MyWorkOutListActivity activity) {
            // The adapter and vertical manager are assigned before the presenter. A null from
            // schedulerProvider() would therefore leave presenter and fragmentInjector unset but
            // the list fields filled.
            activity.adapter = provides(module, new MyWorkOutListAdapter());
            activity.layoutManager = linearLayoutManager(module);
            activity.presenter = provides(module, new MyWorkOutListPresenter(dataManagerProvider.get(), schedulerProvider()));
            activity.fragmentInjector = dispatchingInjector(
                    Collections.singletonMap(DeleteDialogFragment.class, deleteDialogBuilderProvider));
        }
    }

    public final class ShowMyExerciseProgramBuilder extends ShowMyExerciseProgramBaseActivity {
        public StubProgramModel module;
        public ShowMyExerciseProgramActivity activity;

        @Override
        public void seedInstance(ShowMyExerciseProgramActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ShowMyExerciseProgramActivity> build() {
            if (module == null) {
                module = new StubProgramModel();
            }
            Preconditions.checkBuilderRequirement(activity, ShowMyExerciseProgramActivity.class);
            return new ShowMyExerciseProgramInjector(this);
        }
    }

    public final class ShowMyExerciseProgramInjector implements AndroidInjector<ShowMyExerciseProgramActivity> {
        public final StubProgramModel module;

        public ShowMyExerciseProgramInjector(ShowMyExerciseProgramBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(ShowMyExerciseProgramActivity activity) {
            // Uses the app.exercise.program2 presenter and a MyExerciseProgramAdapter, with delete
            // dialogs mapped below.
            activity.presenter = provides(module, new app.exercise.program2.ExerciseProgramPresenter(dataManagerProvider.get(), schedulerProvider()));
            activity.adapter = provides(module, new MyExerciseProgramAdapter());
            activity.layoutManager = linearLayoutManager(module);
            activity.fragmentInjector = dispatchingInjector(
                    Collections.singletonMap(DeleteDialogFragment.class, deleteDialogBuilderProvider));
        }
    }

    public final class ExerciseProgramMembershipBuilder extends ExerciseProgramMembershipBaseActivity {
        /**
         * Fully qualified: app.exercise.program4.ExerciseProgramPlaceholder differs from the
         * app.program.create class used by CreateExerciseProgramBuilder.
         */
        public app.exercise.program4.ExerciseProgramPlaceholder module;
        public ExerciseProgramMembershipActivity activity;

        @Override
        public void seedInstance(ExerciseProgramMembershipActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ExerciseProgramMembershipActivity> build() {
            if (module == null) {
                module = new app.exercise.program4.ExerciseProgramPlaceholder();
            }
            Preconditions.checkBuilderRequirement(activity, ExerciseProgramMembershipActivity.class);
            return new ExerciseProgramMembershipInjector(this);
        }
    }

    public final class ExerciseProgramMembershipInjector implements AndroidInjector<ExerciseProgramMembershipActivity> {
        public final app.exercise.program4.ExerciseProgramPlaceholder module;

        public ExerciseProgramMembershipInjector(ExerciseProgramMembershipBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(ExerciseProgramMembershipActivity activity) {
            // ExerciseProgramViewModel with the imported ExerciseProgramAdapter.
            // AssessmentMembershipList also uses that adapter class, in a separate instance.
            activity.presenter = provides(module, new ExerciseProgramViewModel(dataManagerProvider.get(), schedulerProvider()));
            activity.adapter = provides(module, new ExerciseProgramAdapter());
            activity.layoutManager = linearLayoutManager(module);
        }
    }

    public final class WebViewBuilder extends WebViewBaseActivity {
        public CacheStub module;
        public WebViewActivity activity;

        @Override
        public void seedInstance(WebViewActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<WebViewActivity> build() {
            if (module == null) {
                module = new CacheStub();
            }
            Preconditions.checkBuilderRequirement(activity, WebViewActivity.class);
            return new WebViewInjector(this);
        }
    }

    public final class WebViewInjector implements AndroidInjector<WebViewActivity> {
        public final CacheStub module;

        public WebViewInjector(WebViewBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(WebViewActivity activity) {
            // The web view screen gets a DetailsPresenter and no other fields.
            activity.presenter = provides(module, new DetailsPresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class CreateCourseBuilder extends CreateCourseBaseActivity {
        public CreateCoursePlaceholder module;
        public CreateCourseActivity activity;

        @Override
        public void seedInstance(CreateCourseActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<CreateCourseActivity> build() {
            if (module == null) {
                module = new CreateCoursePlaceholder();
            }
            Preconditions.checkBuilderRequirement(activity, CreateCourseActivity.class);
            return new CreateCourseInjector(this);
        }
    }

    public final class CreateCourseInjector implements AndroidInjector<CreateCourseActivity> {
        public final CreateCoursePlaceholder module;

        public CreateCourseInjector(CreateCourseBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(CreateCourseActivity activity) {
            // CreateCourseViewModel fills presenter. The course time dialog is the only mapped
            // fragment, and no other host maps it.
            activity.presenter = provides(module, new CreateCourseViewModel(dataManagerProvider.get(), schedulerProvider()));
            activity.fragmentInjector = dispatchingInjector(
                    Collections.singletonMap(SelectCourseTimeDialog.class, courseTimeBuilderProvider));
        }
    }

    public final class CreateWorkOutBuilder extends CreateWorkOutBaseActivity {
        public TransactionListContract module;
        public CreateWorkOutActivity activity;

        @Override
        public void seedInstance(CreateWorkOutActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<CreateWorkOutActivity> build() {
            if (module == null) {
                module = new TransactionListContract();
            }
            Preconditions.checkBuilderRequirement(activity, CreateWorkOutActivity.class);
            return new CreateWorkOutInjector(this);
        }
    }

    public final class CreateWorkOutInjector implements AndroidInjector<CreateWorkOutActivity> {
        public final TransactionListContract module;

        public CreateWorkOutInjector(CreateWorkOutBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(CreateWorkOutActivity activity) {
            // viewModel6 receives a WorkOutPresenter before the three image lists are wired.
            activity.viewModel6 = provides(module, new WorkOutPresenter(dataManagerProvider.get(), schedulerProvider()));
            // Each of the three image lists gets its own adapter and layout manager.
            activity.imageAdapter1 = provides(module, new ContactListAdapter());
            // Four columns scrolling down. The three lists each repeat this shape with their own
            // ContactListAdapter and manager objects.
            activity.layoutManager1 = gridLayoutManager(module, 4, 1);
            activity.imageAdapter2 = provides(module, new ContactListAdapter());
            activity.layoutManager2 = gridLayoutManager(module, 4, 1);
            activity.imageAdapter3 = provides(module, new ContactListAdapter());
            activity.layoutManager3 = gridLayoutManager(module, 4, 1);
        }
    }

    public final class SelectExerciseProgramWorkOutBuilder extends SelectExerciseProgramWorkOutBaseActivity {
        public ExerciseProgramHolder module;
        public SelectExerciseProgramWorkOutActivity activity;

        @Override
        public void seedInstance(SelectExerciseProgramWorkOutActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<SelectExerciseProgramWorkOutActivity> build() {
            if (module == null) {
                module = new ExerciseProgramHolder();
            }
            Preconditions.checkBuilderRequirement(activity, SelectExerciseProgramWorkOutActivity.class);
            return new SelectExerciseProgramWorkOutInjector(this);
        }
    }

    public final class SelectExerciseProgramWorkOutInjector implements AndroidInjector<SelectExerciseProgramWorkOutActivity> {
        public final ExerciseProgramHolder module;

        public SelectExerciseProgramWorkOutInjector(SelectExerciseProgramWorkOutBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(SelectExerciseProgramWorkOutActivity activity) {
            // This screen's presenter is the c.c.f.exerciseprogram ExerciseProgramPresenter, named
            // in full.
            activity.viewModel = provides(module, new c.c.f.exerciseprogram.ExerciseProgramPresenter(dataManagerProvider.get(), schedulerProvider()));
            activity.workOutAdapter = provides(module, new WorkOutAdapter());
            activity.selectedAdapter = provides(module, new ProgramWorkOutAdapter());
            // Both lists are one-column vertical grids, built as two separate manager objects.
            activity.gridLayoutManager = gridLayoutManager(module, 1, 1);
            activity.selectedLayoutManager = gridLayoutManager(module, 1, 1);
            // Deleting entries and adding a workout both open dialogs injected through this map.
            // The add-workout builder is mapped only here.
            activity.fragmentInjector = dispatchingInjector(MapBuilder.newMapBuilder(2)
                    .put(DeleteDialogFragment.class, deleteDialogBuilderProvider)
                    .put(AddWorkOutDialog.class, addWorkOutBuilderProvider)
                    .build());
        }
    }

    public final class CreateExerciseProgramBuilder extends CreateExerciseProgramBaseActivity {
        public app.program.create.ExerciseProgramPlaceholder module;
        public CreateExerciseProgramActivity activity;

        @Override
        public void seedInstance(CreateExerciseProgramActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<CreateExerciseProgramActivity> build() {
            if (module == null) {
                module = new app.program.create.ExerciseProgramPlaceholder();
            }
            Preconditions.checkBuilderRequirement(activity, CreateExerciseProgramActivity.class);
            return new CreateExerciseProgramInjector(this);
        }
    }

    public final class CreateExerciseProgramInjector implements AndroidInjector<CreateExerciseProgramActivity> {
        public final app.program.create.ExerciseProgramPlaceholder module;

        public CreateExerciseProgramInjector(CreateExerciseProgramBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(CreateExerciseProgramActivity activity) {
            // Only the delete dialog is mapped. viewModel5 then receives the app.program.create
            // ExerciseProgramPresenter.
            activity.fragmentInjector = dispatchingInjector(
                    Collections.singletonMap(DeleteDialogFragment.class, deleteDialogBuilderProvider));
            activity.viewModel5 = provides(module, new app.program.create.ExerciseProgramPresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class UpgradeToCoachBuilder extends UpgradeToCoachBaseActivity {
        public CoachFilePlaceholder module;
        public UpgradeToCoachActivity activity;

        @Override
        public void seedInstance(UpgradeToCoachActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<UpgradeToCoachActivity> build() {
            if (module == null) {
                module = new CoachFilePlaceholder();
            }
            Preconditions.checkBuilderRequirement(activity, UpgradeToCoachActivity.class);
            return new UpgradeToCoachInjector(this);
        }
    }

    public final class UpgradeToCoachInjector implements AndroidInjector<UpgradeToCoachActivity> {
        public final CoachFilePlaceholder module;

        public UpgradeToCoachInjector(UpgradeToCoachBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(UpgradeToCoachActivity activity) {
            // CoachFilePresenter with a CoachFileAdapter and a one-column vertical grid.
            activity.presenter = provides(module, new CoachFilePresenter(dataManagerProvider.get(), schedulerProvider()));
            activity.adapter = provides(module, new CoachFileAdapter());
            activity.layoutManager = gridLayoutManager(module, 1, 1);
        }
    }

    public final class AddCourseDocumentBuilder extends AddCourseDocumentBaseActivity {
        public CoachDocsHolder module;
        public AddCourseDocumentActivity activity;

        @Override
        public void seedInstance(AddCourseDocumentActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<AddCourseDocumentActivity> build() {
            if (module == null) {
                module = new CoachDocsHolder();
            }
            Preconditions.checkBuilderRequirement(activity, AddCourseDocumentActivity.class);
            return new AddCourseDocumentInjector(this);
        }
    }

    public final class AddCourseDocumentInjector implements AndroidInjector<AddCourseDocumentActivity> {
        public final CoachDocsHolder module;

        public AddCourseDocumentInjector(AddCourseDocumentBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(AddCourseDocumentActivity activity) {
            // Same adapter class and grid shape as UpgradeToCoach, but a CoachDocsPresenter
            // instead. The two screens share no instances.
            activity.presenter = provides(module, new CoachDocsPresenter(dataManagerProvider.get(), schedulerProvider()));
            activity.adapter = provides(module, new CoachFileAdapter());
            activity.layoutManager = gridLayoutManager(module, 1, 1);
        }
    }

    public final class ContactUsBuilder extends ContactUsBaseActivity {
        public StubFeedbackModel module;
        public ContactUsActivity activity;

        @Override
        public void seedInstance(ContactUsActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ContactUsActivity> build() {
            if (module == null) {
                module = new StubFeedbackModel();
            }
            Preconditions.checkBuilderRequirement(activity, ContactUsActivity.class);
            return new ContactUsInjector(this);
        }
    }

    public final class ContactUsInjector implements AndroidInjector<ContactUsActivity> {
        public final StubFeedbackModel module;

        public ContactUsInjector(ContactUsBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(ContactUsActivity activity) {
            // The contact screen uses a SocialNetworkAdapter in a vertical list. That same adapter
            // class is used by the social2 dialog injector.
            activity.adapter = provides(module, new SocialNetworkAdapter());
            activity.layoutManager = linearLayoutManager(module);
            activity.presenter = provides(module, new ContactUsPresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class IntroBuilder extends IntroBaseActivity {
        public IntroStub module;
        public IntroActivity activity;

        @Override
        public void seedInstance(IntroActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<IntroActivity> build() {
            if (module == null) {
                module = new IntroStub();
            }
            Preconditions.checkBuilderRequirement(activity, IntroActivity.class);
            return new IntroInjector(this);
        }
    }

    public final class IntroInjector implements AndroidInjector<IntroActivity> {
        public final IntroStub module;

        public IntroInjector(IntroBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(IntroActivity activity) {
            // The intro fragment must find this map when it is injected, so this is set before the
            // presenter. Either order works once inject has returned.
            activity.fragmentInjector = dispatchingInjector(
                    Collections.singletonMap(IntroFragment.class, introFragmentBuilderProvider));
            activity.presenter = provides(module, new IntroPresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class SelectOrderingBuilder extends SelectOrderingBaseActivity {
        public SessionPlaceholder module;
        public SelectOrderingActivity activity;

        @Override
        public void seedInstance(SelectOrderingActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<SelectOrderingActivity> build() {
            if (module == null) {
                module = new SessionPlaceholder();
            }
            Preconditions.checkBuilderRequirement(activity, SelectOrderingActivity.class);
            return new SelectOrderingInjector(this);
        }
    }

    public final class SelectOrderingInjector implements AndroidInjector<SelectOrderingActivity> {
        public final SessionPlaceholder module;

        public SelectOrderingInjector(SelectOrderingBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(SelectOrderingActivity activity) {
            // A SessionViewModel fills presenter for SelectOrderingActivity.
            activity.presenter = provides(module, new SessionViewModel(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class AssessmentCategoryBuilder extends AssessmentCategoryBaseActivity {
        public CoachPlaceholder module;
        public AssessmentCategoryActivity activity;

        @Override
        public void seedInstance(AssessmentCategoryActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<AssessmentCategoryActivity> build() {
            if (module == null) {
                module = new CoachPlaceholder();
            }
            Preconditions.checkBuilderRequirement(activity, AssessmentCategoryActivity.class);
            return new AssessmentCategoryInjector(this);
        }
    }

    public final class AssessmentCategoryInjector implements AndroidInjector<AssessmentCategoryActivity> {
        public final CoachPlaceholder module;

        public AssessmentCategoryInjector(AssessmentCategoryBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(AssessmentCategoryActivity activity) {
            activity.adapter = provides(module, new WorkOutFilterAdapter());
            // Three columns scrolling down, the same WorkOutFilterAdapter layout as the workout
            // filter screen.
            activity.layoutManager = gridLayoutManager(module, 3, 1);
            activity.presenter = provides(module, new CoachViewModel(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class AssessmentMembershipListBuilder extends AssessmentMembershipListBaseActivity {
        public ProgramItemHolder module;
        public AssessmentMembershipListActivity activity;

        @Override
        public void seedInstance(AssessmentMembershipListActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<AssessmentMembershipListActivity> build() {
            if (module == null) {
                module = new ProgramItemHolder();
            }
            Preconditions.checkBuilderRequirement(activity, AssessmentMembershipListActivity.class);
            return new AssessmentMembershipListInjector(this);
        }
    }

    public final class AssessmentMembershipListInjector implements AndroidInjector<AssessmentMembershipListActivity> {
        public final ProgramItemHolder module;

        public AssessmentMembershipListInjector(AssessmentMembershipListBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(AssessmentMembershipListActivity activity) {
            // Uses the imported app.core.ui.membership.ProgramPresenter, with
            // ExerciseProgramAdapter items in a vertical list.
            activity.presenter = provides(module, new ProgramPresenter(dataManagerProvider.get(), schedulerProvider()));
            activity.adapter = provides(module, new ExerciseProgramAdapter());
            activity.layoutManager = linearLayoutManager(module);
        }
    }

    public final class AssessmentMembershipDetailsBuilder extends AssessmentMembershipDetailsBaseActivity {
        public MembershipPlaceholder module;
        public AssessmentMembershipDetailsActivity activity;

        @Override
        public void seedInstance(AssessmentMembershipDetailsActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<AssessmentMembershipDetailsActivity> build() {
            if (module == null) {
                module = new MembershipPlaceholder();
            }
            Preconditions.checkBuilderRequirement(activity, AssessmentMembershipDetailsActivity.class);
            return new AssessmentMembershipDetailsInjector(this);
        }
    }

    public final class AssessmentMembershipDetailsInjector implements AndroidInjector<AssessmentMembershipDetailsActivity> {
        public final MembershipPlaceholder module;

        public AssessmentMembershipDetailsInjector(AssessmentMembershipDetailsBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(AssessmentMembershipDetailsActivity activity) {
            // Only presenter is set, with a MembershipDetailsViewModel.
            activity.presenter = provides(module, new MembershipDetailsViewModel(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class ShowTermsAndConditionsBuilder extends ShowTermsAndConditionsBaseActivity {
        public RulesPlaceholder module;
        public ShowTermsAndConditionsActivity activity;

        @Override
        public void seedInstance(ShowTermsAndConditionsActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ShowTermsAndConditionsActivity> build() {
            if (module == null) {
                module = new RulesPlaceholder();
            }
            Preconditions.checkBuilderRequirement(activity, ShowTermsAndConditionsActivity.class);
            return new ShowTermsAndConditionsInjector(this);
        }
    }

    public final class ShowTermsAndConditionsInjector implements AndroidInjector<ShowTermsAndConditionsActivity> {
        public final RulesPlaceholder module;

        public ShowTermsAndConditionsInjector(ShowTermsAndConditionsBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(ShowTermsAndConditionsActivity activity) {
            // A WebViewRulesPresenter fills presenter, and nothing else is assigned.
            activity.presenter = provides(module, new WebViewRulesPresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class ShowWorkoutPlayerBuilder extends ShowWorkoutPlayerBaseActivity {
        public WorkoutPlaceholder module;
        public ShowWorkoutPlayerActivity activity;

        @Override
        public void seedInstance(ShowWorkoutPlayerActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ShowWorkoutPlayerActivity> build() {
            if (module == null) {
                module = new WorkoutPlaceholder();
            }
            Preconditions.checkBuilderRequirement(activity, ShowWorkoutPlayerActivity.class);
            return new ShowWorkoutPlayerInjector(this);
        }
    }

    public final class ShowWorkoutPlayerInjector implements AndroidInjector<ShowWorkoutPlayerActivity> {
        public final WorkoutPlaceholder module;
        /**
         * Like WorkOutDetailInjector, this keeps the seeded activity so the pager adapter can use
         * its fragment manager.
         */
        public final ShowWorkoutPlayerActivity seeded;

        public ShowWorkoutPlayerInjector(ShowWorkoutPlayerBuilder builder) {
            module = builder.module;
            seeded = builder.activity;
        }

        @Override
        public void inject(ShowWorkoutPlayerActivity activity) {
            // The pager goes into the field named adapter here, but it is the same
            // WorkOutPagerAdapter class that WorkOutDetail puts in pagerAdapter.
            activity.presenter = provides(module, new WorkoutPlayerPresenter(dataManagerProvider.get(), schedulerProvider()));
            // The pager adapter is built from the activity the builder was seeded with.
            activity.adapter = provides(module, new WorkOutPagerAdapter(seeded.getSupportFragmentManager()));
            // The pages dispatch to the shared photo and video builders, exactly as on the workout
            // detail screen.
            activity.fragmentInjector = dispatchingInjector(MapBuilder.newMapBuilder(2)
                    .put(PhotoPlayerFragment.class, photoPlayerBuilderProvider)
                    .put(VideoPlayerFragment.class, videoPlayerBuilderProvider)
                    .build());
        }
    }

    public final class SelectUniversityBuilder extends SelectUniversityBaseActivity {
        public UniversityPlaceholder module;
        public SelectUniversityActivity activity;

        @Override
        public void seedInstance(SelectUniversityActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<SelectUniversityActivity> build() {
            if (module == null) {
                module = new UniversityPlaceholder();
            }
            Preconditions.checkBuilderRequirement(activity, SelectUniversityActivity.class);
            return new SelectUniversityInjector(this);
        }
    }

    public final class SelectUniversityInjector implements AndroidInjector<SelectUniversityActivity> {
        public final UniversityPlaceholder module;

        public SelectUniversityInjector(SelectUniversityBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(SelectUniversityActivity activity) {
            // The layout manager is assigned first, then UniversityAdapter and
            // UniversityViewModel. None depends on another.
            activity.layoutManager = linearLayoutManager(module);
            activity.adapter = provides(module, new UniversityAdapter());
            activity.presenter = provides(module, new UniversityViewModel(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class PhotoPlayerBuilder extends PhotoPlayerComponent {
        public PhotoPlayerPlaceholder module;
        /**
         * Fragment builders name their seeded field fragment. Otherwise they follow the same rules
         * as the activity builders: non-null seeding, then build checks it was set.
         */
        public PhotoPlayerFragment fragment;

        @Override
        public void seedInstance(PhotoPlayerFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<PhotoPlayerFragment> build() {
            if (module == null) {
                module = new PhotoPlayerPlaceholder();
            }
            Preconditions.checkBuilderRequirement(fragment, PhotoPlayerFragment.class);
            return new PhotoPlayerInjector(this);
        }
    }

    public final class PhotoPlayerInjector implements AndroidInjector<PhotoPlayerFragment> {
        public final PhotoPlayerPlaceholder module;

        public PhotoPlayerInjector(PhotoPlayerBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(PhotoPlayerFragment fragment) {
            // A PhotoPlayerPresenter is built for each injected photo page. Pages share only the
            // DataManager.
            fragment.presenter = provides(module, new PhotoPlayerPresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class VideoPlayerBuilder extends VideoPlayerHolderBase {
        public VideoPlayerStub module;
        public VideoPlayerFragment fragment;

        @Override
        public void seedInstance(VideoPlayerFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<VideoPlayerFragment> build() {
            if (module == null) {
                module = new VideoPlayerStub();
            }
            Preconditions.checkBuilderRequirement(fragment, VideoPlayerFragment.class);
            return new VideoPlayerInjector(this);
        }
    }

    public final class VideoPlayerInjector implements AndroidInjector<VideoPlayerFragment> {
        public final VideoPlayerStub module;

        public VideoPlayerInjector(VideoPlayerBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(VideoPlayerFragment fragment) {
            // A VideoPlayerPresenter is built for each video page fragment that is injected.
            fragment.presenter = provides(module, new VideoPlayerPresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class ProgramDetailBuilder extends DetailFragmentHost {
        public SectionItem module;
        public ProgramDetailFragment fragment;

        @Override
        public void seedInstance(ProgramDetailFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ProgramDetailFragment> build() {
            if (module == null) {
                module = new SectionItem();
            }
            Preconditions.checkBuilderRequirement(fragment, ProgramDetailFragment.class);
            return new ProgramDetailInjector(this);
        }
    }

    public final class ProgramDetailInjector implements AndroidInjector<ProgramDetailFragment> {
        public final SectionItem module;
        /**
         * Kept so the pager can be built from the seeded fragment, mirroring the activity
         * injectors that keep their seeded activity.
         */
        public final ProgramDetailFragment seeded;

        public ProgramDetailInjector(ProgramDetailBuilder builder) {
            module = builder.module;
            seeded = builder.fragment;
        }

        @Override
        public void inject(ProgramDetailFragment fragment) {
            // ProgramDetailPresenter fills presenter before the pager adapter is built.
            fragment.presenter = provides(module, new ProgramDetailPresenter(dataManagerProvider.get(), schedulerProvider()));
            // The page adapter is built from the fragment the builder was seeded with.
            fragment.pagerAdapter = provides(module, new WorkOutPagerAdapter(seeded.getChildFragmentManager()));
        }
    }

    /**
     * Eight hosts route DeleteDialogFragment here. Each dialog instance still gets its own builder
     * and injector.
     */
    public final class DeleteDialogBuilder extends DeleteDialogMembersInjector {
        public DeleteDialogStub module;
        public DeleteDialogFragment fragment;

        @Override
        public void seedInstance(DeleteDialogFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<DeleteDialogFragment> build() {
            if (module == null) {
                module = new DeleteDialogStub();
            }
            Preconditions.checkBuilderRequirement(fragment, DeleteDialogFragment.class);
            return new DeleteDialogInjector(this);
        }
    }

    public final class DeleteDialogInjector implements AndroidInjector<DeleteDialogFragment> {
        public final DeleteDialogStub module;

        public DeleteDialogInjector(DeleteDialogBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(DeleteDialogFragment fragment) {
            // DeleteDialogViewModel fills viewModel; the dialog gets nothing else.
            fragment.viewModel = provides(module, new DeleteDialogViewModel(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class AddWorkOutBuilder extends AddWorkOutBase {
        public EmptyDialogBase module;
        public AddWorkOutDialog fragment;

        @Override
        public void seedInstance(AddWorkOutDialog instance) {
            fragment = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<AddWorkOutDialog> build() {
            if (module == null) {
                module = new EmptyDialogBase();
            }
            Preconditions.checkBuilderRequirement(fragment, AddWorkOutDialog.class);
            return new AddWorkOutInjector(this);
        }
    }

    public final class AddWorkOutInjector implements AndroidInjector<AddWorkOutDialog> {
        public final EmptyDialogBase module;

        public AddWorkOutInjector(AddWorkOutBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(AddWorkOutDialog fragment) {
            // AddWorkOutViewModel for the dialog opened from SelectExerciseProgramWorkOut.
            fragment.viewModel = provides(module, new AddWorkOutViewModel(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class IntroFragmentBuilder extends BaseIntroFragment {
        public IntroModule module;
        public IntroFragment fragment;

        @Override
        public void seedInstance(IntroFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<IntroFragment> build() {
            if (module == null) {
                module = new IntroModule();
            }
            Preconditions.checkBuilderRequirement(fragment, IntroFragment.class);
            return new IntroFragmentInjector(this);
        }
    }

    public final class IntroFragmentInjector implements AndroidInjector<IntroFragment> {
        public final IntroModule module;

        public IntroFragmentInjector(IntroFragmentBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(IntroFragment fragment) {
            // IntroHostPresenter fills the fragment's presenter, separate from the IntroPresenter
            // given to the activity.
            fragment.presenter = provides(module, new IntroHostPresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class ChargeWalletBuilder extends ChargeWalletFactory {
        public ChargeWalletExtras module;
        public ChargeWalletDialogFragment fragment;

        @Override
        public void seedInstance(ChargeWalletDialogFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ChargeWalletDialogFragment> build() {
            if (module == null) {
                module = new ChargeWalletExtras();
            }
            Preconditions.checkBuilderRequirement(fragment, ChargeWalletDialogFragment.class);
            return new ChargeWalletInjector(this);
        }
    }

    public final class ChargeWalletInjector implements AndroidInjector<ChargeWalletDialogFragment> {
        public final ChargeWalletExtras module;

        public ChargeWalletInjector(ChargeWalletBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(ChargeWalletDialogFragment fragment) {
            // ChargeWalletViewModel is built afresh whichever of the four hosts shows the dialog.
            fragment.viewModel = provides(module, new ChargeWalletViewModel(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class PurchaseDialogBuilder extends PurchaseDialogProvider {
        public PurchaseConstants module;
        public PurchaseDialog fragment;

        @Override
        public void seedInstance(PurchaseDialog instance) {
            fragment = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<PurchaseDialog> build() {
            if (module == null) {
                module = new PurchaseConstants();
            }
            Preconditions.checkBuilderRequirement(fragment, PurchaseDialog.class);
            return new PurchaseDialogInjector(this);
        }
    }

    public final class PurchaseDialogInjector implements AndroidInjector<PurchaseDialog> {
        public final PurchaseConstants module;

        public PurchaseDialogInjector(PurchaseDialogBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(PurchaseDialog fragment) {
            // PurchaseViewModel for the purchase dialog shown by the three detail screens.
            fragment.viewModel = provides(module, new PurchaseViewModel(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class CreateBankCardBuilder extends CreateBankCardDialogBase {
        public BankCardDialogPlaceholder module;
        public CreateBankCardDialog fragment;

        @Override
        public void seedInstance(CreateBankCardDialog instance) {
            fragment = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<CreateBankCardDialog> build() {
            if (module == null) {
                module = new BankCardDialogPlaceholder();
            }
            Preconditions.checkBuilderRequirement(fragment, CreateBankCardDialog.class);
            return new CreateBankCardInjector(this);
        }
    }

    public final class CreateBankCardInjector implements AndroidInjector<CreateBankCardDialog> {
        public final BankCardDialogPlaceholder module;

        public CreateBankCardInjector(CreateBankCardBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(CreateBankCardDialog fragment) {
            // CreateBankCardViewModel for the dialog mapped in Main and UserBankCard.
            fragment.viewModel = provides(module, new CreateBankCardViewModel(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class CourseTimeBuilder extends CourseTimeDialogBase {
        public CourseTimeBase module;
        public SelectCourseTimeDialog fragment;

        @Override
        public void seedInstance(SelectCourseTimeDialog instance) {
            fragment = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<SelectCourseTimeDialog> build() {
            if (module == null) {
                module = new CourseTimeBase();
            }
            Preconditions.checkBuilderRequirement(fragment, SelectCourseTimeDialog.class);
            return new CourseTimeInjector(this);
        }
    }

    public final class CourseTimeInjector implements AndroidInjector<SelectCourseTimeDialog> {
        public final CourseTimeBase module;

        public CourseTimeInjector(CourseTimeBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(SelectCourseTimeDialog fragment) {
            // SelectCourseTimeViewModel fills viewModel for the dialog that CreateCourse maps.
            fragment.viewModel = provides(module, new SelectCourseTimeViewModel(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class AvatarViewerBuilder extends AvatarViewerBase {
        public AvatarViewerHelper module;
        public AvatarViewerDialog fragment;

        @Override
        public void seedInstance(AvatarViewerDialog instance) {
            fragment = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<AvatarViewerDialog> build() {
            if (module == null) {
                module = new AvatarViewerHelper();
            }
            Preconditions.checkBuilderRequirement(fragment, AvatarViewerDialog.class);
            return new AvatarViewerInjector(this);
        }
    }

    public final class AvatarViewerInjector implements AndroidInjector<AvatarViewerDialog> {
        public final AvatarViewerHelper module;

        public AvatarViewerInjector(AvatarViewerBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(AvatarViewerDialog fragment) {
            // The field is avatarViewModel, not viewModel. It receives an AvatarViewerViewModel.
            fragment.avatarViewModel = provides(module, new AvatarViewerViewModel(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class SocialNetworkBuilder extends DialogHolderBase {
        public BodyStatsEvents module;
        public SocialNetworkDialog fragment;

        @Override
        public void seedInstance(SocialNetworkDialog instance) {
            fragment = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<SocialNetworkDialog> build() {
            if (module == null) {
                module = new BodyStatsEvents();
            }
            Preconditions.checkBuilderRequirement(fragment, SocialNetworkDialog.class);
            return new SocialNetworkInjector(this);
        }
    }

    public final class SocialNetworkInjector implements AndroidInjector<SocialNetworkDialog> {
        public final BodyStatsEvents module;

        public SocialNetworkInjector(SocialNetworkBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(SocialNetworkDialog fragment) {
            // The adapter and vertical manager come first, then SocialNetworkPresenter. This
            // injector serves the social2 dialog shown from Main and UserProfile.
            fragment.adapter = provides(module, new SocialNetworkAdapter());
            fragment.layoutManager = linearLayoutManager(module);
            fragment.presenter = provides(module, new SocialNetworkPresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class UserInfoBuilder extends SocialDialogBase {
        public SocialStub module;
        /**
         * Fully qualified because the imported SocialNetworkDialog is the other class;
         * seedInstance, build and the injector all use this one.
         */
        public app.profile.social.SocialNetworkDialog fragment;

        @Override
        public void seedInstance(app.profile.social.SocialNetworkDialog instance) {
            fragment = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<app.profile.social.SocialNetworkDialog> build() {
            if (module == null) {
                module = new SocialStub();
            }
            Preconditions.checkBuilderRequirement(fragment, app.profile.social.SocialNetworkDialog.class);
            return new UserInfoInjector(this);
        }
    }

    public final class UserInfoInjector implements AndroidInjector<app.profile.social.SocialNetworkDialog> {
        public final SocialStub module;

        public UserInfoInjector(UserInfoBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(app.profile.social.SocialNetworkDialog fragment) {
            // Only presenter is set on this dialog, with a SocialPresenter.
            fragment.presenter = provides(module, new SocialPresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class NotificationBuilder extends NotificationFragmentBase {
        public NotificationStub module;
        public NotificationFragment fragment;

        @Override
        public void seedInstance(NotificationFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<NotificationFragment> build() {
            if (module == null) {
                module = new NotificationStub();
            }
            Preconditions.checkBuilderRequirement(fragment, NotificationFragment.class);
            return new NotificationInjector(this);
        }
    }

    public final class NotificationInjector implements AndroidInjector<NotificationFragment> {
        public final NotificationStub module;

        public NotificationInjector(NotificationBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(NotificationFragment fragment) {
            // viewModel4 gets the app.notification.ui NotificationViewModel. The list is a
            // one-column vertical grid with a NotificationAdapter.
            fragment.viewModel4 = provides(module, new app.notification.ui.NotificationViewModel(dataManagerProvider.get(), schedulerProvider()));
            fragment.layoutManager = gridLayoutManager(module, 1, 1);
            fragment.adapter = provides(module, new NotificationAdapter());
        }
    }

    public final class CheckOutBuilder extends CheckOutFactory {
        public CheckOutExtras module;
        public CheckOutDialogFragment fragment;

        @Override
        public void seedInstance(CheckOutDialogFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<CheckOutDialogFragment> build() {
            if (module == null) {
                module = new CheckOutExtras();
            }
            Preconditions.checkBuilderRequirement(fragment, CheckOutDialogFragment.class);
            return new CheckOutInjector(this);
        }
    }

    public final class CheckOutInjector implements AndroidInjector<CheckOutDialogFragment> {
        public final CheckOutExtras module;

        public CheckOutInjector(CheckOutBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(CheckOutDialogFragment fragment) {
            // CheckOutViewModel and a ContentAdapter. No layout manager is assigned for this
            // dialog.
            fragment.viewModel = provides(module, new CheckOutViewModel(dataManagerProvider.get(), schedulerProvider()));
            fragment.adapter = provides(module, new ContentAdapter());
        }
    }

    public final class ContactUsDialogBuilder extends ContactUsDialogBase {
        public ContactUsPlaceholder module;
        public ContactUsDialogFragment fragment;

        @Override
        public void seedInstance(ContactUsDialogFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ContactUsDialogFragment> build() {
            if (module == null) {
                module = new ContactUsPlaceholder();
            }
            Preconditions.checkBuilderRequirement(fragment, ContactUsDialogFragment.class);
            return new ContactUsDialogInjector(this);
        }
    }

    public final class ContactUsDialogInjector implements AndroidInjector<ContactUsDialogFragment> {
        public final ContactUsPlaceholder module;

        public ContactUsDialogInjector(ContactUsDialogBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(ContactUsDialogFragment fragment) {
            fragment.viewModel = provides(module, new ContactUsViewModel(dataManagerProvider.get(), schedulerProvider()));
            // Named in full: app.coach.adapter.CoachListAdapter differs from the imported
            // app.coach.adapter2 class used elsewhere.
            fragment.adapter = provides(module, new app.coach.adapter.CoachListAdapter());
            fragment.layoutManager = linearLayoutManager(module);
        }
    }

    public final class ValroTiaBuilder extends ValroTiaFragmentBase {
        public EmptyFitStub module;
        public ValroTiaFragment fragment;

        @Override
        public void seedInstance(ValroTiaFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ValroTiaFragment> build() {
            if (module == null) {
                module = new EmptyFitStub();
            }
            Preconditions.checkBuilderRequirement(fragment, ValroTiaFragment.class);
            return new ValroTiaInjector(this);
        }
    }

    public final class ValroTiaInjector implements AndroidInjector<ValroTiaFragment> {
        public final EmptyFitStub module;

        public ValroTiaInjector(ValroTiaBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(ValroTiaFragment fragment) {
            // viewModel3 receives a ValroTiaHomePresenter before the showcase rows are wired.
            fragment.viewModel3 = provides(module, new ValroTiaHomePresenter(dataManagerProvider.get(), schedulerProvider()));
            // Every showcase row is a horizontal grid of its own.
            fragment.assessmentAdapter = provides(module, new AssessmentListAdapter());
            // (module, 1, 0) is a single row scrolling sideways. Every layout field in this method
            // uses that same shape, each as its own object.
            fragment.assessmentLayout = gridLayoutManager(module, 1, 0);
            fragment.headerAdapter = provides(module, new SearchMenuAdapter());
            fragment.headerLayout = gridLayoutManager(module, 1, 0);
            fragment.feedAdapter = provides(module, new UserListAdapter());
            fragment.feedLayout = gridLayoutManager(module, 1, 0);
            fragment.programAdapter = provides(module, new CourseListAdapter());
            fragment.programLayout = gridLayoutManager(module, 1, 0);
            fragment.planAdapter = provides(module, new RecommendedAdapter());
            fragment.recentAdapter = provides(module, new ExerciseListAdapter());
            fragment.recentLayout = gridLayoutManager(module, 1, 0);
            // The plan, search and gym managers are created after the recent row. Their order
            // against the adapters does not matter, since none reads another.
            fragment.planLayout = gridLayoutManager(module, 1, 0);
            fragment.searchLayout = gridLayoutManager(module, 1, 0);
            fragment.gymLayout = gridLayoutManager(module, 1, 0);
            fragment.searchAdapter = provides(module, new app.contact.ui.ContactAdapter());
            fragment.gymAdapter = provides(module, new WorkOutListAdapter());
        }
    }

    public final class StatisticsBuilder extends StatisticsFragmentBase {
        public StatisticsPlaceholder module;
        public StatisticsFragment fragment;

        @Override
        public void seedInstance(StatisticsFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<StatisticsFragment> build() {
            if (module == null) {
                module = new StatisticsPlaceholder();
            }
            Preconditions.checkBuilderRequirement(fragment, StatisticsFragment.class);
            return new StatisticsInjector(this);
        }
    }

    public final class StatisticsInjector implements AndroidInjector<StatisticsFragment> {
        public final StatisticsPlaceholder module;

        public StatisticsInjector(StatisticsBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(StatisticsFragment fragment) {
            // Statistics gets only a presenter, a StatisticsPresenter.
            fragment.presenter = provides(module, new StatisticsPresenter(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class AddMeasurementBuilder extends DialogBase {
        public DialogPlaceholder module;
        public AddMeasurementDialog fragment;

        @Override
        public void seedInstance(AddMeasurementDialog instance) {
            fragment = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<AddMeasurementDialog> build() {
            if (module == null) {
                module = new DialogPlaceholder();
            }
            Preconditions.checkBuilderRequirement(fragment, AddMeasurementDialog.class);
            return new AddMeasurementInjector(this);
        }
    }

    public final class AddMeasurementInjector implements AndroidInjector<AddMeasurementDialog> {
        public final DialogPlaceholder module;

        public AddMeasurementInjector(AddMeasurementBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(AddMeasurementDialog fragment) {
            // The measurement dialog's presenter field receives a BodyStatsViewModel.
            fragment.presenter = provides(module, new BodyStatsViewModel(dataManagerProvider.get(), schedulerProvider()));
        }
    }

    public final class FinancialBuilder extends FinancialFragmentBase {
        public FinancialStub module;
        public FinancialFragment fragment;

        @Override
        public void seedInstance(FinancialFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<FinancialFragment> build() {
            if (module == null) {
                module = new FinancialStub();
            }
            Preconditions.checkBuilderRequirement(fragment, FinancialFragment.class);
            return new FinancialInjector(this);
        }
    }

    public final class FinancialInjector implements AndroidInjector<FinancialFragment> {
        public final FinancialStub module;

        public FinancialInjector(FinancialBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(FinancialFragment fragment) {
            // viewModel2 receives a FinancialViewModel. The transaction and card lists then each
            // get a separate vertical manager.
            fragment.viewModel2 = provides(module, new FinancialViewModel(dataManagerProvider.get(), schedulerProvider()));
            fragment.transactionAdapter = provides(module, new CardListAdapter());
            fragment.transactionLayoutManager = linearLayoutManager(module);
            fragment.cardLayoutManager = linearLayoutManager(module);
            fragment.cardAdapter = provides(module, new FeedAdapter());
        }
    }

    /**
     * Builds the component. The application must be given; AppModule defaults to a new one.
     */
    public static final class Builder implements AppComponent.Builder {
        /**
         * Left null unless assigned directly before build. build then fills it with a new
         * AppModule.
         */
        public AppModule appModule;
        /**
         * This must be set through application() before build, or build fails.
         */
        public Application application;

        /** Calling this again replaces the stored application. */
        @Override
        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        /** Each call creates a new graph from the application and module held here. */
        @Override
        public AppComponent build() {
            // The default module is created here, so a later build on the same builder reuses this
            // same AppModule.
            if (appModule == null) {
                appModule = new AppModule();
            }
            // This runs after the module default, so only an unset application can fail here, with
            // IllegalStateException naming Application.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // The constructor reads both fields once. Changing them on this builder afterwards
            // does not affect the graph already returned.
            return new DaggerAppComponent(this);
        }
    }
}

package app.di.component;

import android.app.Application;
import android.content.Context;

import app.data.manager.AppDataManager;
import app.data.manager.AppDataManagerFactory;
import app.data.manager.DataManager;
import app.user.prefs.UserPreferencesFactory;
import app.user.prefs.UserPreferencesStore;
import app.core.data.remote.ApiHeader;
import app.core.data.remote.ApiRepository;
import app.core.data.remote.ApiRepositoryImplFactory;
import app.core.di.builder.AddCourseDocumentInjectorBuilder;
import app.core.di.builder.AssessmentCategoryInjectorBuilder;
import app.core.di.builder.AssessmentMembershipDetailsInjectorBuilder;
import app.core.di.builder.AssessmentMembershipListInjectorBuilder;
import app.core.di.builder.AutoUpdateInjectorBuilder;
import app.core.di.builder.ChanegPasswordInjectorBuilder;
import app.core.di.builder.CoachListInjectorBuilder;
import app.core.di.builder.ContactUsInjectorBuilder;
import app.core.di.builder.CourseDetailsInjectorBuilder;
import app.core.di.builder.CourseListInjectorBuilder;
import app.core.di.builder.CourseMembershipDetailsInjectorBuilder;
import app.core.di.builder.CourseMembershipInjectorBuilder;
import app.core.di.builder.CreateCourseInjectorBuilder;
import app.core.di.builder.CreateExerciseProgramInjectorBuilder;
import app.core.di.builder.CreateWorkOutInjectorBuilder;
import app.core.di.builder.ExerciseProgramDetailsInjectorBuilder;
import app.core.di.builder.ExerciseProgramListInjectorBuilder;
import app.core.di.builder.ExerciseProgramMembershipInjectorBuilder;
import app.core.di.builder.IntroInjectorBuilder;
import app.core.di.builder.ListTransactionInjectorBuilder;
import app.core.di.builder.MainInjectorBuilder;
import app.core.di.builder.MenuInjectorBuilder;
import app.core.di.builder.MyCourseListInjectorBuilder;
import app.core.di.builder.MyWorkOutListInjectorBuilder;
import app.core.di.builder.NotificationDetailInjectorBuilder;
import app.core.di.builder.SelectExerciseProgramWorkOutInjectorBuilder;
import app.core.di.builder.SelectOrderingInjectorBuilder;
import app.core.di.builder.SelectUniversityInjectorBuilder;
import app.core.di.builder.ShowAllPracticeInjectorBuilder;
import app.core.di.builder.ShowAssessmentDetailInjectorBuilder;
import app.core.di.builder.ShowAssessmentListInjectorBuilder;
import app.core.di.builder.ShowExerciseDetailsInjectorBuilder;
import app.core.di.builder.ShowGymDetailInjectorBuilder;
import app.core.di.builder.ShowGymListInjectorBuilder;
import app.core.di.builder.ShowMyExerciseProgramInjectorBuilder;
import app.core.di.builder.ShowSearchAssessmentInjectorBuilder;
import app.core.di.builder.ShowTermsAndConditionsInjectorBuilder;
import app.core.di.builder.ShowWorkoutPlayerInjectorBuilder;
import app.core.di.builder.SplashScreenInjectorBuilder;
import app.core.di.builder.TransactionDetailsInjectorBuilder;
import app.core.di.builder.UpdateUserInformationInjectorBuilder;
import app.core.di.builder.UpgradeToCoachInjectorBuilder;
import app.core.di.builder.UserBankCardInjectorBuilder;
import app.core.di.builder.UserLoginInjectorBuilder;
import app.core.di.builder.UserProfileInjectorBuilder;
import app.core.di.builder.UserRegisterInjectorBuilder;
import app.core.di.builder.UserVerifyInjectorBuilder;
import app.core.di.builder.WebViewInjectorBuilder;
import app.core.di.builder.WorkOutCategoryListInjectorBuilder;
import app.core.di.builder.WorkOutDetailInjectorBuilder;
import app.core.di.builder.WorkOutFilterFilterListInjectorBuilder;
import app.core.di.builder.WorkOutListInjectorBuilder;
import app.core.di.module.ApiHeaderProvider;
import app.network.ApiRepositoryProvider;
import app.core.di.module.AppModule;
import app.core.di.module.ContextProvider;
import app.core.di.module.DataManagerProvider;
import app.core.di.module.GsonProvider;
import app.core.di.module.PreferenceNameProvider;
import app.core.di.module.UserPreferencesStoreProvider;
import app.core.screen.addcoursedocument.AddCourseDocumentModule;
import app.core.screen.contactus.ContactUsModule;
import app.core.screen.coursedetails.CourseDetailsModule;
import app.core.screen.courselist.CourseListModule;
import app.core.screen.coursemembership.CourseMembershipModule;
import app.core.screen.coursemembershipdetails.CourseMembershipDetailsModule;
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
import com.belrilia.uI.showAllPractice.ShowAllPracticeActivity;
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
import com.google.gson.Gson;
import java.util.Map;

/**
 * Holds one builder provider per activity plus the application-wide providers. The constructor
 * wires the application-wide ones, and inject publishes the per-activity map to the application.
 */
public final class AppComponent implements ComponentHolder {

    /**
     * Collects the module and activity for the contact-us screen before b creates the subcomponent
     * from this builder. The subcomponent reads both public fields, so they must be final by the
     * time b is called.
     */
    public final class ContactUsSubcomponentBuilder
            extends ContactUsInjectorBuilder {

        public ContactUsModule contactUsModule;

        public ContactUsActivity activity;

        public ContactUsSubcomponentBuilder() {}

        /**
         * A builder must receive its activity through c before b is called. Otherwise b throws
         * IllegalStateException naming the activity class. The module is optional: when it is
         * unset, a fresh ContactUsModule is created here, so a module set earlier is kept.
         */
        @Override
        public dagger.android.AndroidInjector b() {
            if (contactUsModule == null) {
                contactUsModule = new ContactUsModule();
            }
            if (activity == null) {
                throw new IllegalStateException(ContactUsActivity.class.getCanonicalName() + " must be set");
            }
            return new ContactUsSubcomponent(this);
        }

        /**
         * The cast runs before the null check. An object of another type throws
         * ClassCastException, while null passes the cast and then throws NullPointerException.
         * Calling c again replaces the stored activity.
         */
        @Override
        public void c(Object activityObject) {
            ContactUsActivity contactUsActivity = (ContactUsActivity) activityObject;
            if (contactUsActivity == null) {
                throw new NullPointerException();
            }
            activity = contactUsActivity;
        }

    }

    public final class CourseMembershipSubcomponentBuilder
            extends CourseMembershipInjectorBuilder {

        public CourseMembershipModule courseMembershipModule;

        public CourseMembershipActivity activity;

        public CourseMembershipSubcomponentBuilder() {}

        /**
         * The same rule as the other builders applies: c must store a CourseMembershipActivity
         * first or b fails with IllegalStateException. An unset module is replaced by a new
         * CourseMembershipModule.
         */
        @Override
        public dagger.android.AndroidInjector b() {
            if (courseMembershipModule == null) {
                this.courseMembershipModule = new CourseMembershipModule();
            }
            if (activity == null) {
                throw new IllegalStateException(CourseMembershipActivity.class.getCanonicalName() + " must be set");
            }
            return new CourseMembershipInjector(this);
        }

        /**
         * A non-CourseMembershipActivity argument fails the cast with ClassCastException, and null
         * fails with NullPointerException. A later call overwrites the earlier activity.
         */
        @Override
        public void c(Object activityObject) {
            CourseMembershipActivity courseMembershipActivity = (CourseMembershipActivity) activityObject;
            if (courseMembershipActivity == null) {
                throw new NullPointerException();
            }
            activity = courseMembershipActivity;
        }

    }

    public final class CourseMembershipDetailsSubcomponentBuilder
            extends CourseMembershipDetailsInjectorBuilder {

        public CourseMembershipDetailsModule courseMembershipDetailsModule;

        public CourseMembershipDetailsActivity activity;

        public CourseMembershipDetailsSubcomponentBuilder() {}

        /**
         * Requires the activity from c. An absent module is created here, so b never fails for the
         * module alone.
         */
        @Override
        public dagger.android.AndroidInjector b() {
            if (courseMembershipDetailsModule == null) {
                courseMembershipDetailsModule = new CourseMembershipDetailsModule();
            }
            if (activity == null) {
                throw new IllegalStateException(CourseMembershipDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new CourseMembershipDetailsInjector(this);
        }

        /**
         * A wrong type fails the cast, null throws NullPointerException, and a repeated call keeps
         * only the last activity.
         */
        @Override
        public void c(Object activityObject) {
            CourseMembershipDetailsActivity courseMembershipDetailsActivity = (CourseMembershipDetailsActivity) activityObject;
            if (courseMembershipDetailsActivity == null) {
                throw new NullPointerException();
            }
            activity = courseMembershipDetailsActivity;
        }

    }

    public final class CourseDetailsSubcomponentBuilder
            extends CourseDetailsInjectorBuilder {

        public CourseDetailsModule courseDetailsModule;

        public CourseDetailsActivity activity;

        public CourseDetailsSubcomponentBuilder() {}

        /**
         * The activity must be set through c or b throws IllegalStateException. A missing
         * CourseDetailsModule is created on demand.
         */
        @Override
        public dagger.android.AndroidInjector b() {
            if (courseDetailsModule == null) {
                courseDetailsModule = new CourseDetailsModule();
            }
            if (activity == null) {
                throw new IllegalStateException(CourseDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new CourseDetailsSubcomponent(this);
        }

        /**
         * The cast fails for any other type, null throws NullPointerException, and the stored
         * activity is the one from the latest call.
         */
        @Override
        public void c(Object activityObject) {
            CourseDetailsActivity courseDetailsActivity = (CourseDetailsActivity) activityObject;
            if (courseDetailsActivity == null) {
                throw new NullPointerException();
            }
            activity = courseDetailsActivity;
        }

    }

    public final class CourseListSubcomponentBuilder
            extends CourseListInjectorBuilder {

        public CourseListModule courseListModule;

        public CourseListActivity activity;

        public CourseListSubcomponentBuilder() {}

        /**
         * The activity must be set through c first. A missing CourseListModule is created rather
         * than treated as an error.
         */
        @Override
        public dagger.android.AndroidInjector b() {
            if (courseListModule == null) {
                courseListModule = new CourseListModule();
            }
            if (activity == null) {
                throw new IllegalStateException(CourseListActivity.class.getCanonicalName() + " must be set");
            }
            return new CourseListSubcomponent(this);
        }

        /**
         * Another type fails the cast, and null throws NullPointerException after the cast
         * succeeds.
         */
        @Override
        public void c(Object activityObject) {
            CourseListActivity courseListActivity = (CourseListActivity) activityObject;
            if (courseListActivity == null) {
                throw new NullPointerException();
            }
            activity = courseListActivity;
        }

    }

    public final class AddCourseDocumentSubcomponentBuilder
            extends AddCourseDocumentInjectorBuilder {

        public AddCourseDocumentModule addCourseDocumentModule;

        public AddCourseDocumentActivity activity;

        public AddCourseDocumentSubcomponentBuilder() {}

        /**
         * The activity must be set through c first. An unset AddCourseDocumentModule is filled
         * with a new instance.
         */
        @Override
        public dagger.android.AndroidInjector b() {
            if (addCourseDocumentModule == null) {
                addCourseDocumentModule = new AddCourseDocumentModule();
            }
            if (activity == null) {
                throw new IllegalStateException(AddCourseDocumentActivity.class.getCanonicalName() + " must be set");
            }
            return new AddCourseDocumentSubcomponent(this);
        }

        /**
         * Another type fails the cast, null throws NullPointerException, and a repeated call
         * replaces the stored activity.
         */
        @Override
        public void c(Object activityObject) {
            AddCourseDocumentActivity addCourseDocumentActivity = (AddCourseDocumentActivity) activityObject;
            if (addCourseDocumentActivity == null) {
                throw new NullPointerException();
            }
            activity = addCourseDocumentActivity;
        }

    }

    /**
     * These 52 fields are initialised before the constructor body runs and receive this while the
     * component is still being built. At that point every field from applicationProvider through
     * appModule is still null. A builder provider must not read those fields in its own
     * constructor, only later when it is used.
     */
    public javax.inject.Provider<MainInjectorBuilder> mainBuilderProvider = new MainBuilderProvider(this);
    public javax.inject.Provider<UserLoginInjectorBuilder> userLoginBuilderProvider = new UserLoginBuilderProvider(this);
    public javax.inject.Provider<UserRegisterInjectorBuilder> userRegisterBuilderProvider = new UserRegisterBuilderProvider(this);
    public javax.inject.Provider<ChanegPasswordInjectorBuilder> chanegPasswordBuilderProvider = new ChanegPasswordBuilderProvider(this);
    public javax.inject.Provider<UserVerifyInjectorBuilder> userVerifyBuilderProvider = new UserVerifyBuilderProvider(this);
    public javax.inject.Provider<SplashScreenInjectorBuilder> splashScreenBuilderProvider = new SplashScreenBuilderProvider(this);
    public javax.inject.Provider<UpdateUserInformationInjectorBuilder> updateUserInformationBuilderProvider = new UpdateUserInformationBuilderProvider(this);
    public javax.inject.Provider<ShowAssessmentListInjectorBuilder> showAssessmentListBuilderProvider = new ShowAssessmentListBuilderProvider(this);
    public javax.inject.Provider<ShowSearchAssessmentInjectorBuilder> showSearchAssessmentBuilderProvider = new ShowSearchAssessmentBuilderProvider(this);
    public javax.inject.Provider<ShowAssessmentDetailInjectorBuilder> showAssessmentDetailBuilderProvider = new ShowAssessmentDetailBuilderProvider(this);
    public javax.inject.Provider<ShowAllPracticeInjectorBuilder> showAllPracticeBuilderProvider = new ShowAllPracticeBuilderProvider(this);
    public javax.inject.Provider<ShowGymListInjectorBuilder> showGymListBuilderProvider = new ShowGymListBuilderProvider(this);
    public javax.inject.Provider<ShowGymDetailInjectorBuilder> showGymDetailBuilderProvider = new ShowGymDetailBuilderProvider(this);
    public javax.inject.Provider<CourseListInjectorBuilder> courseListBuilderProvider = new CourseListBuilderProvider(this);
    public javax.inject.Provider<CourseDetailsInjectorBuilder> courseDetailsBuilderProvider = new CourseDetailsBuilderProvider(this);
    public javax.inject.Provider<CoachListInjectorBuilder> coachListBuilderProvider = new CoachListBuilderProvider(this);
    public javax.inject.Provider<ListTransactionInjectorBuilder> listTransactionBuilderProvider = new ListTransactionBuilderProvider(this);
    public javax.inject.Provider<MenuInjectorBuilder> menuBuilderProvider = new MenuBuilderProvider(this);
    public javax.inject.Provider<TransactionDetailsInjectorBuilder> transactionDetailsBuilderProvider = new TransactionDetailsBuilderProvider(this);
    public javax.inject.Provider<UserProfileInjectorBuilder> userProfileBuilderProvider = new UserProfileBuilderProvider(this);
    public javax.inject.Provider<UserBankCardInjectorBuilder> userBankCardBuilderProvider = new UserBankCardBuilderProvider(this);
    public javax.inject.Provider<WorkOutListInjectorBuilder> workOutListBuilderProvider = new WorkOutListBuilderProvider(this);
    public javax.inject.Provider<WorkOutFilterFilterListInjectorBuilder> workOutFilterFilterListBuilderProvider = new WorkOutFilterFilterListBuilderProvider(this);
    public javax.inject.Provider<WorkOutCategoryListInjectorBuilder> workOutCategoryListBuilderProvider = new WorkOutCategoryListBuilderProvider(this);
    public javax.inject.Provider<WorkOutDetailInjectorBuilder> workOutDetailBuilderProvider = new WorkOutDetailBuilderProvider(this);
    public javax.inject.Provider<NotificationDetailInjectorBuilder> notificationDetailBuilderProvider = new NotificationDetailBuilderProvider(this);
    public javax.inject.Provider<AutoUpdateInjectorBuilder> autoUpdateBuilderProvider = new AutoUpdateBuilderProvider(this);
    public javax.inject.Provider<ExerciseProgramListInjectorBuilder> exerciseProgramListBuilderProvider = new ExerciseProgramListBuilderProvider(this);
    public javax.inject.Provider<ShowExerciseDetailsInjectorBuilder> showExerciseDetailsBuilderProvider = new ShowExerciseDetailsBuilderProvider(this);
    public javax.inject.Provider<ExerciseProgramDetailsInjectorBuilder> exerciseProgramDetailsBuilderProvider = new ExerciseProgramDetailsBuilderProvider(this);
    public javax.inject.Provider<MyCourseListInjectorBuilder> myCourseListBuilderProvider = new MyCourseListBuilderProvider(this);
    public javax.inject.Provider<CourseMembershipInjectorBuilder> courseMembershipBuilderProvider = new CourseMembershipBuilderProvider(this);
    public javax.inject.Provider<CourseMembershipDetailsInjectorBuilder> courseMembershipDetailsBuilderProvider = new CourseMembershipDetailsBuilderProvider(this);
    public javax.inject.Provider<MyWorkOutListInjectorBuilder> myWorkOutListBuilderProvider = new MyWorkOutListBuilderProvider(this);
    public javax.inject.Provider<ShowMyExerciseProgramInjectorBuilder> showMyExerciseProgramBuilderProvider = new ShowMyExerciseProgramBuilderProvider(this);
    public javax.inject.Provider<ExerciseProgramMembershipInjectorBuilder> exerciseProgramMembershipBuilderProvider = new ExerciseProgramMembershipBuilderProvider(this);
    public javax.inject.Provider<WebViewInjectorBuilder> webViewBuilderProvider = new WebViewBuilderProvider(this);
    public javax.inject.Provider<CreateCourseInjectorBuilder> createCourseBuilderProvider = new CreateCourseBuilderProvider(this);
    public javax.inject.Provider<CreateWorkOutInjectorBuilder> createWorkOutBuilderProvider = new CreateWorkOutBuilderProvider(this);
    public javax.inject.Provider<SelectExerciseProgramWorkOutInjectorBuilder> selectExerciseProgramWorkOutBuilderProvider = new SelectExerciseProgramWorkOutBuilderProvider(this);
    public javax.inject.Provider<CreateExerciseProgramInjectorBuilder> createExerciseProgramBuilderProvider = new CreateExerciseProgramBuilderProvider(this);
    public javax.inject.Provider<UpgradeToCoachInjectorBuilder> upgradeToCoachBuilderProvider = new UpgradeToCoachBuilderProvider(this);
    public javax.inject.Provider<AddCourseDocumentInjectorBuilder> addCourseDocumentBuilderProvider = new AddCourseDocumentBuilderProvider(this);
    public javax.inject.Provider<ContactUsInjectorBuilder> contactUsBuilderProvider = new ContactUsBuilderProvider(this);
    public javax.inject.Provider<IntroInjectorBuilder> introBuilderProvider = new IntroBuilderProvider(this);
    public javax.inject.Provider<SelectOrderingInjectorBuilder> selectOrderingBuilderProvider = new SelectOrderingBuilderProvider(this);
    public javax.inject.Provider<AssessmentCategoryInjectorBuilder> assessmentCategoryBuilderProvider = new AssessmentCategoryBuilderProvider(this);
    public javax.inject.Provider<AssessmentMembershipListInjectorBuilder> assessmentMembershipListBuilderProvider = new AssessmentMembershipListBuilderProvider(this);
    public javax.inject.Provider<AssessmentMembershipDetailsInjectorBuilder> assessmentMembershipDetailsBuilderProvider = new AssessmentMembershipDetailsBuilderProvider(this);
    public javax.inject.Provider<ShowTermsAndConditionsInjectorBuilder> showTermsAndConditionsBuilderProvider = new ShowTermsAndConditionsBuilderProvider(this);
    public javax.inject.Provider<ShowWorkoutPlayerInjectorBuilder> showWorkoutPlayerBuilderProvider = new ShowWorkoutPlayerBuilderProvider(this);
    public javax.inject.Provider<SelectUniversityInjectorBuilder> selectUniversityBuilderProvider = new SelectUniversityBuilderProvider(this);
    public javax.inject.Provider<Application> applicationProvider;
    public javax.inject.Provider<Context> contextProvider;
    public PreferenceNameProvider preferenceNameProvider;
    public javax.inject.Provider<Gson> gsonProvider;
    public UserPreferencesFactory userPreferencesFactory;
    public javax.inject.Provider<UserPreferencesStore> userPreferencesStoreProvider;
    public javax.inject.Provider<ApiHeader> apiHeaderProvider;
    /**
     * Unlike most providers here, this factory and the preference-name and user-preferences fields
     * are stored as their own types, not as javax.inject.Provider, and are not passed through dagger.internal.DoubleCheck.a.
     */
    public ApiRepositoryImplFactory apiRepositoryImplFactory;
    public javax.inject.Provider<ApiRepository> apiRepositoryProvider;
    public javax.inject.Provider<AppDataManager> appDataManagerProvider;
    public javax.inject.Provider<DataManager> dataManagerProvider;
    public AppModule appModule;

    /**
     * Each provider here is built from ones created on earlier lines, so the order of these
     * statements is a dependency order. Moving a line above the one that sets a field it reads
     * would pass null into the new provider, because the field has not been assigned yet.
     */
    public AppComponent(AppComponentBuilder builder) {
        // The application comes from the builder and is passed with the message "instance cannot
        // be null" before anything is built from it. Every provider below depends on it through
        // contextProvider.
        Application application = builder.application;
        c.f.a.c.f.o.l_2.p(application, "instance cannot be null");
        d.b.b_2 applicationInstanceFactory = new d.b.b_2(application);
        this.applicationProvider = applicationInstanceFactory;
        // The context provider is built from the application instance factory, not from
        // applicationProvider. Both refer to the same object, which was set on the line above.
        this.contextProvider = dagger.internal.DoubleCheck.a(new ContextProvider(builder.appModule, applicationInstanceFactory));
        this.preferenceNameProvider = new PreferenceNameProvider(builder.appModule);
        this.gsonProvider = dagger.internal.DoubleCheck.a(new GsonProvider(builder.appModule));
        // This one factory feeds both userPreferencesStoreProvider and apiHeaderProvider below.
        // Changing its inputs therefore affects stored preferences and request headers together.
        this.userPreferencesFactory = new UserPreferencesFactory(this.contextProvider, this.preferenceNameProvider, this.gsonProvider);
        // The preferences store and the API header provider are both created from the same factory
        // instance, not from separate ones.
        this.userPreferencesStoreProvider = dagger.internal.DoubleCheck.a(new UserPreferencesStoreProvider(builder.appModule, this.userPreferencesFactory));
        this.apiHeaderProvider = dagger.internal.DoubleCheck.a(new ApiHeaderProvider(builder.appModule, this.userPreferencesFactory));
        // Holds only the header provider, so requests built by the repository use whatever
        // apiHeaderProvider yields. That provider is in turn built from the user preferences
        // factory.
        this.apiRepositoryImplFactory = new ApiRepositoryImplFactory(this.apiHeaderProvider);
        this.apiRepositoryProvider = dagger.internal.DoubleCheck.a(new ApiRepositoryProvider(builder.appModule, this.apiRepositoryImplFactory));
        // The data manager depends on context, preferences, Gson and the API repository. It must
        // stay after all four of them and before dataManagerProvider, which wraps it.
        this.appDataManagerProvider = dagger.internal.DoubleCheck.a(new AppDataManagerFactory(this.contextProvider, this.userPreferencesStoreProvider, this.gsonProvider, this.apiRepositoryProvider));
        this.dataManagerProvider = dagger.internal.DoubleCheck.a(new DataManagerProvider(builder.appModule, this.appDataManagerProvider));
        // The providers above take builder.appModule directly, so this field is not read while the
        // constructor runs. It is kept for later use by the component.
        this.appModule = builder.appModule;
    }

    // Maps every activity to the provider of its injector builder and hands the map to the application.
    public void inject(MvvmApp app) {
        // The 52 passed here equals both the number of put calls below and the number of builder
        // provider fields above. Keep all three in step when an activity is added or removed.
        dagger.internal.MapBuilder mapBuilder = new dagger.internal.MapBuilder<>(52);
        // The keys are activity classes, so each activity must appear exactly once. An activity
        // missing from this list gets no entry in the map handed to the application.
        mapBuilder.a.put(MainActivity.class, mainBuilderProvider);
        mapBuilder.a.put(UserLoginActivity.class, userLoginBuilderProvider);
        mapBuilder.a.put(UserRegisterActivity.class, userRegisterBuilderProvider);
        mapBuilder.a.put(ChanegPasswordActivity.class, chanegPasswordBuilderProvider);
        mapBuilder.a.put(UserVerifyActivity.class, userVerifyBuilderProvider);
        mapBuilder.a.put(SplashScreenAcitivity.class, splashScreenBuilderProvider);
        mapBuilder.a.put(UpdateUserInformationActivity.class, updateUserInformationBuilderProvider);
        mapBuilder.a.put(ShowAssessmentListActivity.class, showAssessmentListBuilderProvider);
        mapBuilder.a.put(ShowSearchAssessmentActivity.class, showSearchAssessmentBuilderProvider);
        mapBuilder.a.put(ShowAssessmentDetailActivity.class, showAssessmentDetailBuilderProvider);
        mapBuilder.a.put(ShowAllPracticeActivity.class, showAllPracticeBuilderProvider);
        mapBuilder.a.put(ShowGymListActivity.class, showGymListBuilderProvider);
        mapBuilder.a.put(ShowGymDetailActivity.class, showGymDetailBuilderProvider);
        mapBuilder.a.put(CourseListActivity.class, courseListBuilderProvider);
        mapBuilder.a.put(CourseDetailsActivity.class, courseDetailsBuilderProvider);
        mapBuilder.a.put(CoachListActivity.class, coachListBuilderProvider);
        mapBuilder.a.put(ListTransactionActivity.class, listTransactionBuilderProvider);
        mapBuilder.a.put(MenuActivity.class, menuBuilderProvider);
        mapBuilder.a.put(TransactionDetailsActivity.class, transactionDetailsBuilderProvider);
        mapBuilder.a.put(UserProfileActivity.class, userProfileBuilderProvider);
        mapBuilder.a.put(UserBankCardActivity.class, userBankCardBuilderProvider);
        mapBuilder.a.put(WorkOutListActivity.class, workOutListBuilderProvider);
        mapBuilder.a.put(WorkOutFilterFilterListActivity.class, workOutFilterFilterListBuilderProvider);
        mapBuilder.a.put(WorkOutCategoryListActivity.class, workOutCategoryListBuilderProvider);
        mapBuilder.a.put(WorkOutDetailActivity.class, workOutDetailBuilderProvider);
        mapBuilder.a.put(NotificationDetailActivity.class, notificationDetailBuilderProvider);
        mapBuilder.a.put(AutoUpdateActivity.class, autoUpdateBuilderProvider);
        mapBuilder.a.put(ExerciseProgramListActivity.class, exerciseProgramListBuilderProvider);
        mapBuilder.a.put(ShowExerciseDetailsActivity.class, showExerciseDetailsBuilderProvider);
        mapBuilder.a.put(ExerciseProgramDetailsActivity.class, exerciseProgramDetailsBuilderProvider);
        mapBuilder.a.put(MyCourseListActivity.class, myCourseListBuilderProvider);
        mapBuilder.a.put(CourseMembershipActivity.class, courseMembershipBuilderProvider);
        mapBuilder.a.put(CourseMembershipDetailsActivity.class, courseMembershipDetailsBuilderProvider);
        mapBuilder.a.put(MyWorkOutListActivity.class, myWorkOutListBuilderProvider);
        mapBuilder.a.put(ShowMyExerciseProgramActivity.class, showMyExerciseProgramBuilderProvider);
        mapBuilder.a.put(ExerciseProgramMembershipActivity.class, exerciseProgramMembershipBuilderProvider);
        mapBuilder.a.put(WebViewActivity.class, webViewBuilderProvider);
        mapBuilder.a.put(CreateCourseActivity.class, createCourseBuilderProvider);
        mapBuilder.a.put(CreateWorkOutActivity.class, createWorkOutBuilderProvider);
        mapBuilder.a.put(SelectExerciseProgramWorkOutActivity.class, selectExerciseProgramWorkOutBuilderProvider);
        mapBuilder.a.put(CreateExerciseProgramActivity.class, createExerciseProgramBuilderProvider);
        mapBuilder.a.put(UpgradeToCoachActivity.class, upgradeToCoachBuilderProvider);
        mapBuilder.a.put(AddCourseDocumentActivity.class, addCourseDocumentBuilderProvider);
        mapBuilder.a.put(ContactUsActivity.class, contactUsBuilderProvider);
        mapBuilder.a.put(IntroActivity.class, introBuilderProvider);
        mapBuilder.a.put(SelectOrderingActivity.class, selectOrderingBuilderProvider);
        mapBuilder.a.put(AssessmentCategoryActivity.class, assessmentCategoryBuilderProvider);
        mapBuilder.a.put(AssessmentMembershipListActivity.class, assessmentMembershipListBuilderProvider);
        mapBuilder.a.put(AssessmentMembershipDetailsActivity.class, assessmentMembershipDetailsBuilderProvider);
        mapBuilder.a.put(ShowTermsAndConditionsActivity.class, showTermsAndConditionsBuilderProvider);
        mapBuilder.a.put(ShowWorkoutPlayerActivity.class, showWorkoutPlayerBuilderProvider);
        mapBuilder.a.put(SelectUniversityActivity.class, selectUniversityBuilderProvider);
        Map map = mapBuilder.a();
        // The application receives the map only through this assignment. Any activity injected
        // before inject has run finds no entries.
        app.activityInjector = new dagger.android.DispatchingAndroidInjector<>(map);
    }

}

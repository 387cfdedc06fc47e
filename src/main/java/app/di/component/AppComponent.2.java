package app.di.component;

import android.app.Application;
import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import app.data.manager.DataManager;
import app.ui.base.AddCourseDocumentBaseActivity;
import app.ui.base.AssessmentCategoryBaseActivity;
import app.ui.base.AssessmentMembershipDetailsBaseActivity;
import app.ui.base.AssessmentMembershipListBaseActivity;
import app.ui.base.CourseDetailsBaseActivity;
import app.ui.base.CourseListBaseActivity;
import app.ui.base.MainBaseActivity;
import app.ui.base.SelectExerciseProgramWorkOutBaseActivity;
import app.ui.base.SelectOrderingBaseActivity;
import app.ui.base.SelectUniversityBaseActivity;
import app.ui.base.ShowAssessmentListBaseActivity;
import app.ui.base.ShowTermsAndConditionsBaseActivity;
import app.ui.base.ShowWorkoutPlayerBaseActivity;
import app.ui.base.SplashScreenBaseActivity;
import app.ui.base.TransactionDetailsBaseActivity;
import app.ui.base.UserBankCardBaseActivity;
import app.ui.base.UserLoginBaseActivity;
import app.ui.base.UserProfileBaseActivity;
import app.ui.base.UserVerifyBaseActivity;
import app.di.module.AppModule;
import app.coach.CoachPlaceholder;
import app.coach.CoachViewModel;
import app.ui.document.AddCourseDocumentModule;
import app.exercise.program.adapter2.ExerciseProgramAdapter;
import app.workout.item2.WorkOutFilterAdapter;
import app.membership.MembershipDetailsViewModel;
import app.membership.MembershipPlaceholder;
import app.workout.player.WorkoutPlaceholder;
import app.workout.player.WorkoutPlayerPresenter;
import app.core.ui.membership.ProgramItemHolder;
import app.core.ui.membership.ProgramPresenter;
import app.rules.RulesPlaceholder;
import app.rules.WebViewRulesPresenter;
import app.session.SessionPlaceholder;
import app.session.SessionViewModel;
import app.university.UniversityPlaceholder;
import app.university.UniversityViewModel;
import app.ui.university.UniversityAdapter;
import app.workout.detail.WorkOutPagerAdapter;
import app.workout.detail.photo.PhotoPlayerComponent;
import app.workout.detail.photo.PhotoPlayerFragment;
import app.workout.detail.photo.PhotoPlayerPlaceholder;
import app.video.player.VideoPlayerFragment;
import app.video.player.VideoPlayerHolderBase;
import app.video.player.VideoPlayerStub;
import app.utils.rx.SchedulerProvider;
import com.belrilia.uI.addCourseDocument.AddCourseDocumentActivity;
import com.belrilia.uI.assessmentCategoryActivity.AssessmentCategoryActivity;
import com.belrilia.uI.assessmentMembershipDetails.AssessmentMembershipDetailsActivity;
import com.belrilia.uI.assessmentMembershipList.AssessmentMembershipListActivity;
import com.belrilia.uI.selectOrdering.SelectOrderingActivity;
import com.belrilia.uI.selectUniversity.SelectUniversityActivity;
import com.belrilia.uI.showTermsAndConditions.ShowTermsAndConditionsActivity;
import com.belrilia.uI.showWorkoutPlayer.ShowWorkoutPlayerActivity;
import com.google.gson.Gson;
import common.binding.text.adapter.TextBindingAdapters;
import dagger.android.AndroidInjector;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root component. Each screen has a builder that takes its activity through seedInstance and an
 * injector that fills that activity's public fields. In every builder the module is optional and
 * defaults to a new instance, but the activity must be seeded before build.
 */
public final class AppComponent implements ComponentHolder {
  /**
   * One provider per screen builder, created when the component is constructed. Each holds a
   * reference to this component, so each screen's builder shares the same application-level state.
   */
  public Provider<MainBaseActivity> addCourseDocumentBuilderProvider = new MainBaseActivityProvider(this);

  public Provider<UserLoginBaseActivity> assessmentCategoryProvider = new UserLoginBaseActivityProvider(this);

  public Provider<UserVerifyBaseActivity> introBuilderProvider = new UserVerifyBaseActivityProvider(this);

  public Provider<SplashScreenBaseActivity> contactUsBuilder = new SplashScreenBaseActivityProvider(this);

  public Provider<ShowAssessmentListBaseActivity> assessmentCategoryBuilder = new ShowAssessmentListBaseActivityProvider(this);

  public Provider<CourseListBaseActivity> addCourseDocumentFactory = new CourseListBaseActivityProvider(this);

  public Provider<CourseDetailsBaseActivity> assessmentCategoryBuilderProvider4 = new CourseDetailsBaseActivityProvider(this);

  public Provider<TransactionDetailsBaseActivity> createWorkOutFactory = new TransactionDetailsBaseActivityProvider(this);

  public Provider<UserProfileBaseActivity> answerFactory = new UserProfileBaseActivityProvider(this);

  public Provider<UserBankCardBaseActivity> contactUsBuilderProvider = new UserBankCardBaseActivityProvider(this);

  public Provider<SelectExerciseProgramWorkOutBaseActivity> assessmentFactory = new SelectExerciseProgramWorkOutBaseActivityProvider(this);

  /**
   * These three fields are read on every inject call, not at build time. They must be assigned
   * before the first activity or fragment is injected, or that call fails with a
   * NullPointerException.
   */
  public Provider<Context> contextProvider;

  public Provider<DataManager> configProvider;

  public AppModule appModule;

  public final class AddCourseDocumentSubcomponentBuilder extends AddCourseDocumentBaseActivity {
    public AddCourseDocumentModule module;

    public AddCourseDocumentActivity activity;

    public AddCourseDocumentSubcomponentBuilder(MainBaseActivityProvider ignored) {
    }

    /**
     * The module falls back to a fresh default, so only the activity is mandatory. build() is the
     * only point that enforces this.
     */
    @Override
    public AndroidInjector build() {
      if (module == null) {
        module = new AddCourseDocumentModule();
      }
      // Reached when build() runs before seedInstance. The error is an IllegalStateException, not
      // a null return.
      if (activity == null) {
        throw new IllegalStateException(c.a.a.a.a_2.j(AddCourseDocumentActivity.class, new StringBuilder(),
            " must be set"));
      }
      return new AddCourseDocumentSubcomponent(this, null);
    }

    /**
     * A null instance throws NullPointerException here, so a null activity is rejected at seeding
     * rather than at build. An instance of another type fails the cast with ClassCastException.
     */
    @Override
    public void seedInstance(Object instance) {
      AddCourseDocumentActivity target = (AddCourseDocumentActivity) instance;
      if (target == null) {
        throw null;
      }
      activity = target;
    }
  }

  private final class Unused {
  }

  /**
   * Fills the layout manager, adapter and presenter of SelectUniversityActivity, in that order.
   */
  public final class SelectUniversitySubcomponentImpl implements AndroidInjector {
    public UniversityPlaceholder module;

    public SelectUniversitySubcomponentImpl(SelectUniversitySubcomponentBuilder builder, MainBaseActivityProvider ignored) {
      // The module reference is copied once. Replacing the builder's module after build() does not
      // affect this injector.
      this.module = builder.module;
    }

    @Override
    public void inject(Object instance) {
      SelectUniversityActivity activity = (SelectUniversityActivity) instance;
      UniversityPlaceholder universityModule = this.module;
      Context context = AppComponent.this.contextProvider.get();
      // build() always supplies a module, so this only trips if the public field is cleared later.
      // Because the check comes before each assignment, a cleared module leaves the activity
      // partly injected.
      if (universityModule == null) {
        throw null;
      }
      activity.layoutManager = c.a.a.a.a_2.O(1, false, "Cannot return null from a non-@Nullable @Provides method");
      if (this.module == null) {
        throw null;
      }
      UniversityAdapter ua = new UniversityAdapter();
      c.f.a.c.f.o.l_2.p(ua, "Cannot return null from a non-@Nullable @Provides method");
      activity.adapter = ua;
      UniversityPlaceholder viewModelModule = this.module;
      DataManager dataManager = AppComponent.this.configProvider.get();
      SchedulerProvider schedulerProvider = TextBindingAdapters.schedulerProvider(AppComponent.this.appModule);
      if (viewModelModule == null) {
        throw null;
      }
      // A new view model is created on every inject call. Two activities, or one activity injected
      // twice, never share an instance.
      UniversityViewModel vm = new UniversityViewModel(dataManager, schedulerProvider);
      c.f.a.c.f.o.l_2.p(vm, "Cannot return null from a non-@Nullable @Provides method");
      activity.presenter = vm;
    }
  }

  public final class SelectUniversitySubcomponentBuilder extends SelectUniversityBaseActivity {
    public UniversityPlaceholder module;

    public SelectUniversityActivity activity;

    public SelectUniversitySubcomponentBuilder(MainBaseActivityProvider ignored) {
    }

    @Override
    public AndroidInjector build() {
      if (this.module == null) {
        this.module = new UniversityPlaceholder();
      }
      if (this.activity == null) {
        throw new IllegalStateException(c.a.a.a.a_2.j(SelectUniversityActivity.class, new StringBuilder(),
            " must be set"));
      }
      return new SelectUniversitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(Object instance) {
      SelectUniversityActivity target = (SelectUniversityActivity) instance;
      if (target == null) {
        throw null;
      }
      this.activity = target;
    }
  }

  /**
   * Injector for the workout player. It also owns the builders for its two fragment types, so
   * those fragments are injected against this activity's subcomponent.
   */
  public final class ShowWorkoutPlayerSubcomponentImpl implements AndroidInjector {
    public WorkoutPlaceholder module;

    public ShowWorkoutPlayerActivity activity;

    public Provider<PhotoPlayerComponent> pageProvider;

    public Provider<VideoPlayerHolderBase> fragmentProvider;

    public ShowWorkoutPlayerSubcomponentImpl(ShowWorkoutPlayerSubcomponentBuilder builder, MainBaseActivityProvider ignored) {
      this.module = builder.module;
      this.activity = builder.activity;
      // Both fragment providers are created once, in the constructor, and every fragment of these
      // types injected through this activity reuses them.
      this.pageProvider = new PhotoPlayerBuilderProvider(this);
      this.fragmentProvider = new VideoPlayerBuilderProvider(this);
    }

    @Override
    public void inject(Object instance) {
      ShowWorkoutPlayerActivity playerActivity = (ShowWorkoutPlayerActivity) instance;
      WorkoutPlaceholder presenterModule = this.module;
      DataManager dataManager = AppComponent.this.configProvider.get();
      SchedulerProvider schedulerProvider = TextBindingAdapters.schedulerProvider(AppComponent.this.appModule);
      if (presenterModule == null) {
        throw null;
      }
      WorkoutPlayerPresenter presenter = new WorkoutPlayerPresenter(dataManager, schedulerProvider);
      c.f.a.c.f.o.l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
      playerActivity.presenter = presenter;
      WorkoutPlaceholder adapterModule = this.module;
      // The adapter is built from the activity seeded into the builder, not from the instance
      // passed to inject. The two are the same object only when the injector is applied to the
      // activity it was built for.
      ShowWorkoutPlayerActivity host = activity;
      if (adapterModule == null) {
        throw null;
      }
      // The presenter is assigned before the adapter is built. If the module check below fails,
      // the activity keeps its presenter but has no adapter and no fragment injector.
      WorkOutPagerAdapter adapter = new WorkOutPagerAdapter(host.u2());
      c.f.a.c.f.o.l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
      playerActivity.adapter = adapter;
      // Fragment injector factories keyed by fragment class.
      dagger.internal.MapBuilder mapBuilder = new dagger.internal.MapBuilder<>(2);
      Provider<PhotoPlayerComponent> photoProvider = this.pageProvider;
      mapBuilder.a.put(PhotoPlayerFragment.class, photoProvider);
      Provider<VideoPlayerHolderBase> videoProvider = fragmentProvider;
      mapBuilder.a.put(VideoPlayerFragment.class, videoProvider);
      // Two entries, one for PhotoPlayerFragment and one for VideoPlayerFragment. A fragment class
      // not listed here has no factory in this map.
      Map map = mapBuilder.a();
      playerActivity.fragmentInjector = new dagger.android.DispatchingAndroidInjector<>(map);
      Gson gson = AppComponent.this.gson.get();
    }

    /**
     * Builder for PhotoPlayerFragment injection. It follows the same rules as the activity
     * builders: the placeholder defaults to a new instance, and the fragment is required.
     */
    public final class ShowWorkoutPlayerPageBuilder extends PhotoPlayerComponent {
      public PhotoPlayerPlaceholder placeholder;

      public PhotoPlayerFragment photoFragment;

      public ShowWorkoutPlayerPageBuilder(MainBaseActivityProvider ignored) {
      }

      @Override
      public AndroidInjector build() {
        if (placeholder == null) {
          this.placeholder = new PhotoPlayerPlaceholder();
        }
        if (photoFragment == null) {
          throw new IllegalStateException(c.a.a.a.a_2.j(PhotoPlayerFragment.class, new StringBuilder(),
              " must be set"));
        }
        return new ShowWorkoutPlayerPageImpl(this, null);
      }

      @Override
      public void seedInstance(Object instance) {
        PhotoPlayerFragment fragment = (PhotoPlayerFragment) instance;
        if (fragment == null) {
          throw null;
        }
        this.photoFragment = fragment;
      }
    }

    public final class ShowWorkoutPlayerPageImpl implements AndroidInjector {
      public PhotoPlayerPlaceholder placeholder;

      public ShowWorkoutPlayerPageImpl(ShowWorkoutPlayerPageBuilder builder, MainBaseActivityProvider ignored) {
        this.placeholder = builder.placeholder;
      }

      /**
       * The presenter is built at inject time from the current DataManager and scheduler provider,
       * so each fragment instance gets its own.
       */
      @Override
      public void inject(Object instance) {
        ((PhotoPlayerFragment) instance).presenter = TextBindingAdapters.photoPlayerPresenter(placeholder,
            AppComponent.this.configProvider.get(), TextBindingAdapters.schedulerProvider(AppComponent.this.appModule));
      }
    }

    /**
     * Builder for VideoPlayerFragment injection. The stub defaults to a new instance, and the
     * fragment must be seeded before build.
     */
    public final class ShowWorkoutPlayerFragmentBuilder extends VideoPlayerHolderBase {
      public VideoPlayerStub stub;

      public VideoPlayerFragment videoFragment;

      public ShowWorkoutPlayerFragmentBuilder(MainBaseActivityProvider ignored) {
      }

      @Override
      public AndroidInjector build() {
        if (stub == null) {
          this.stub = new VideoPlayerStub();
        }
        if (videoFragment == null) {
          throw new IllegalStateException(c.a.a.a.a_2.j(VideoPlayerFragment.class, new StringBuilder(),
              " must be set"));
        }
        return new ShowWorkoutPlayerFragmentImpl(this, null);
      }

      @Override
      public void seedInstance(Object instance) {
        VideoPlayerFragment fragment = (VideoPlayerFragment) instance;
        if (fragment == null) {
          throw null;
        }
        this.videoFragment = fragment;
      }
    }

    public final class ShowWorkoutPlayerFragmentImpl implements AndroidInjector {
      public VideoPlayerStub stub;

      public ShowWorkoutPlayerFragmentImpl(ShowWorkoutPlayerFragmentBuilder builder, MainBaseActivityProvider ignored) {
        this.stub = builder.stub;
      }

      /**
       * As with the photo fragment, a new presenter is created on each inject call.
       */
      @Override
      public void inject(Object instance) {
        ((VideoPlayerFragment) instance).presenter = TextBindingAdapters.videoPlayerPresenter(stub,
            AppComponent.this.configProvider.get(), TextBindingAdapters.schedulerProvider(AppComponent.this.appModule));
      }
    }
  }

  /**
   * Builder for the workout player subcomponent. Its seeded activity is also kept by the injector
   * and used to build the pager adapter.
   */
  public final class ShowWorkoutPlayerSubcomponentBuilder extends ShowWorkoutPlayerBaseActivity {
    public WorkoutPlaceholder module;

    public ShowWorkoutPlayerActivity activity;

    public ShowWorkoutPlayerSubcomponentBuilder(MainBaseActivityProvider ignored) {
    }

    @Override
    public AndroidInjector build() {
      if (this.module == null) {
        this.module = new WorkoutPlaceholder();
      }
      if (this.activity == null) {
        throw new IllegalStateException(c.a.a.a.a_2.j(ShowWorkoutPlayerActivity.class, new StringBuilder(),
            " must be set"));
      }
      return new ShowWorkoutPlayerSubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(Object instance) {
      ShowWorkoutPlayerActivity target = (ShowWorkoutPlayerActivity) instance;
      if (target == null) {
        throw null;
      }
      this.activity = target;
    }
  }

  /**
   * Injects only the presenter for the terms screen. A new instance is created on each call.
   */
  public final class ShowTermsAndConditionsSubcomponentImpl implements AndroidInjector {
    public RulesPlaceholder module;

    public ShowTermsAndConditionsSubcomponentImpl(ShowTermsAndConditionsSubcomponentBuilder builder, MainBaseActivityProvider ignored) {
      this.module = builder.module;
    }

    @Override
    public void inject(Object instance) {
      ShowTermsAndConditionsActivity activity = (ShowTermsAndConditionsActivity) instance;
      RulesPlaceholder rulesModule = this.module;
      DataManager dataManager = AppComponent.this.configProvider.get();
      SchedulerProvider schedulerProvider = TextBindingAdapters.schedulerProvider(AppComponent.this.appModule);
      if (rulesModule == null) {
        throw null;
      }
      WebViewRulesPresenter wrvp = new WebViewRulesPresenter(dataManager, schedulerProvider);
      c.f.a.c.f.o.l_2.p(wrvp, "Cannot return null from a non-@Nullable @Provides method");
      activity.presenter = wrvp;
    }
  }

  public final class ShowTermsAndConditionsSubcomponentBuilder extends ShowTermsAndConditionsBaseActivity {
    public RulesPlaceholder module;

    public ShowTermsAndConditionsActivity activity;

    public ShowTermsAndConditionsSubcomponentBuilder(MainBaseActivityProvider ignored) {
    }

    @Override
    public AndroidInjector build() {
      if (this.module == null) {
        this.module = new RulesPlaceholder();
      }
      if (this.activity == null) {
        throw new IllegalStateException(c.a.a.a.a_2.j(ShowTermsAndConditionsActivity.class, new StringBuilder(),
            " must be set"));
      }
      return new ShowTermsAndConditionsSubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(Object instance) {
      ShowTermsAndConditionsActivity target = (ShowTermsAndConditionsActivity) instance;
      if (target == null) {
        throw null;
      }
      this.activity = target;
    }
  }

  /**
   * Injects only the presenter for membership details. A null module throws before anything is
   * assigned.
   */
  public final class AssessmentMembershipDetailsInjector implements AndroidInjector {
    public MembershipPlaceholder module;

    public AssessmentMembershipDetailsInjector(AssessmentMembershipDetailsSubcomponentBuilder builder, MainBaseActivityProvider ignored) {
      this.module = builder.module;
    }

    @Override
    public void inject(Object instance) {
      AssessmentMembershipDetailsActivity activity = (AssessmentMembershipDetailsActivity) instance;
      MembershipPlaceholder membershipModule = this.module;
      DataManager dataManager = AppComponent.this.configProvider.get();
      SchedulerProvider schedulerProvider = TextBindingAdapters.schedulerProvider(AppComponent.this.appModule);
      if (membershipModule == null) {
        throw null;
      }
      MembershipDetailsViewModel membershipDetailsViewModel = new MembershipDetailsViewModel(dataManager, schedulerProvider);
      c.f.a.c.f.o.l_2.p(membershipDetailsViewModel, "Cannot return null from a non-@Nullable @Provides method");
      activity.presenter = membershipDetailsViewModel;
    }
  }

  public final class AssessmentMembershipDetailsSubcomponentBuilder extends AssessmentMembershipDetailsBaseActivity {
    public MembershipPlaceholder module;

    public AssessmentMembershipDetailsActivity activity;

    public AssessmentMembershipDetailsSubcomponentBuilder(MainBaseActivityProvider ignored) {
    }

    @Override
    public AndroidInjector build() {
      if (this.module == null) {
        this.module = new MembershipPlaceholder();
      }
      if (this.activity == null) {
        throw new IllegalStateException(c.a.a.a.a_2.j(AssessmentMembershipDetailsActivity.class,
            new StringBuilder(), " must be set"));
      }
      return new AssessmentMembershipDetailsInjector(this, null);
    }

    @Override
    public void seedInstance(Object instance) {
      AssessmentMembershipDetailsActivity target = (AssessmentMembershipDetailsActivity) instance;
      if (target == null) {
        throw null;
      }
      this.activity = target;
    }
  }

  /**
   * Assigns presenter, adapter and layout manager in that order. Each step re-checks the module,
   * so a module cleared after build stops injection partway through.
   */
  public final class AssessmentMembershipListSubcomponentImpl implements AndroidInjector {
    public ProgramItemHolder module;

    public AssessmentMembershipListSubcomponentImpl(AssessmentMembershipListSubcomponentBuilder builder, MainBaseActivityProvider ignored) {
      this.module = builder.module;
    }

    @Override
    public void inject(Object instance) {
      AssessmentMembershipListActivity activity = (AssessmentMembershipListActivity) instance;
      ProgramItemHolder presenterModule = this.module;
      DataManager dataManager = AppComponent.this.configProvider.get();
      SchedulerProvider schedulerProvider = TextBindingAdapters.schedulerProvider(AppComponent.this.appModule);
      if (presenterModule == null) {
        throw null;
      }
      ProgramPresenter pp = new ProgramPresenter(dataManager, schedulerProvider);
      c.f.a.c.f.o.l_2.p(pp, "Cannot return null from a non-@Nullable @Provides method");
      activity.presenter = pp;
      if (this.module == null) {
        throw null;
      }
      ExerciseProgramAdapter ad = new ExerciseProgramAdapter();
      c.f.a.c.f.o.l_2.p(ad, "Cannot return null from a non-@Nullable @Provides method");
      activity.adapter = ad;
      ProgramItemHolder layoutModule = this.module;
      Context context = AppComponent.this.contextProvider.get();
      if (layoutModule == null) {
        throw null;
      }
      activity.layoutManager = c.a.a.a.a_2.O(1, false, "Cannot return null from a non-@Nullable @Provides method");
    }
  }

  public final class AssessmentMembershipListSubcomponentBuilder extends AssessmentMembershipListBaseActivity {
    public ProgramItemHolder module;

    public AssessmentMembershipListActivity activity;

    public AssessmentMembershipListSubcomponentBuilder(MainBaseActivityProvider ignored) {
    }

    @Override
    public AndroidInjector build() {
      if (this.module == null) {
        this.module = new ProgramItemHolder();
      }
      if (this.activity == null) {
        throw new IllegalStateException(c.a.a.a.a_2.j(AssessmentMembershipListActivity.class,
            new StringBuilder(), " must be set"));
      }
      return new AssessmentMembershipListSubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(Object instance) {
      AssessmentMembershipListActivity target = (AssessmentMembershipListActivity) instance;
      if (target == null) {
        throw null;
      }
      this.activity = target;
    }
  }

  /**
   * Fills adapter, layout manager and presenter for AssessmentCategoryActivity, in that order.
   */
  public final class AssessmentCategoryInjector implements AndroidInjector {
    public CoachPlaceholder module;

    public AssessmentCategoryInjector(AssessmentCategoryBuilder builder, MainBaseActivityProvider ignored) {
      this.module = builder.module;
    }

    @Override
    public void inject(Object instance) {
      AssessmentCategoryActivity activity = (AssessmentCategoryActivity) instance;
      if (this.module == null) {
        throw null;
      }
      WorkOutFilterAdapter ad = new WorkOutFilterAdapter();
      c.f.a.c.f.o.l_2.p(ad, "Cannot return null from a non-@Nullable @Provides method");
      activity.adapter = ad;
      CoachPlaceholder layoutModule = this.module;
      Context context = AppComponent.this.contextProvider.get();
      if (layoutModule == null) {
        throw null;
      }
      // A grid of 3 columns, built from the application context that contextProvider supplies, not
      // from the activity.
      GridLayoutManager lm = new GridLayoutManager(context, 3);
      c.f.a.c.f.o.l_2.p(lm, "Cannot return null from a non-@Nullable @Provides method");
      activity.layoutManager = lm;
      CoachPlaceholder presenterModule = this.module;
      DataManager dataManager = AppComponent.this.configProvider.get();
      SchedulerProvider schedulerProvider = TextBindingAdapters.schedulerProvider(AppComponent.this.appModule);
      if (presenterModule == null) {
        throw null;
      }
      CoachViewModel cv = new CoachViewModel(dataManager, schedulerProvider);
      c.f.a.c.f.o.l_2.p(cv, "Cannot return null from a non-@Nullable @Provides method");
      activity.presenter = cv;
    }
  }

  public final class AssessmentCategoryBuilder extends AssessmentCategoryBaseActivity {
    public CoachPlaceholder module;

    public AssessmentCategoryActivity activity;

    public AssessmentCategoryBuilder(MainBaseActivityProvider ignored) {
    }

    @Override
    public AndroidInjector build() {
      if (this.module == null) {
        this.module = new CoachPlaceholder();
      }
      if (this.activity == null) {
        throw new IllegalStateException(c.a.a.a.a_2.j(AssessmentCategoryActivity.class, new StringBuilder(),
            " must be set"));
      }
      return new AssessmentCategoryInjector(this, null);
    }

    @Override
    public void seedInstance(Object instance) {
      AssessmentCategoryActivity target = (AssessmentCategoryActivity) instance;
      if (target == null) {
        throw null;
      }
      this.activity = target;
    }
  }

  /**
   * Builder for the root component. The application must be supplied, and AppModule defaults to a
   * new instance when unset.
   */
  public static final class AppComponentBuilder implements ComponentHolder.Component {
    public AppModule appModule;

    public Application application;

    public AppComponentBuilder(MainBaseActivityProvider ignored) {
    }

    /**
     * Returns this builder so the call can be chained before build().
     */
    public ComponentHolder.Component application(Application application) {
      this.application = application;
      return this;
    }

    public AppComponentBuilder() {
    }

    public ComponentHolder build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The component cannot be created without an application. It throws IllegalStateException
      // instead of building a component with no application.
      if (application == null) {
        throw new IllegalStateException(c.a.a.a.a_2.j(Application.class, new StringBuilder(), " must be set"));
      }
      return new AppComponent(this, null);
    }
  }

  /**
   * Every call returns a new, empty builder, so application(...) must be called on each one before
   * build().
   */
  public static ComponentHolder.Component builder() {
    return new AppComponentBuilder(null);
  }

  /**
   * Injects only the presenter for SelectOrderingActivity. A new SessionViewModel is created on
   * each call.
   */
  public final class SelectOrderingSubcomponentImpl implements AndroidInjector {
    public SessionPlaceholder module;

    public SelectOrderingSubcomponentImpl(SelectOrderingSubcomponentBuilder builder, MainBaseActivityProvider ignored) {
      this.module = builder.module;
    }

    @Override
    public void inject(Object instance) {
      SelectOrderingActivity activity = (SelectOrderingActivity) instance;
      SessionPlaceholder sessionModule = this.module;
      DataManager dataManager = AppComponent.this.configProvider.get();
      SchedulerProvider schedulerProvider = TextBindingAdapters.schedulerProvider(AppComponent.this.appModule);
      if (sessionModule == null) {
        throw null;
      }
      SessionViewModel sessionViewModel = new SessionViewModel(dataManager, schedulerProvider);
      c.f.a.c.f.o.l_2.p(sessionViewModel, "Cannot return null from a non-@Nullable @Provides method");
      activity.presenter = sessionViewModel;
    }
  }

  /**
   * Builder for the ordering screen. SessionPlaceholder defaults to a new instance, and the
   * activity must be seeded before build.
   */
  public final class SelectOrderingSubcomponentBuilder extends SelectOrderingBaseActivity {
    public SessionPlaceholder module;

    public SelectOrderingActivity activity;

    public SelectOrderingSubcomponentBuilder(MainBaseActivityProvider ignored) {
    }

    @Override
    public AndroidInjector build() {
      if (this.module == null) {
        this.module = new SessionPlaceholder();
      }
      if (this.activity == null) {
        throw new IllegalStateException(c.a.a.a.a_2.j(SelectOrderingActivity.class, new StringBuilder(),
            " must be set"));
      }
      return new SelectOrderingSubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(Object instance) {
      SelectOrderingActivity target = (SelectOrderingActivity) instance;
      if (target == null) {
        throw null;
      }
      this.activity = target;
    }
  }
}

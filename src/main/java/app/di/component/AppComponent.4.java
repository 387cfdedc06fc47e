package app.di.component;

import android.content.Context;

import androidx.fragment.app.Fragment;
import app.data.manager.DataManager;
import app.ui.base.AssessmentCategoryBaseActivity;
import app.ui.base.AssessmentMembershipDetailsBaseActivity;
import app.ui.base.AssessmentMembershipListBaseActivity;
import app.ui.base.ContactUsBaseActivity;
import app.ui.base.CourseDetailsBaseActivity;
import app.ui.base.CourseListBaseActivity;
import app.ui.base.CourseMembershipBaseActivity;
import app.ui.base.CourseMembershipDetailsBaseActivity;
import app.ui.base.ExerciseProgramDetailsBaseActivity;
import app.ui.base.IntroBaseActivity;
import app.ui.base.MainBaseActivity;
import app.ui.base.MyCourseListBaseActivity;
import app.ui.base.ShowAllPracticeBaseActivity;
import app.ui.base.ShowGymListBaseActivity;
import app.ui.base.SplashScreenBaseActivity;
import app.ui.base.TransactionDetailsBaseActivity;
import app.ui.base.UserBankCardBaseActivity;
import app.ui.base.UserVerifyBaseActivity;
import app.ui.base.WorkOutCategoryListBaseActivity;
import app.ui.base.WorkOutFilterBaseActivity;
import app.ui.base.WorkOutListBaseActivity;
import app.di.module.AppModule;
import app.ui.assessmentcategory.AssessmentCategoryModule;
import app.ui.assessmentmembershipdetails.AssessmentMembershipDetailsModule;
import app.ui.assessmentmembershiplist.AssessmentMembershipListModule;
import app.ui.common.PageAdapter;
import app.workout.detail.photo.PhotoPlayerFragment;
import app.ui.common.player.photo.PhotoPlayerFragmentBuilder;
import app.ui.common.player.photo.PhotoPlayerModule;
import app.video.player.VideoPlayerFragment;
import app.ui.common.player.video.VideoPlayerFragmentBuilder;
import app.ui.common.player.video.VideoPlayerModule;
import app.ui.contactus.ContactUsModule;
import app.ui.coursemembership.CourseMembershipModule;
import app.ui.coursemembership.CourseMembershipPresenter;
import app.membership.adapter.CourseMembershipAdapter;
import app.ui.coursemembershipdetails.CourseMembershipDetailsModule;
import app.ui.coursemembershipdetails.CourseMembershipDetailsPresenter;
import app.ui.exerciseprogramdetails.ExerciseProgramDetailsModule;
import app.ui.exerciseprogramdetails.ExerciseProgramDetailsPresenter;
import app.ui.exerciseprogramdetails.adapter.ExerciseProgramDetailsAdapter;
import app.exercise.program.detail.ProgramDetailFragment;
import app.ui.exerciseprogramdetails.detail.ProgramDetailFragmentBuilder;
import app.ui.exerciseprogramdetails.detail.ProgramDetailModule;
import app.exercise.program.detail.ProgramDetailPresenter;
import app.ui.intro.IntroModule;
import app.ui.mycourselist.MyCourseListModule;
import app.ui.mycourselist.MyCourseListPresenter;
import app.ui.mycourselist.adapter.MyCourseListAdapter;
import app.util.scheduler.SchedulerProvider;
import com.belrilia.uI.assessmentCategoryActivity.AssessmentCategoryActivity;
import com.belrilia.uI.assessmentMembershipDetails.AssessmentMembershipDetailsActivity;
import com.belrilia.uI.assessmentMembershipList.AssessmentMembershipListActivity;
import com.belrilia.uI.contactUs.ContactUsActivity;
import com.belrilia.uI.courseMembership.CourseMembershipActivity;
import com.belrilia.uI.courseMembershipDetails.CourseMembershipDetailsActivity;
import com.belrilia.uI.exerciseProgramDetails.ExerciseProgramDetailsActivity;
import com.belrilia.uI.intro.IntroActivity;
import com.belrilia.uI.myCourseList.MyCourseListActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import java.util.Map;
import javax.inject.Provider;

// Generated dependency wiring for the app: provider fields for several screens, plus the
// builders and injectors of their activities and fragments.
// Members of this class that are declared elsewhere in it:
//   public Provider<UserLoginBaseActivity> assessmentCategoryProvider
//   public Provider<UpdateUserInformationBaseActivity> gymListFactory
//   public Provider<ShowAssessmentListBaseActivity> assessmentCategoryBuilder
//   public Provider<CoachListBaseActivity> coachListSubcomponentFactory
//   public Provider<UserProfileBaseActivity> answerFactory
//   public Provider<ShowWorkoutPlayerBaseActivity> showWorkoutPlayerSubcomponentFactory
//   public UserPreferencesFactory applicationModule
//   public Provider<UserPreferencesStore> apiServiceProvider
//   public static ComponentHolder.Component builder()
//   public final class AssessmentMembershipDetailsInjector implements AndroidInjector
//   public final class AssessmentMembershipListSubcomponentImpl implements AndroidInjector
//   public final class AssessmentCategoryInjector implements AndroidInjector
//   public final class IntroSubcomponent implements AndroidInjector
//   public final class ContactUsSubcomponent implements AndroidInjector
//   public final class AddCourseDocumentSubcomponent implements AndroidInjector
//   public final class AddCourseDocumentSubcomponentBuilder extends AddCourseDocumentBaseActivity
//   public final class CreateExerciseProgramSubcomponent implements AndroidInjector
//   public final class CreateExerciseProgramBuilder extends CreateExerciseProgramBaseActivity
//   public final class NotificationDetailInjector implements AndroidInjector
//   public final class CoachListBuilder extends CoachListBaseActivity
//   public final class CourseListSubcomponent implements AndroidInjector
//   public final class CourseListSubcomponentBuilder extends WorkOutListBaseActivity
//   public final class ShowAllPracticeSubcomponent implements AndroidInjector
//   public final class ShowDetailInjector implements AndroidInjector
//   public final class ShowDetailBuilder extends ShowAssessmentDetailBaseActivity
//   public final class ChanegPasswordSubcomponentBuilder extends ChangePasswordBaseActivity
public final class AppComponent implements ComponentHolder {
  /**
   * appModule, configProvider and contextProvider are not set in this class. Every inject() below
   * dereferences them, so they must be assigned before the first injection, or a
   * NullPointerException is thrown.
   */
  public AppModule appModule;
  public Provider<DataManager> configProvider;
  public Provider<Context> contextProvider;

  /**
   * Each of these provider fields receives this component in a field initializer, which runs
   * before any constructor body of this class.
   */
  public Provider<MainBaseActivity> addCourseDocumentBuilderProvider = new MainBaseActivityProvider(this);

  public Provider<SplashScreenBaseActivity> contactUsBuilder = new SplashScreenBaseActivityProvider(this);

  public Provider<ShowAllPracticeBaseActivity> assessmentCategoryBuilderProvider2 =
      new ShowAllPracticeBaseActivityProvider(this);

  public Provider<CourseListBaseActivity> addCourseDocumentFactory = new CourseListBaseActivityProvider(this);

  public Provider<CourseDetailsBaseActivity> assessmentCategoryBuilderProvider4 =
      new CourseDetailsBaseActivityProvider(this);

  public Provider<WorkOutListBaseActivity> bookmarkFactory = new WorkOutListBaseActivityProvider(this);

  public Provider<WorkOutCategoryListBaseActivity> categoryListFactory =
      new WorkOutCategoryListBaseActivityProvider(this);
  public Provider<WorkOutFilterBaseActivity> courseMembershipBuilderProvider =
      new WorkOutFilterBaseActivityProvider(this);

  public Provider<TransactionDetailsBaseActivity> createWorkOutFactory =
      new TransactionDetailsBaseActivityProvider(this);
  public Provider<UserVerifyBaseActivity> introBuilderProvider = new UserVerifyBaseActivityProvider(this);

  public Provider<UserBankCardBaseActivity> contactUsBuilderProvider = new UserBankCardBaseActivityProvider(this);
  public Provider<ShowGymListBaseActivity> addCourseDocumentBuilderProvider2 =
      new ShowGymListBaseActivityProvider(this);

  /**
   * Collects the module and the activity for one AssessmentMembershipDetailsActivity injection.
   * The fixed order is seedInstance(), then build().
   */
  public final class AssessmentMembershipDetailsBuilder extends AssessmentMembershipDetailsBaseActivity {
    public AssessmentMembershipDetailsModule module;
    public AssessmentMembershipDetailsActivity activity;

    /**
     * The provider argument is not used. Callers within this class pass null.
     */
    public AssessmentMembershipDetailsBuilder(MainBaseActivityProvider provider) {}

    /**
     * The module is created on demand when it was left null, but the activity has no default.
     * Calling build() before seedInstance() throws IllegalStateException.
     */
    @Override
    public AndroidInjector build() {
      if (module == null) {
        module = new AssessmentMembershipDetailsModule();
      }
      if (activity == null) {
        throw new IllegalStateException(c.a.a.a.a_2.j(AssessmentMembershipDetailsActivity.class,
            new StringBuilder(), " must be set"));
      }
      // Each build() call returns a new injector, and all of them share this builder's module
      // instance.
      return new AssessmentMembershipDetailsInjector(this, null);
    }

    /**
     * The cast runs before the null check. An instance of the wrong type throws
     * ClassCastException, while null passes the cast and then throws NullPointerException.
     */
    @Override
    public void seedInstance(Object instance) {
      AssessmentMembershipDetailsActivity activity = (AssessmentMembershipDetailsActivity) instance;
      if (activity == null) {
        throw null;
      }
      this.activity = activity;
    }
  }

  /**
   * Same build and seed rules as AssessmentMembershipDetailsBuilder, for
   * AssessmentMembershipListActivity.
   */
  public final class AssessmentMembershipListBuilder extends AssessmentMembershipListBaseActivity {
    public AssessmentMembershipListModule module;
    public AssessmentMembershipListActivity activity;

    public AssessmentMembershipListBuilder(MainBaseActivityProvider provider) {}

    @Override
    public AndroidInjector build() {
      if (module == null) {
        module = new AssessmentMembershipListModule();
      }
      if (activity == null) {
        throw new IllegalStateException(c.a.a.a.a_2.j(AssessmentMembershipListActivity.class,
            new StringBuilder(), " must be set"));
      }
      return new AssessmentMembershipListSubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(Object instance) {
      AssessmentMembershipListActivity activity = (AssessmentMembershipListActivity) instance;
      if (activity == null) {
        throw null;
      }
      this.activity = activity;
    }
  }

  /**
   * Same build and seed rules as AssessmentMembershipDetailsBuilder, for
   * AssessmentCategoryActivity.
   */
  public final class AssessmentCategoryBuilder extends AssessmentCategoryBaseActivity {
    public AssessmentCategoryModule module;
    public AssessmentCategoryActivity activity;

    public AssessmentCategoryBuilder(MainBaseActivityProvider provider) {}

    @Override
    public AndroidInjector build() {
      if (module == null) {
        module = new AssessmentCategoryModule();
      }
      if (activity == null) {
        throw new IllegalStateException(c.a.a.a.a_2.j(AssessmentCategoryActivity.class, new StringBuilder(),
            " must be set"));
      }
      return new AssessmentCategoryInjector(this, null);
    }

    @Override
    public void seedInstance(Object instance) {
      AssessmentCategoryActivity activity = (AssessmentCategoryActivity) instance;
      if (activity == null) {
        throw null;
      }
      this.activity = activity;
    }
  }

  /**
   * Same build and seed rules as AssessmentMembershipDetailsBuilder, for IntroActivity.
   */
  public final class IntroBuilder extends IntroBaseActivity {
    public IntroModule module;
    public IntroActivity activity;

    public IntroBuilder(MainBaseActivityProvider provider) {}

    @Override
    public AndroidInjector build() {
      if (module == null) {
        module = new IntroModule();
      }
      if (activity == null) {
        throw new IllegalStateException(c.a.a.a.a_2.j(IntroActivity.class, new StringBuilder(), " must be set"));
      }
      return new IntroSubcomponent(this, null);
    }

    @Override
    public void seedInstance(Object instance) {
      IntroActivity activity = (IntroActivity) instance;
      if (activity == null) {
        throw null;
      }
      this.activity = activity;
    }
  }

  /**
   * Same build and seed rules, for ContactUsActivity. Here the module field is named
   * contactUsModule.
   */
  public final class ContactUsSubcomponentBuilder extends ContactUsBaseActivity {
    public ContactUsModule contactUsModule;
    public ContactUsActivity activity;

    public ContactUsSubcomponentBuilder(MainBaseActivityProvider provider) {}

    @Override
    public AndroidInjector build() {
      if (contactUsModule == null) {
        contactUsModule = new ContactUsModule();
      }
      if (activity == null) {
        throw new IllegalStateException(c.a.a.a.a_2.j(ContactUsActivity.class, new StringBuilder(),
            " must be set"));
      }
      return new ContactUsSubcomponent(this, null);
    }

    @Override
    public void seedInstance(Object instance) {
      ContactUsActivity activity = (ContactUsActivity) instance;
      if (activity == null) {
        throw null;
      }
      this.activity = activity;
    }
  }

  /**
   * Sets only the presenter on a CourseMembershipDetailsActivity. Unlike the course membership and
   * course list injectors, it sets no adapter or layout manager.
   */
  public final class CourseMembershipDetailsInjector implements AndroidInjector {
    public CourseMembershipDetailsModule module;

    /**
     * Copies the module as it stands on the builder. The builder's build() always fills the module
     * first, so it is null here only when this constructor is called directly.
     */
    public CourseMembershipDetailsInjector(CourseMembershipDetailsBuilder builder, MainBaseActivityProvider provider) {
      module = builder.module;
    }

    @Override
    public void inject(Object instance) {
      CourseMembershipDetailsActivity activity = (CourseMembershipDetailsActivity) instance;
      CourseMembershipDetailsModule module = this.module;
      // The DataManager and scheduler are fetched before the module check. A null module therefore
      // fails only after both have been requested.
      DataManager dataManager = AppComponent.this.configProvider.get();
      SchedulerProvider schedulerProvider = a.a.a.a.a_2.X0(AppComponent.this.appModule);
      // throw null raises NullPointerException.
      if (module == null) {
        throw null;
      }
      // A new presenter is created on every inject() call. Injecting the same activity twice
      // replaces the earlier presenter.
      CourseMembershipDetailsPresenter presenter = new CourseMembershipDetailsPresenter(dataManager, schedulerProvider);
      c.f.a.c.f.o.l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
      activity.presenter = presenter;
    }
  }

  /**
   * Same build and seed rules as AssessmentMembershipDetailsBuilder, for
   * CourseMembershipDetailsActivity.
   */
  public final class CourseMembershipDetailsBuilder extends CourseMembershipDetailsBaseActivity {
    public CourseMembershipDetailsModule module;
    public CourseMembershipDetailsActivity activity;

    public CourseMembershipDetailsBuilder(MainBaseActivityProvider provider) {}

    @Override
    public AndroidInjector build() {
      if (module == null) {
        module = new CourseMembershipDetailsModule();
      }
      if (activity == null) {
        throw new IllegalStateException(c.a.a.a.a_2.j(CourseMembershipDetailsActivity.class,
            new StringBuilder(), " must be set"));
      }
      return new CourseMembershipDetailsInjector(this, null);
    }

    @Override
    public void seedInstance(Object instance) {
      CourseMembershipDetailsActivity activity = (CourseMembershipDetailsActivity) instance;
      if (activity == null) {
        throw null;
      }
      this.activity = activity;
    }
  }

  /**
   * Fills the presenter, adapter and layoutManager fields of a CourseMembershipActivity, in that
   * order. An earlier field stays assigned if a later step throws.
   */
  public final class CourseMembershipSubcomponent implements AndroidInjector {
    public CourseMembershipModule module;

    public CourseMembershipSubcomponent(CourseMembershipSubcomponentBuilder builder, MainBaseActivityProvider provider) {
      module = builder.module;
    }

    @Override
    public void inject(Object instance) {
      CourseMembershipActivity activity = (CourseMembershipActivity) instance;
      CourseMembershipModule module = this.module;
      DataManager dataManager = AppComponent.this.configProvider.get();
      SchedulerProvider schedulerProvider = a.a.a.a.a_2.X0(AppComponent.this.appModule);
      if (module == null) {
        throw null;
      }
      CourseMembershipPresenter presenter = new CourseMembershipPresenter(dataManager, schedulerProvider);
      c.f.a.c.f.o.l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
      activity.presenter = presenter;
      // The module field is re-read and checked before each binding, so every step fails
      // independently on a null module.
      if (this.module == null) {
        throw null;
      }
      CourseMembershipAdapter adapter = new CourseMembershipAdapter();
      c.f.a.c.f.o.l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
      activity.adapter = adapter;
      CourseMembershipModule layoutManagerModule = this.module;
      Context context = AppComponent.this.contextProvider.get();
      if (layoutManagerModule == null) {
        throw null;
      }
      // The course membership and course list screens pass 1, 1, false here, while the exercise
      // program details screen passes 1, 0, false.
      activity.layoutManager = c.a.a.a.a_2.N(context, 1, 1, false,
          "Cannot return null from a non-@Nullable @Provides method");
    }
  }

  /**
   * Same build and seed rules as AssessmentMembershipDetailsBuilder, for CourseMembershipActivity.
   */
  public final class CourseMembershipSubcomponentBuilder extends CourseMembershipBaseActivity {
    public CourseMembershipModule module;
    public CourseMembershipActivity activity;

    public CourseMembershipSubcomponentBuilder(MainBaseActivityProvider provider) {}

    @Override
    public AndroidInjector build() {
      if (module == null) {
        module = new CourseMembershipModule();
      }
      if (activity == null) {
        throw new IllegalStateException(c.a.a.a.a_2.j(CourseMembershipActivity.class, new StringBuilder(),
            " must be set"));
      }
      return new CourseMembershipSubcomponent(this, null);
    }

    @Override
    public void seedInstance(Object instance) {
      CourseMembershipActivity activity = (CourseMembershipActivity) instance;
      if (activity == null) {
        throw null;
      }
      this.activity = activity;
    }
  }

  /**
   * Same three bindings and null checks as CourseMembershipSubcomponent, for MyCourseListActivity,
   * with new presenter, adapter and layout manager objects on each call.
   */
  public final class MyCourseListSubcomponent implements AndroidInjector {
    public MyCourseListModule module;

    public MyCourseListSubcomponent(MyCourseListSubcomponentBuilder builder, MainBaseActivityProvider provider) {
      module = builder.module;
    }

    @Override
    public void inject(Object instance) {
      MyCourseListActivity activity = (MyCourseListActivity) instance;
      MyCourseListModule module = this.module;
      DataManager dataManager = AppComponent.this.configProvider.get();
      SchedulerProvider schedulerProvider = a.a.a.a.a_2.X0(AppComponent.this.appModule);
      if (module == null) {
        throw null;
      }
      MyCourseListPresenter presenter = new MyCourseListPresenter(dataManager, schedulerProvider);
      c.f.a.c.f.o.l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
      activity.presenter = presenter;
      if (this.module == null) {
        throw null;
      }
      MyCourseListAdapter adapter = new MyCourseListAdapter();
      c.f.a.c.f.o.l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
      activity.adapter = adapter;
      MyCourseListModule layoutManagerModule = this.module;
      Context context = AppComponent.this.contextProvider.get();
      if (layoutManagerModule == null) {
        throw null;
      }
      activity.layoutManager = c.a.a.a.a_2.N(context, 1, 1, false,
          "Cannot return null from a non-@Nullable @Provides method");
    }
  }

  /**
   * Same build and seed rules as AssessmentMembershipDetailsBuilder, for MyCourseListActivity.
   */
  public final class MyCourseListSubcomponentBuilder extends MyCourseListBaseActivity {
    public MyCourseListModule module;
    public MyCourseListActivity activity;

    public MyCourseListSubcomponentBuilder(MainBaseActivityProvider provider) {}

    @Override
    public AndroidInjector build() {
      if (module == null) {
        module = new MyCourseListModule();
      }
      if (activity == null) {
        throw new IllegalStateException(c.a.a.a.a_2.j(MyCourseListActivity.class, new StringBuilder(),
            " must be set"));
      }
      return new MyCourseListSubcomponent(this, null);
    }

    @Override
    public void seedInstance(Object instance) {
      MyCourseListActivity activity = (MyCourseListActivity) instance;
      if (activity == null) {
        throw null;
      }
      this.activity = activity;
    }
  }

  /**
   * Injects the ExerciseProgramDetailsActivity. It also gives the activity a fragment injector
   * that covers exactly three fragment types.
   */
  public final class ExerciseProgramDetailsSubcomponent implements AndroidInjector {
    public ExerciseProgramDetailsModule module;
    public Provider<ProgramDetailFragmentBuilder> programDetailBuilderProvider;
    public Provider<VideoPlayerFragmentBuilder> videoPlayerBuilderProvider;
    public Provider<PhotoPlayerFragmentBuilder> photoPlayerBuilderProvider;

    public ExerciseProgramDetailsSubcomponent(ExerciseProgramDetailsSubcomponentBuilder builder,
        MainBaseActivityProvider provider) {
      module = builder.module;
      // These three providers are created once per subcomponent and reused by every inject() call.
      programDetailBuilderProvider = new ProgramDetailFragmentBuilderProvider(this);
      videoPlayerBuilderProvider = new VideoPlayerFragmentBuilderProvider(this);
      photoPlayerBuilderProvider = new PhotoPlayerFragmentBuilderProvider(this);
    }

    @Override
    public void inject(Object instance) {
      ExerciseProgramDetailsActivity activity = (ExerciseProgramDetailsActivity) instance;
      ExerciseProgramDetailsModule module = this.module;
      DataManager dataManager = AppComponent.this.configProvider.get();
      SchedulerProvider schedulerProvider = a.a.a.a.a_2.X0(AppComponent.this.appModule);
      if (module == null) {
        throw null;
      }
      ExerciseProgramDetailsPresenter presenter = new ExerciseProgramDetailsPresenter(dataManager, schedulerProvider);
      c.f.a.c.f.o.l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
      activity.presenter = presenter;
      if (this.module == null) {
        throw null;
      }
      ExerciseProgramDetailsAdapter adapter = new ExerciseProgramDetailsAdapter();
      c.f.a.c.f.o.l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
      activity.adapter = adapter;
      ExerciseProgramDetailsModule layoutManagerModule = this.module;
      Context context = AppComponent.this.contextProvider.get();
      if (layoutManagerModule == null) {
        throw null;
      }
      // Passes 0 as the second argument here, where the course membership and course list screens
      // pass 1.
      activity.layoutManager = c.a.a.a.a_2.N(context, 1, 0, false,
          "Cannot return null from a non-@Nullable @Provides method");
      // Fragment class -> provider of that fragment's injector builder
      dagger.internal.MapBuilder mapBuilder = new dagger.internal.MapBuilder<>(3);
      // The map is rebuilt on every inject(), with capacity 3 for the three entries below. A
      // fragment class missing from it cannot be injected through activity.fragmentInjector.
      Provider<ProgramDetailFragmentBuilder> programDetailBuilderProvider = this.programDetailBuilderProvider;
      mapBuilder.a.put(ProgramDetailFragment.class, programDetailBuilderProvider);
      Provider<VideoPlayerFragmentBuilder> videoPlayerBuilderProvider = this.videoPlayerBuilderProvider;
      mapBuilder.a.put(VideoPlayerFragment.class, videoPlayerBuilderProvider);
      Provider<PhotoPlayerFragmentBuilder> photoPlayerBuilderProvider = this.photoPlayerBuilderProvider;
      mapBuilder.a.put(PhotoPlayerFragment.class, photoPlayerBuilderProvider);
      Map map = mapBuilder.a();
      // The dispatcher looks up the injector builder by the fragment's class, so adding a fragment
      // type here also needs a matching builder provider field and a map entry.
      activity.fragmentInjector = new DispatchingAndroidInjector<>(map);
    }

    /**
     * Sets the PhotoPlayerFragment presenter from the module, the DataManager and the scheduler.
     * Unlike the activity injectors, it has no null check on the module.
     */
    public final class PhotoPlayerFragmentInjector implements AndroidInjector {
      public PhotoPlayerModule module;

      public PhotoPlayerFragmentInjector(PhotoPlayerFragmentBuilderImpl builder, MainBaseActivityProvider provider) {
        module = builder.module;
      }

      @Override
      public void inject(Object instance) {
        ((PhotoPlayerFragment) instance).presenter = a.a.a.a.a_2.V0(module, AppComponent.this.configProvider.get(),
            a.a.a.a.a_2.X0(AppComponent.this.appModule));
      }
    }

    /**
     * Same build and seed rules as the activity builders, for PhotoPlayerFragment: module defaults
     * on build(), and the fragment is required.
     */
    public final class PhotoPlayerFragmentBuilderImpl extends PhotoPlayerFragmentBuilder {
      public PhotoPlayerModule module;
      public PhotoPlayerFragment fragment;

      public PhotoPlayerFragmentBuilderImpl(MainBaseActivityProvider provider) {}

      @Override
      public AndroidInjector build() {
        if (module == null) {
          module = new PhotoPlayerModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(c.a.a.a.a_2.j(PhotoPlayerFragment.class, new StringBuilder(),
              " must be set"));
        }
        return new PhotoPlayerFragmentInjector(this, null);
      }

      @Override
      public void seedInstance(Object instance) {
        PhotoPlayerFragment fragment = (PhotoPlayerFragment) instance;
        if (fragment == null) {
          throw null;
        }
        this.fragment = fragment;
      }
    }

    /**
     * Sets the VideoPlayerFragment presenter the same way as PhotoPlayerFragmentInjector, with no
     * null check on the module.
     */
    public final class VideoPlayerFragmentInjector implements AndroidInjector {
      public VideoPlayerModule module;

      public VideoPlayerFragmentInjector(VideoPlayerFragmentBuilderImpl builder, MainBaseActivityProvider provider) {
        module = builder.module;
      }

      @Override
      public void inject(Object instance) {
        ((VideoPlayerFragment) instance).presenter = a.a.a.a.a_2.Y0(module, AppComponent.this.configProvider.get(),
            a.a.a.a.a_2.X0(AppComponent.this.appModule));
      }
    }

    /**
     * Same build and seed rules as the activity builders, for VideoPlayerFragment.
     */
    public final class VideoPlayerFragmentBuilderImpl extends VideoPlayerFragmentBuilder {
      public VideoPlayerModule module;
      public VideoPlayerFragment fragment;

      public VideoPlayerFragmentBuilderImpl(MainBaseActivityProvider provider) {}

      @Override
      public AndroidInjector build() {
        if (module == null) {
          module = new VideoPlayerModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(c.a.a.a.a_2.j(VideoPlayerFragment.class, new StringBuilder(),
              " must be set"));
        }
        return new VideoPlayerFragmentInjector(this, null);
      }

      @Override
      public void seedInstance(Object instance) {
        VideoPlayerFragment fragment = (VideoPlayerFragment) instance;
        if (fragment == null) {
          throw null;
        }
        this.fragment = fragment;
      }
    }

    /**
     * Unlike the other injectors, it also keeps the fragment that was seeded into its builder.
     */
    public final class ProgramDetailFragmentInjector implements AndroidInjector {
      public ProgramDetailModule module;
      public ProgramDetailFragment fragment;

      public ProgramDetailFragmentInjector(ProgramDetailFragmentBuilderImpl builder, MainBaseActivityProvider provider) {
        module = builder.module;
        // The seeded fragment is captured at build time. inject() uses it, and not the instance
        // passed in, to create the PageAdapter.
        fragment = builder.fragment;
      }

      @Override
      public void inject(Object instance) {
        ProgramDetailFragment detailFragment = (ProgramDetailFragment) instance;
        ProgramDetailModule module = this.module;
        DataManager dataManager = AppComponent.this.configProvider.get();
        SchedulerProvider schedulerProvider = a.a.a.a.a_2.X0(AppComponent.this.appModule);
        if (module == null) {
          throw null;
        }
        // A fresh presenter and page adapter are made on each inject() call.
        ProgramDetailPresenter presenter = new ProgramDetailPresenter(dataManager, schedulerProvider);
        c.f.a.c.f.o.l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
        detailFragment.presenter = presenter;
        ProgramDetailModule adapterModule = this.module;
        // If inject() receives a fragment other than the seeded one, the page adapter is still
        // built from the seeded fragment.
        Fragment seededFragment = fragment;
        if (adapterModule == null) {
          throw null;
        }
        PageAdapter pageAdapter = new PageAdapter(seededFragment.b0());
        c.f.a.c.f.o.l_2.p(pageAdapter, "Cannot return null from a non-@Nullable @Provides method");
        detailFragment.pageAdapter = pageAdapter;
      }
    }

    /**
     * Same build and seed rules as the activity builders, for ProgramDetailFragment. The fragment
     * set here is also handed to the injector.
     */
    public final class ProgramDetailFragmentBuilderImpl extends ProgramDetailFragmentBuilder {
      public ProgramDetailModule module;
      public ProgramDetailFragment fragment;

      public ProgramDetailFragmentBuilderImpl(MainBaseActivityProvider provider) {}

      @Override
      public AndroidInjector build() {
        if (module == null) {
          module = new ProgramDetailModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(c.a.a.a.a_2.j(ProgramDetailFragment.class, new StringBuilder(),
              " must be set"));
        }
        return new ExerciseProgramDetailsSubcomponent.ProgramDetailFragmentInjector(this, null);
      }

      @Override
      public void seedInstance(Object instance) {
        ProgramDetailFragment fragment = (ProgramDetailFragment) instance;
        if (fragment == null) {
          throw null;
        }
        this.fragment = fragment;
      }
    }
  }

  /**
   * Same build and seed rules as AssessmentMembershipDetailsBuilder, for
   * ExerciseProgramDetailsActivity. Each build() makes a new subcomponent with its own three
   * fragment builder providers.
   */
  public final class ExerciseProgramDetailsSubcomponentBuilder extends ExerciseProgramDetailsBaseActivity {
    public ExerciseProgramDetailsModule module;
    public ExerciseProgramDetailsActivity activity;

    public ExerciseProgramDetailsSubcomponentBuilder(MainBaseActivityProvider provider) {}

    @Override
    public AndroidInjector build() {
      if (module == null) {
        module = new ExerciseProgramDetailsModule();
      }
      if (activity == null) {
        throw new IllegalStateException(c.a.a.a.a_2.j(ExerciseProgramDetailsActivity.class, new StringBuilder(),
            " must be set"));
      }
      return new ExerciseProgramDetailsSubcomponent(this, null);
    }

    @Override
    public void seedInstance(Object instance) {
      ExerciseProgramDetailsActivity activity = (ExerciseProgramDetailsActivity) instance;
      if (activity == null) {
        throw null;
      }
      this.activity = activity;
    }
  }
}

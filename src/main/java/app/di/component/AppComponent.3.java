package app.di.component;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.assessmentcategory.AssessmentCategoryModule;
import c.c.f.coachdocs.CoachDocsHolder;
import c.c.f.coachdocs.CoachDocsPresenter;
import ui.coachfile.CoachFilePlaceholder;
import ui.coachfile.CoachFilePresenter;
import ui.coachfile.adapter.CoachFileAdapter;
import app.data.manager.DataManager;
import app.di.module.AppModule;
import app.feedback.ContactUsPresenter;
import app.feedback.StubFeedbackModel;
import app.intro.IntroPresenter;
import app.intro.IntroStub;
import app.intro.fragment.BaseIntroFragment;
import app.intro.fragment.IntroFragment;
import app.intro.fragment.IntroHostPresenter;
import app.intro.fragment.IntroModule;
import app.membership.MembershipPlaceholder;
import app.profile.social.adapter.SocialNetworkAdapter;
import app.program.create.ExerciseProgramPlaceholder;
import app.program.create.ExerciseProgramPresenter;
import app.ui.base.AddCourseDocumentBaseActivity;
import app.ui.base.AssessmentCategoryBaseActivity;
import app.ui.base.AssessmentMembershipDetailsBaseActivity;
import app.ui.base.ContactUsBaseActivity;
import app.ui.base.CourseDetailsBaseActivity;
import app.ui.base.CourseListBaseActivity;
import app.ui.base.CreateExerciseProgramBaseActivity;
import app.ui.base.IntroBaseActivity;
import app.ui.base.MainBaseActivity;
import app.ui.base.NotificationDetailBaseActivity;
import app.ui.base.ShowAssessmentDetailBaseActivity;
import app.ui.base.ShowAssessmentListBaseActivity;
import app.ui.base.ShowGymDetailBaseActivity;
import app.ui.base.ShowSearchAssessmentBaseActivity;
import app.ui.base.ShowWorkoutPlayerBaseActivity;
import app.ui.base.TransactionDetailsBaseActivity;
import app.ui.base.UpgradeToCoachBaseActivity;
import app.ui.base.UserProfileBaseActivity;
import app.ui.base.UserVerifyBaseActivity;
import app.ui.deletedialog.DeleteDialogFragment;
import app.ui.deletedialog.DeleteDialogMembersInjector;
import app.ui.deletedialog.DeleteDialogStub;
import app.util.rx.SchedulerProvider;
import app.workout.SelectExerciseProgramWorkOutModule;
import app.workout.SelectExerciseProgramWorkOutViewModel;
import app.workout.adddialog.AddWorkOutBase;
import app.workout.adddialog.AddWorkOutDialog;
import app.workout.adddialog.AddWorkOutViewModel;
import app.workout.adddialog.EmptyDialogBase;
import app.workout.item.WorkOutAdapter;
import app.workout.program.ProgramWorkOutAdapter;
import com.belrilia.uI.addCourseDocument.AddCourseDocumentActivity;
import com.belrilia.uI.assessmentCategoryActivity.AssessmentCategoryActivity;
import com.belrilia.uI.assessmentMembershipDetails.AssessmentMembershipDetailsActivity;
import com.belrilia.uI.contactUs.ContactUsActivity;
import com.belrilia.uI.createExerciseProgram.CreateExerciseProgramActivity;
import com.belrilia.uI.intro.IntroActivity;
import com.belrilia.uI.selectExerciseProgramWorkOut.SelectExerciseProgramWorkOutActivity;
import com.belrilia.uI.upgradeToC.upgradeToCoach.UpgradeToCoachActivity;
import common.support.StringUtils;
import core.binding.TextBindingAdapters;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Dagger component that builds the injectors for the activities and their fragments.
 */
public final class AppComponent implements ComponentHolder {

	/**
	 * These run at construction, while contextProvider, configProvider and appModule are still
	 * null, so a provider that read those fields at creation time would hit null.
	 */
	public Provider<MainBaseActivity> addCourseDocumentBuilderProvider = new MainBaseActivityProvider(this);
	public Provider<UserVerifyBaseActivity> introBuilderProvider = new UserVerifyBaseActivityProvider(this);
	public Provider<NotificationDetailBaseActivity> contactUsBuilder = new NotificationDetailBaseActivityProvider(this);
	public Provider<ShowAssessmentListBaseActivity> assessmentCategoryBuilder =
			new ShowAssessmentListBaseActivityProvider(this);
	public Provider<ShowSearchAssessmentBaseActivity> assessmentCategoryBuilderProvider =
			new ShowSearchAssessmentBaseActivityProvider(this);
	public Provider<ShowAssessmentDetailBaseActivity> assessmentFactory2 =
			new ShowAssessmentDetailBaseActivityProvider(this);
	public Provider<ShowGymDetailBaseActivity> assessmentCategoryBuilderProvider3 =
			new ShowGymDetailBaseActivityProvider(this);
	public Provider<CourseListBaseActivity> addCourseDocumentFactory = new CourseListBaseActivityProvider(this);
	public Provider<CourseDetailsBaseActivity> assessmentCategoryBuilderProvider4 =
			new CourseDetailsBaseActivityProvider(this);
	public Provider<TransactionDetailsBaseActivity> createWorkOutFactory =
			new TransactionDetailsBaseActivityProvider(this);
	public Provider<UserProfileBaseActivity> answerFactory = new UserProfileBaseActivityProvider(this);
	public Provider<ShowWorkoutPlayerBaseActivity> showWorkoutPlayerSubcomponentFactory =
			new ShowWorkoutPlayerBaseActivityProvider(this);
	/**
	 * These three are not set here. They must be assigned before any inject() runs, because every
	 * injector calls get() on contextProvider or configProvider and would throw
	 * NullPointerException.
	 */
	public Provider<Context> contextProvider;
	public Provider<DataManager> configProvider;
	public AppModule appModule;

	/**
	 * Holds the module and activity until build(). The module is optional and defaults to a new
	 * instance; the activity is required.
	 */
	public final class AssessmentMembershipDetailsSubcomponentBuilder extends AssessmentMembershipDetailsBaseActivity {
		public MembershipPlaceholder module;
		public AssessmentMembershipDetailsActivity activity;

		public AssessmentMembershipDetailsSubcomponentBuilder() {}

		/**
		 * A missing module is created with its no-argument constructor. A missing activity makes
		 * build() throw IllegalStateException naming the activity class.
		 */
		@Override
		public AndroidInjector build() {
			if (module == null) {
				module = new MembershipPlaceholder();
			}
			if (activity == null) {
				throw new IllegalStateException(StringUtils.appendClassName(AssessmentMembershipDetailsActivity.class,
						new StringBuilder(), " must be set"));
			}
			return new AssessmentMembershipDetailsSubcomponent(this);
		}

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
	 * Same contract as the other builders: the module defaults, the activity must be seeded before
	 * build().
	 */
	public final class AssessmentCategorySubcomponentBuilder extends AssessmentCategoryBaseActivity {
		public AssessmentCategoryModule module;
		public AssessmentCategoryActivity activity;

		public AssessmentCategorySubcomponentBuilder() {}

		@Override
		public AndroidInjector build() {
			if (module == null) {
				module = new AssessmentCategoryModule();
			}
			if (activity == null) {
				throw new IllegalStateException(StringUtils.appendClassName(AssessmentCategoryActivity.class,
						new StringBuilder(), " must be set"));
			}
			return new AssessmentCategorySubcomponent(this);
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
	 * Injects IntroActivity and owns the provider for IntroFragment builders, so fragment
	 * injection runs inside this activity's subcomponent.
	 */
	public final class IntroSubcomponent implements AndroidInjector {
		public Provider<BaseIntroFragment> introFragmentBuilderProvider = new IntroFragmentProvider(this);
		public IntroStub module;

		/**
		 * Copies only the module; the activity held by the builder is not kept.
		 */
		public IntroSubcomponent(IntroSubcomponentBuilder builder) {
			module = builder.module;
		}

		@Override
		public void inject(Object instance) {
			IntroActivity activity = (IntroActivity) instance;
			// Only IntroFragment is mapped, so a fragment of any other class has no entry here.
			Map map = Collections.singletonMap(IntroFragment.class, introFragmentBuilderProvider);
			activity.fragmentInjector = new dagger.android.DispatchingAndroidInjector<>(map);
			IntroStub module = this.module;
			DataManager dataManager = AppComponent.this.configProvider.get();
			SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
			// build() always fills the module, so this throws only if the public field was cleared
			// afterwards. By then configProvider.get() has already run.
			if (module == null) {
				throw null;
			}
			IntroPresenter viewModel = new IntroPresenter(dataManager, schedulerProvider);
			c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
			activity.viewModel = viewModel;
		}

		public final class IntroFragmentSubcomponent implements AndroidInjector {
			public IntroModule module;

			public IntroFragmentSubcomponent(IntroFragmentSubcomponentBuilder builder) {
				module = builder.module;
			}

			/**
			 * Each call builds a separate IntroHostPresenter, so two fragments never share one.
			 */
			@Override
			public void inject(Object instance) {
				IntroFragment fragment = (IntroFragment) instance;
				IntroModule module = this.module;
				DataManager dataManager = AppComponent.this.configProvider.get();
				SchedulerProvider schedulerProvider =
						TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
				if (module == null) {
					throw null;
				}
				IntroHostPresenter viewModel = new IntroHostPresenter(dataManager, schedulerProvider);
				c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
				fragment.viewModel = viewModel;
			}
		}

		/**
		 * Nested in IntroSubcomponent, so each builder belongs to one activity's subcomponent.
		 */
		public final class IntroFragmentSubcomponentBuilder extends BaseIntroFragment {
			public IntroModule module;
			public IntroFragment fragment;

			public IntroFragmentSubcomponentBuilder() {}

			@Override
			public AndroidInjector build() {
				if (module == null) {
					module = new IntroModule();
				}
				if (fragment == null) {
					throw new IllegalStateException(StringUtils.appendClassName(IntroFragment.class, new StringBuilder(),
							" must be set"));
				}
				// IntroFragmentSubcomponent is an inner class. It binds to the IntroSubcomponent
				// enclosing this builder and reaches the app-level providers through it.
				return new IntroSubcomponent.IntroFragmentSubcomponent(this);
			}

			@Override
			public void seedInstance(Object instance) {
				IntroFragment fragment = (IntroFragment) instance;
				if (fragment == null) {
					throw null;
				}
				this.fragment = fragment;
			}
		}
	}

	public final class IntroSubcomponentBuilder extends IntroBaseActivity {
		public IntroStub module;
		public IntroActivity activity;

		public IntroSubcomponentBuilder() {}

		@Override
		public AndroidInjector build() {
			if (module == null) {
				module = new IntroStub();
			}
			if (activity == null) {
				throw new IllegalStateException(StringUtils.appendClassName(IntroActivity.class, new StringBuilder(),
						" must be set"));
			}
			return new IntroSubcomponent(this);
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
	 * Provides three values for ContactUsActivity from the same module: adapter, layout manager
	 * and presenter.
	 */
	public final class ContactUsSubcomponent implements AndroidInjector {
		public StubFeedbackModel module;

		public ContactUsSubcomponent(ContactUsSubcomponentBuilder builder) {
			module = builder.module;
		}

		@Override
		public void inject(Object instance) {
			// this.module is read again before each provision. When it is null, the first check
			// throws before anything is assigned.
			ContactUsActivity activity = (ContactUsActivity) instance;
			if (this.module == null) {
				throw null;
			}
			SocialNetworkAdapter adapter = new SocialNetworkAdapter();
			c.f.a.c.f.o.l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
			activity.adapter = adapter;
			StubFeedbackModel layoutModule = this.module;
			Context context = AppComponent.this.contextProvider.get();
			if (layoutModule == null) {
				throw null;
			}
			activity.layoutManager = StringUtils.provideLinearLayoutManager(1, false,
					"Cannot return null from a non-@Nullable @Provides method");
			StubFeedbackModel viewModelModule = this.module;
			DataManager dataManager = AppComponent.this.configProvider.get();
			SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
			if (viewModelModule == null) {
				throw null;
			}
			ContactUsPresenter viewModel = new ContactUsPresenter(dataManager, schedulerProvider);
			c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
			activity.viewModel = viewModel;
		}
	}

	/**
	 * The module defaults to a new StubFeedbackModel; the activity must be seeded before build().
	 */
	public final class ContactUsSubcomponentBuilder extends ContactUsBaseActivity {
		public StubFeedbackModel module;
		public ContactUsActivity activity;

		public ContactUsSubcomponentBuilder() {}

		@Override
		public AndroidInjector build() {
			if (module == null) {
				module = new StubFeedbackModel();
			}
			if (activity == null) {
				throw new IllegalStateException(StringUtils.appendClassName(ContactUsActivity.class, new StringBuilder(),
						" must be set"));
			}
			return new ContactUsSubcomponent(this);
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
	 * Injects viewModel, adapter and layoutManager in that order. Every call creates new
	 * instances.
	 */
	public final class AddCourseDocumentSubcomponent implements AndroidInjector {
		public CoachDocsHolder module;

		public AddCourseDocumentSubcomponent(AddCourseDocumentSubcomponentBuilder builder) {
			module = builder.module;
		}

		@Override
		public void inject(Object instance) {
			AddCourseDocumentActivity activity = (AddCourseDocumentActivity) instance;
			CoachDocsHolder viewModelModule = this.module;
			DataManager dataManager = AppComponent.this.configProvider.get();
			SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
			if (viewModelModule == null) {
				throw null;
			}
			CoachDocsPresenter viewModel = new CoachDocsPresenter(dataManager, schedulerProvider);
			c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
			activity.viewModel = viewModel;
			if (this.module == null) {
				throw null;
			}
			// A new adapter per activity. It is never shared with UpgradeToCoachActivity, although
			// both use CoachFileAdapter.
			CoachFileAdapter adapter = new CoachFileAdapter();
			c.f.a.c.f.o.l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
			activity.adapter = adapter;
			CoachDocsHolder layoutModule = this.module;
			Context context = AppComponent.this.contextProvider.get();
			if (layoutModule == null) {
				throw null;
			}
			activity.layoutManager = StringUtils.provideGridLayoutManager(context, 1, 1, false,
					"Cannot return null from a non-@Nullable @Provides method");
		}
	}

	/**
	 * The module defaults to a new CoachDocsHolder; the activity must be seeded before build().
	 */
	public final class AddCourseDocumentSubcomponentBuilder extends AddCourseDocumentBaseActivity {
		public CoachDocsHolder module;
		public AddCourseDocumentActivity activity;

		public AddCourseDocumentSubcomponentBuilder() {}

		@Override
		public AndroidInjector build() {
			if (module == null) {
				module = new CoachDocsHolder();
			}
			if (activity == null) {
				throw new IllegalStateException(StringUtils.appendClassName(AddCourseDocumentActivity.class,
						new StringBuilder(), " must be set"));
			}
			return new AddCourseDocumentSubcomponent(this);
		}

		@Override
		public void seedInstance(Object instance) {
			AddCourseDocumentActivity activity = (AddCourseDocumentActivity) instance;
			if (activity == null) {
				throw null;
			}
			this.activity = activity;
		}
	}

	/**
	 * Same provision order as AddCourseDocumentSubcomponent, but the presenter is a
	 * CoachFilePresenter.
	 */
	public final class UpgradeToCoachSubcomponent implements AndroidInjector {
		public CoachFilePlaceholder module;

		public UpgradeToCoachSubcomponent(UpgradeToCoachBuilder builder) {
			module = builder.module;
		}

		@Override
		public void inject(Object instance) {
			UpgradeToCoachActivity activity = (UpgradeToCoachActivity) instance;
			CoachFilePlaceholder viewModelModule = this.module;
			DataManager dataManager = AppComponent.this.configProvider.get();
			SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
			if (viewModelModule == null) {
				throw null;
			}
			CoachFilePresenter viewModel = new CoachFilePresenter(dataManager, schedulerProvider);
			c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
			activity.viewModel = viewModel;
			if (this.module == null) {
				throw null;
			}
			CoachFileAdapter adapter = new CoachFileAdapter();
			c.f.a.c.f.o.l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
			activity.adapter = adapter;
			CoachFilePlaceholder layoutModule = this.module;
			Context context = AppComponent.this.contextProvider.get();
			if (layoutModule == null) {
				throw null;
			}
			activity.layoutManager = StringUtils.provideGridLayoutManager(context, 1, 1, false,
					"Cannot return null from a non-@Nullable @Provides method");
		}
	}

	/**
	 * The module defaults to a new CoachFilePlaceholder; the activity must be seeded before
	 * build().
	 */
	public final class UpgradeToCoachBuilder extends UpgradeToCoachBaseActivity {
		public CoachFilePlaceholder module;
		public UpgradeToCoachActivity activity;

		public UpgradeToCoachBuilder() {}

		@Override
		public AndroidInjector build() {
			if (module == null) {
				module = new CoachFilePlaceholder();
			}
			if (activity == null) {
				throw new IllegalStateException(StringUtils.appendClassName(UpgradeToCoachActivity.class,
						new StringBuilder(), " must be set"));
			}
			return new UpgradeToCoachSubcomponent(this);
		}

		@Override
		public void seedInstance(Object instance) {
			UpgradeToCoachActivity activity = (UpgradeToCoachActivity) instance;
			if (activity == null) {
				throw null;
			}
			this.activity = activity;
		}
	}

	/**
	 * Owns the DeleteDialogFragment provider for this activity. The provider is created once per
	 * subcomponent and reused by every inject call.
	 */
	public final class CreateExerciseProgramSubcomponent implements AndroidInjector {
		public Provider<DeleteDialogMembersInjector> deleteDialogFragmentProvider =
				new CreateExerciseProgramDeleteDialogProvider(this);
		public ExerciseProgramPlaceholder module;

		public CreateExerciseProgramSubcomponent(CreateExerciseProgramSubcomponentBuilder builder) {
			module = builder.module;
		}

		@Override
		public void inject(Object instance) {
			CreateExerciseProgramActivity activity = (CreateExerciseProgramActivity) instance;
			// Only DeleteDialogFragment is mapped for fragments hosted by this activity.
			Map map = Collections.singletonMap(DeleteDialogFragment.class, deleteDialogFragmentProvider);
			activity.fragmentInjector = new dagger.android.DispatchingAndroidInjector<>(map);
			if (this.module == null) {
				throw null;
			}
			// These provided values are built but not kept.
			new RecyclerView.f_2();
			new ArrayList<>();
			ExerciseProgramPlaceholder layoutModule = this.module;
			Context context = AppComponent.this.contextProvider.get();
			if (layoutModule == null) {
				throw null;
			}
			c.f.a.c.f.o.l_2.p(new GridLayoutManager(context, 4, 1, false),
					"Cannot return null from a non-@Nullable @Provides method");
			ExerciseProgramPlaceholder viewModelModule = this.module;
			DataManager dataManager = AppComponent.this.configProvider.get();
			SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
			if (viewModelModule == null) {
				throw null;
			}
			ExerciseProgramPresenter viewModel = new ExerciseProgramPresenter(dataManager, schedulerProvider);
			c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
			activity.viewModel = viewModel;
		}

		/**
		 * Makes a fresh delete-dialog view model on each inject, using the app-level data manager
		 * and scheduler provider.
		 */
		public final class DeleteDialogSubcomponent implements AndroidInjector {
			public DeleteDialogStub module;

			public DeleteDialogSubcomponent(DeleteDialogSubcomponentBuilder builder) {
				module = builder.module;
			}

			@Override
			public void inject(Object instance) {
				((DeleteDialogFragment) instance).viewModel = TextBindingAdapters.provideDeleteDialogViewModel(module,
						AppComponent.this.configProvider.get(),
						TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule));
			}
		}

		/**
		 * The module defaults to a new DeleteDialogStub; the fragment must be seeded before
		 * build().
		 */
		public final class DeleteDialogSubcomponentBuilder extends DeleteDialogMembersInjector {
			public DeleteDialogStub module;
			public DeleteDialogFragment fragment;

			public DeleteDialogSubcomponentBuilder() {}

			@Override
			public AndroidInjector build() {
				if (module == null) {
					module = new DeleteDialogStub();
				}
				if (fragment == null) {
					throw new IllegalStateException(StringUtils.appendClassName(DeleteDialogFragment.class,
							new StringBuilder(), " must be set"));
				}
				// Refers to the class nested in CreateExerciseProgramSubcomponent, not the
				// same-named one in SelectWorkOutSubcomponent.
				return new CreateExerciseProgramSubcomponent.DeleteDialogSubcomponent(this);
			}

			@Override
			public void seedInstance(Object instance) {
				DeleteDialogFragment fragment = (DeleteDialogFragment) instance;
				if (fragment == null) {
					throw null;
				}
				this.fragment = fragment;
			}
		}
	}

	/**
	 * The module defaults to a new ExerciseProgramPlaceholder; the activity must be seeded before
	 * build().
	 */
	public final class CreateExerciseProgramSubcomponentBuilder extends CreateExerciseProgramBaseActivity {
		public ExerciseProgramPlaceholder module;
		public CreateExerciseProgramActivity activity;

		public CreateExerciseProgramSubcomponentBuilder() {}

		@Override
		public AndroidInjector build() {
			if (module == null) {
				module = new ExerciseProgramPlaceholder();
			}
			if (activity == null) {
				throw new IllegalStateException(StringUtils.appendClassName(CreateExerciseProgramActivity.class,
						new StringBuilder(), " must be set"));
			}
			return new CreateExerciseProgramSubcomponent(this);
		}

		@Override
		public void seedInstance(Object instance) {
			CreateExerciseProgramActivity activity = (CreateExerciseProgramActivity) instance;
			if (activity == null) {
				throw null;
			}
			this.activity = activity;
		}
	}

	/**
	 * Injects the workout selection screen and owns the providers for its two dialogs,
	 * DeleteDialogFragment and AddWorkOutDialog.
	 */
	public final class SelectWorkOutSubcomponent implements AndroidInjector {
		public SelectExerciseProgramWorkOutModule module;
		public Provider<DeleteDialogMembersInjector> deleteDialogMembersProvider;
		public Provider<AddWorkOutBase> addWorkOutBaseProvider;

		/**
		 * The module is copied before the providers are created. Both providers receive this
		 * subcomponent and are reused across inject calls.
		 */
		public SelectWorkOutSubcomponent(SelectExerciseProgramWorkOutSubcomponentBuilder builder) {
			module = builder.module;
			deleteDialogMembersProvider = new SelectWorkOutDeleteDialogProvider(this);
			addWorkOutBaseProvider = new SelectWorkOutAddWorkOutProvider(this);
		}

		@Override
		public void inject(Object instance) {
			// Sets viewModel, the two adapters, the two layout managers and then the fragment
			// injector.
			SelectExerciseProgramWorkOutActivity activity = (SelectExerciseProgramWorkOutActivity) instance;
			SelectExerciseProgramWorkOutModule viewModelModule = this.module;
			DataManager dataManager = AppComponent.this.configProvider.get();
			SchedulerProvider schedulerProvider = TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
			if (viewModelModule == null) {
				throw null;
			}
			SelectExerciseProgramWorkOutViewModel viewModel =
					new SelectExerciseProgramWorkOutViewModel(dataManager, schedulerProvider);
			c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
			activity.viewModel = viewModel;
			if (this.module == null) {
				throw null;
			}
			WorkOutAdapter workOutAdapter = new WorkOutAdapter();
			c.f.a.c.f.o.l_2.p(workOutAdapter, "Cannot return null from a non-@Nullable @Provides method");
			activity.workOutAdapter = workOutAdapter;
			if (this.module == null) {
				throw null;
			}
			ProgramWorkOutAdapter programWorkOutAdapter = new ProgramWorkOutAdapter();
			c.f.a.c.f.o.l_2.p(programWorkOutAdapter, "Cannot return null from a non-@Nullable @Provides method");
			activity.programWorkOutAdapter = programWorkOutAdapter;
			// Each list gets its own manager. RecyclerView rejects a LayoutManager that is already
			// attached to another RecyclerView, so one instance cannot be shared.
			activity.workOutLayoutManager = createLayoutManager();
			activity.programWorkOutLayoutManager = createLayoutManager();
			// Two entries, one per dialog class this activity hosts. A dialog class not listed
			// here has no entry.
			dagger.internal.MapBuilder mapBuilder = new dagger.internal.MapBuilder<>(2);
			Provider<DeleteDialogMembersInjector> deleteDialogProvider = deleteDialogMembersProvider;
			mapBuilder.a.put(DeleteDialogFragment.class, deleteDialogProvider);
			Provider<AddWorkOutBase> addWorkOutProvider = this.addWorkOutBaseProvider;
			mapBuilder.a.put(AddWorkOutDialog.class, addWorkOutProvider);
			Map map = mapBuilder.a();
			activity.fragmentInjector = new dagger.android.DispatchingAndroidInjector<>(map);
		}

		/**
		 * Returns a new GridLayoutManager on every call. With one span and the default vertical
		 * orientation it lays items out as a single-column list. It throws NullPointerException
		 * when module is null, after context was already fetched.
		 */
		public final GridLayoutManager createLayoutManager() {
			SelectExerciseProgramWorkOutModule module = this.module;
			Context context = AppComponent.this.contextProvider.get();
			if (module == null) {
				throw null;
			}
			GridLayoutManager manager = new GridLayoutManager(context, 1);
			c.f.a.c.f.o.l_2.p(manager, "Cannot return null from a non-@Nullable @Provides method");
			return manager;
		}

		/**
		 * Injects AddWorkOutDialog with a new AddWorkOutViewModel on each call.
		 */
		public final class AddWorkOutDialogSubcomponent implements AndroidInjector {
			public EmptyDialogBase module;

			public AddWorkOutDialogSubcomponent(AddWorkOutDialogSubcomponentBuilder builder) {
				module = builder.module;
			}

			@Override
			public void inject(Object instance) {
				AddWorkOutDialog dialog = (AddWorkOutDialog) instance;
				EmptyDialogBase module = this.module;
				DataManager dataManager = AppComponent.this.configProvider.get();
				SchedulerProvider schedulerProvider =
						TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule);
				if (module == null) {
					throw null;
				}
				AddWorkOutViewModel viewModel = new AddWorkOutViewModel(dataManager, schedulerProvider);
				c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
				dialog.viewModel = viewModel;
			}
		}

		/**
		 * The module defaults to a new EmptyDialogBase; the dialog must be seeded before build().
		 */
		public final class AddWorkOutDialogSubcomponentBuilder extends AddWorkOutBase {
			public EmptyDialogBase module;
			public AddWorkOutDialog dialog;

			public AddWorkOutDialogSubcomponentBuilder() {}

			@Override
			public AndroidInjector build() {
				if (module == null) {
					module = new EmptyDialogBase();
				}
				if (dialog == null) {
					throw new IllegalStateException(StringUtils.appendClassName(AddWorkOutDialog.class,
							new StringBuilder(), " must be set"));
				}
				// AddWorkOutDialogSubcomponent is an inner class of SelectWorkOutSubcomponent, so
				// it binds to the instance that encloses this builder.
				return new SelectWorkOutSubcomponent.AddWorkOutDialogSubcomponent(this);
			}

			@Override
			public void seedInstance(Object instance) {
				AddWorkOutDialog dialog = (AddWorkOutDialog) instance;
				if (dialog == null) {
					throw null;
				}
				this.dialog = dialog;
			}
		}

		/**
		 * Separate from the same-named class in CreateExerciseProgramSubcomponent. Only this
		 * subcomponent's providers lead here.
		 */
		public final class DeleteDialogSubcomponent implements AndroidInjector {
			public DeleteDialogStub module;

			public DeleteDialogSubcomponent(DeleteDialogSubcomponentBuilder builder) {
				module = builder.module;
			}

			@Override
			public void inject(Object instance) {
				((DeleteDialogFragment) instance).viewModel = TextBindingAdapters.provideDeleteDialogViewModel(module,
						AppComponent.this.configProvider.get(),
						TextBindingAdapters.provideSchedulerProvider(AppComponent.this.appModule));
			}
		}

		/**
		 * The module defaults to a new DeleteDialogStub; the fragment must be seeded before
		 * build().
		 */
		public final class DeleteDialogSubcomponentBuilder extends DeleteDialogMembersInjector {
			public DeleteDialogStub module;
			public DeleteDialogFragment fragment;

			public DeleteDialogSubcomponentBuilder() {}

			@Override
			public AndroidInjector build() {
				if (module == null) {
					module = new DeleteDialogStub();
				}
				if (fragment == null) {
					throw new IllegalStateException(StringUtils.appendClassName(DeleteDialogFragment.class,
							new StringBuilder(), " must be set"));
				}
				// Unqualified, so it resolves to the DeleteDialogSubcomponent nested in
				// SelectWorkOutSubcomponent.
				return new DeleteDialogSubcomponent(this);
			}

			@Override
			public void seedInstance(Object instance) {
				DeleteDialogFragment fragment = (DeleteDialogFragment) instance;
				if (fragment == null) {
					throw null;
				}
				this.fragment = fragment;
			}
		}
	}
}

package app.di.component;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import app.data.manager.DataManager;
import app.di.module.AppModule;
import app.di.module.ComponentModule;
import app.ui.addcoursedocument.AddCourseDocumentModule;
import app.ui.assessmentcategory.AssessmentCategoryModule;
import app.ui.base.AddCourseDocumentBaseActivity;
import app.ui.base.AssessmentCategoryBaseActivity;
import app.ui.base.ContactUsBaseActivity;
import app.ui.base.CreateCourseBaseActivity;
import app.ui.base.CreateWorkOutBaseActivity;
import app.ui.base.EighthActivityInjectorBuilder;
import app.ui.base.EleventhActivityInjectorBuilder;
import app.ui.base.ExerciseProgramMembershipBaseActivity;
import app.ui.base.FifthActivityInjectorBuilder;
import app.ui.base.FirstActivityInjectorBuilder;
import app.ui.base.FourthActivityInjectorBuilder;
import app.ui.base.IntroBaseActivity;
import app.ui.base.MyWorkOutListBaseActivity;
import app.ui.base.NinthActivityInjectorBuilder;
import app.ui.base.SecondActivityInjectorBuilder;
import app.ui.base.SelectExerciseProgramWorkOutBaseActivity;
import app.ui.base.SeventhActivityInjectorBuilder;
import app.ui.base.ShowMyExerciseProgramBaseActivity;
import app.ui.base.SixthActivityInjectorBuilder;
import app.ui.base.TenthActivityInjectorBuilder;
import app.ui.base.ThirdActivityInjectorBuilder;
import app.ui.base.WebViewBaseActivity;
import app.ui.contactus.ContactUsModule;
import app.ui.createcourse.CreateCourseModule;
import app.course.create.CreateCourseViewModel;
import app.course.schedule.CourseTimeDialogBase;
import app.ui.createcourse.coursetime.CourseTimeModule;
import app.course.schedule.SelectCourseTimeDialog;
import app.course.schedule.SelectCourseTimeViewModel;
import app.ui.createworkout.CreateWorkOutViewModel;
import app.ui.createworkout.TransactionListModule;
import app.ui.deletedialog.DeleteDialogFragment;
import app.ui.deletedialog.DeleteDialogModule;
import app.ui.deletedialog.DeleteDialogView;
import app.ui.exerciseprogrammembership.ExerciseProgramMembershipModule;
import app.ui.exerciseprogrammembership.ExerciseProgramMembershipViewModel;
import app.exercise.program.adapter2.ExerciseProgramAdapter;
import app.ui.intro.IntroModule;
import app.workout.list.MyWorkOutListPresenter;
import app.ui.myworkoutlist.WorkOutListModule;
import app.workout.list.adapter.MyWorkOutListAdapter;
import app.ui.selectexerciseprogramworkout.SelectExerciseProgramWorkOutModule;
import app.ui.showmyexerciseprogram.MyExerciseProgramModule;
import app.ui.showmyexerciseprogram.ShowMyExerciseProgramViewModel;
import app.myexercise.adapter.MyExerciseProgramAdapter;
import app.ui.webview.WebViewModule;
import app.ui.webview.WebViewViewModel;
import app.utils.rx.SchedulerProvider;
import com.belrilia.uI.addCourseDocument.AddCourseDocumentActivity;
import com.belrilia.uI.assessmentCategoryActivity.AssessmentCategoryActivity;
import com.belrilia.uI.contactUs.ContactUsActivity;
import com.belrilia.uI.createCourse.CreateCourseActivity;
import com.belrilia.uI.createWorkOut.CreateWorkOutActivity;
import com.belrilia.uI.exerciseProgramMembership.ExerciseProgramMembershipActivity;
import com.belrilia.uI.intro.IntroActivity;
import com.belrilia.uI.myWorkOutList.MyWorkOutListActivity;
import com.belrilia.uI.selectExerciseProgramWorkOut.SelectExerciseProgramWorkOutActivity;
import com.belrilia.uI.showMyExerciseProgram.ShowMyExerciseProgramActivity;
import com.belrilia.uI.webView.WebViewActivity;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

// The FirstActivityInjectorBuilderProvider argument of the nested constructors is an unused marker.
public final class DaggerAppComponent implements AppComponent {
    /**
     * These providers receive this component while its fields are still being initialized, before
     * contextProvider and dataManagerProvider are set. Anything they read from the component is
     * usable only once those fields have been assigned.
     */
    public Provider<FirstActivityInjectorBuilder> firstActivityInjectorBuilderProvider =
            new FirstActivityInjectorBuilderProvider(this);
    public Provider<SecondActivityInjectorBuilder> secondActivityInjectorBuilderProvider =
            new SecondActivityInjectorBuilderProvider(this);
    public Provider<ThirdActivityInjectorBuilder> thirdActivityInjectorBuilderProvider =
            new ThirdActivityInjectorBuilderProvider(this);
    public Provider<FourthActivityInjectorBuilder> fourthActivityInjectorBuilderProvider =
            new FourthActivityInjectorBuilderProvider(this);
    public Provider<FifthActivityInjectorBuilder> fifthActivityInjectorBuilderProvider =
            new FifthActivityInjectorBuilderProvider(this);
    public Provider<SixthActivityInjectorBuilder> sixthActivityInjectorBuilderProvider =
            new SixthActivityInjectorBuilderProvider(this);
    public Provider<SeventhActivityInjectorBuilder> seventhActivityInjectorBuilderProvider =
            new SeventhActivityInjectorBuilderProvider(this);
    public Provider<EighthActivityInjectorBuilder> eighthActivityInjectorBuilderProvider =
            new EighthActivityInjectorBuilderProvider(this);
    public Provider<NinthActivityInjectorBuilder> ninthActivityInjectorBuilderProvider =
            new NinthActivityInjectorBuilderProvider(this);
    public Provider<TenthActivityInjectorBuilder> tenthActivityInjectorBuilderProvider =
            new TenthActivityInjectorBuilderProvider(this);
    public Provider<EleventhActivityInjectorBuilder> eleventhActivityInjectorBuilderProvider =
            new EleventhActivityInjectorBuilderProvider(this);
    public Provider<CreateWorkOutBaseActivity> createWorkOutBuilderProvider = new CreateWorkOutBuilderProvider(this);
    /**
     * contextProvider, dataManagerProvider and appModule start out null. The injectors read them
     * only inside inject, not when they are built, so they must be assigned before the first
     * injection. Otherwise the get() calls on the providers fail with a NullPointerException.
     */
    public Provider<Context> contextProvider;
    public ComponentModule componentModule;
    public Provider<Gson> gsonProvider;
    public Provider<DataManager> dataManagerProvider;
    public AppModule appModule;

    /**
     * Builder for the AssessmentCategoryActivity injector. seedInstance must be given the activity
     * before build. The module is optional and defaults to a new AssessmentCategoryModule.
     */
    public final class AssessmentCategorySubcomponent extends AssessmentCategoryBaseActivity {
        public AssessmentCategoryModule module;
        public AssessmentCategoryActivity activity;

        public AssessmentCategorySubcomponent(FirstActivityInjectorBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            // A module set beforehand is kept. Only a missing one is replaced, so a preset module
            // survives repeated build calls.
            if (module == null) {
                module = new AssessmentCategoryModule();
            }
            // Building without a seeded activity fails here, with the activity's class name in the
            // message, instead of later inside inject.
            if (activity == null) {
                throw new IllegalStateException(AssessmentCategoryActivity.class.getCanonicalName() + " must be set");
            }
            return new AssessmentCategoryInjector(this, null);
        }

        @Override
        public void seedInstance(Object instance) {
            // Null is rejected with a NullPointerException. An object of another type fails the
            // cast with a ClassCastException and leaves the previously seeded activity in place.
            if (instance == null) {
                throw new NullPointerException();
            }
            activity = (AssessmentCategoryActivity) instance;
        }
    }

    /**
     * Same seed-then-build rule as AssessmentCategorySubcomponent. The module defaults to a new
     * IntroModule.
     */
    public final class IntroSubcomponent extends IntroBaseActivity {
        public IntroModule module;
        public IntroActivity activity;

        public IntroSubcomponent(FirstActivityInjectorBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                module = new IntroModule();
            }
            if (activity == null) {
                throw new IllegalStateException(IntroActivity.class.getCanonicalName() + " must be set");
            }
            return new IntroInjector(this, null);
        }

        @Override
        public void seedInstance(Object instance) {
            if (instance == null) {
                throw new NullPointerException();
            }
            activity = (IntroActivity) instance;
        }
    }

    /**
     * Same seed-then-build rule. The module defaults to a new ContactUsModule.
     */
    public final class ContactUsSubcomponent extends ContactUsBaseActivity {
        public ContactUsModule module;
        public ContactUsActivity activity;

        public ContactUsSubcomponent(FirstActivityInjectorBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                module = new ContactUsModule();
            }
            if (activity == null) {
                throw new IllegalStateException(ContactUsActivity.class.getCanonicalName() + " must be set");
            }
            return new ContactUsInjector(this, null);
        }

        @Override
        public void seedInstance(Object instance) {
            if (instance == null) {
                throw new NullPointerException();
            }
            activity = (ContactUsActivity) instance;
        }
    }

    /**
     * Same seed-then-build rule. The module defaults to a new AddCourseDocumentModule.
     */
    public final class AddCourseDocumentSubcomponent extends AddCourseDocumentBaseActivity {
        public AddCourseDocumentModule module;
        public AddCourseDocumentActivity activity;

        public AddCourseDocumentSubcomponent(FirstActivityInjectorBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                module = new AddCourseDocumentModule();
            }
            if (activity == null) {
                throw new IllegalStateException(AddCourseDocumentActivity.class.getCanonicalName() + " must be set");
            }
            return new AddCourseDocumentInjector(this, null);
        }

        @Override
        public void seedInstance(Object instance) {
            if (instance == null) {
                throw new NullPointerException();
            }
            activity = (AddCourseDocumentActivity) instance;
        }
    }

    /**
     * Same seed-then-build rule. The module defaults to a new SelectExerciseProgramWorkOutModule.
     */
    public final class SelectExerciseProgramWorkOutSubcomponent extends SelectExerciseProgramWorkOutBaseActivity {
        public SelectExerciseProgramWorkOutModule module;
        public SelectExerciseProgramWorkOutActivity activity;

        public SelectExerciseProgramWorkOutSubcomponent(FirstActivityInjectorBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                module = new SelectExerciseProgramWorkOutModule();
            }
            if (activity == null) {
                throw new IllegalStateException(SelectExerciseProgramWorkOutActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new SelectExerciseProgramWorkOutInjector(this, null);
        }

        @Override
        public void seedInstance(Object instance) {
            if (instance == null) {
                throw new NullPointerException();
            }
            activity = (SelectExerciseProgramWorkOutActivity) instance;
        }
    }

    /**
     * Builder for CreateWorkOutActivity. It holds a TransactionListModule, which becomes the
     * default when none was set before build.
     */
    public final class CreateWorkOutSubcomponent extends CreateWorkOutBaseActivity {
        public TransactionListModule module;
        public CreateWorkOutActivity activity;

        public CreateWorkOutSubcomponent(FirstActivityInjectorBuilderProvider marker) {}

        @Override
        public void seedInstance(Object instance) {
            if (instance == null) {
                throw new NullPointerException();
            }
            activity = (CreateWorkOutActivity) instance;
        }

        @Override
        public AndroidInjector build() {
            if (module == null) {
                module = new TransactionListModule();
            }
            if (activity == null) {
                throw new IllegalStateException(CreateWorkOutActivity.class.getCanonicalName() + " must be set");
            }
            return new CreateWorkOutActivityInjector(this, null);
        }
    }

    /**
     * Injector for CreateWorkOutActivity. It keeps only the module taken from its builder and
     * receives the activity through inject, so one injector can fill any number of activities.
     */
    public final class CreateWorkOutActivityInjector implements AndroidInjector {
        public TransactionListModule module;

        public CreateWorkOutActivityInjector(CreateWorkOutSubcomponent builder, FirstActivityInjectorBuilderProvider marker) {
            // The module reference is copied once, at construction. Assigning builder.module after
            // build does not change this injector.
            this.module = builder.module;
        }

        @Override
        public void inject(Object instance) {
            CreateWorkOutActivity activity = (CreateWorkOutActivity) instance;
            TransactionListModule module = this.module;
            // The data manager and the scheduler provider are fetched before the module check. A
            // null module therefore still triggers a dataManagerProvider.get() call before the
            // NullPointerException.
            DataManager dataManager = DaggerAppComponent.this.dataManagerProvider.get();
            SchedulerProvider schedulerProvider = a.a.a.a.a_2.X0(DaggerAppComponent.this.appModule);
            if (module == null) {
                throw new NullPointerException();
            }
            // A new view model is constructed on every inject call, so two activities filled by
            // the same injector never share one.
            CreateWorkOutViewModel viewModel = new CreateWorkOutViewModel(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
            // The activity fields are assigned in place, so a second inject on the same activity
            // replaces the view model and all three adapter and layout manager pairs.
            activity.viewModel6 = viewModel;
            // Each of the three adapter slots is filled by its own call with this.module, in the
            // same order as the layout managers.
            activity.imageAdapter1 = a.a.a.a.a_2.Z0(this.module);
            // A separate GridLayoutManager is built for each of the three lists because a
            // RecyclerView LayoutManager can be attached to only one RecyclerView at a time.
            // Handing one instance to a second list makes RecyclerView throw.
            activity.layoutManager1 = provideGridLayoutManager();
            activity.imageAdapter2 = a.a.a.a.a_2.Z0(this.module);
            activity.layoutManager2 = provideGridLayoutManager();
            activity.imageAdapter3 = a.a.a.a.a_2.Z0(this.module);
            activity.layoutManager3 = provideGridLayoutManager();
        }

        /**
         * Reads the context from the component on every call. inject calls this once for each of
         * the three lists.
         */
        public final GridLayoutManager provideGridLayoutManager() {
            TransactionListModule module = this.module;
            Context context = DaggerAppComponent.this.contextProvider.get();
            if (module == null) {
                throw new NullPointerException();
            }
            return c.a.a.a.a_2.N(context, 4, 1, false, "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Builder for CreateCourseActivity. The activity must be seeded before build, and the module
     * defaults to a new CreateCourseModule.
     */
    public final class CreateCourseSubcomponent extends CreateCourseBaseActivity {
        public CreateCourseModule module;
        public CreateCourseActivity activity;

        public CreateCourseSubcomponent(FirstActivityInjectorBuilderProvider marker) {}

        @Override
        public void seedInstance(Object instance) {
            if (instance == null) {
                throw new NullPointerException();
            }
            activity = (CreateCourseActivity) instance;
        }

        @Override
        public AndroidInjector build() {
            if (module == null) {
                module = new CreateCourseModule();
            }
            if (activity == null) {
                throw new IllegalStateException(CreateCourseActivity.class.getCanonicalName() + " must be set");
            }
            return new CreateCourseInjector(this, null);
        }
    }

    /**
     * Injector for CreateCourseActivity. Besides the presenter, it gives the activity a fragment
     * injector that can build injectors for SelectCourseTimeDialog.
     */
    public final class CreateCourseInjector implements AndroidInjector {
        public CreateCourseModule module;
        public Provider<CourseTimeDialogBase> courseMembershipBuilder;

        public CreateCourseInjector(CreateCourseSubcomponent builder, FirstActivityInjectorBuilderProvider marker) {
            this.module = builder.module;
            // The dialog builder provider is created once per injector and bound to it. Every
            // SelectCourseTimeDialog routed through this activity's fragmentInjector therefore
            // goes through this injector.
            this.courseMembershipBuilder = new CourseTimeDialogBuilderProvider(this);
        }

        @Override
        public void inject(Object instance) {
            CreateCourseActivity activity = (CreateCourseActivity) instance;
            CreateCourseModule module = this.module;
            DataManager dataManager = DaggerAppComponent.this.dataManagerProvider.get();
            SchedulerProvider schedulerProvider = a.a.a.a.a_2.X0(DaggerAppComponent.this.appModule);
            if (module == null) {
                throw new NullPointerException();
            }
            // A new CreateCourseViewModel is created on each inject call and stored in the
            // activity's presenter field.
            CreateCourseViewModel viewModel = new CreateCourseViewModel(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
            activity.presenter = viewModel;
            // Routes SelectCourseTimeDialog injection to its builder.
            Map map = Collections.singletonMap(SelectCourseTimeDialog.class, courseMembershipBuilder);
            // Collections.singletonMap is immutable, so routing another fragment class through
            // this activity means building a different map. A fragment class without an entry gets
            // no factory from this injector.
            activity.fragmentInjector = new DispatchingAndroidInjector<>(map);
        }

        /**
         * Fills SelectCourseTimeDialog.viewModel with a new SelectCourseTimeViewModel on each
         * call. It reads dataManagerProvider and appModule from the outer component at inject
         * time.
         */
        public final class CreateCourseMembershipInjector implements AndroidInjector {
            public CourseTimeModule module;

            public CreateCourseMembershipInjector(Builder builder, FirstActivityInjectorBuilderProvider marker) {
                this.module = builder.module;
            }

            @Override
            public void inject(Object instance) {
                SelectCourseTimeDialog activity = (SelectCourseTimeDialog) instance;
                CourseTimeModule module = this.module;
                DataManager dataManager = DaggerAppComponent.this.dataManagerProvider.get();
                SchedulerProvider schedulerProvider = a.a.a.a.a_2.X0(DaggerAppComponent.this.appModule);
                if (module == null) {
                    throw new NullPointerException();
                }
                SelectCourseTimeViewModel viewModel = new SelectCourseTimeViewModel(dataManager, schedulerProvider);
                c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
                activity.viewModel = viewModel;
            }
        }

        /**
         * Builder for the SelectCourseTimeDialog injector. As an inner class, it builds an
         * injector that belongs to the same CreateCourseInjector instance.
         */
        public final class Builder extends CourseTimeDialogBase {
            public CourseTimeModule module;
            public SelectCourseTimeDialog activity;

            public Builder(FirstActivityInjectorBuilderProvider marker) {}

            @Override
            public void seedInstance(Object instance) {
                if (instance == null) {
                    throw new NullPointerException();
                }
                activity = (SelectCourseTimeDialog) instance;
            }

            @Override
            public AndroidInjector build() {
                if (module == null) {
                    module = new CourseTimeModule();
                }
                if (activity == null) {
                    throw new IllegalStateException(SelectCourseTimeDialog.class.getCanonicalName() + " must be set");
                }
                // The qualified creation uses this builder's enclosing CreateCourseInjector as the
                // outer instance of the new injector.
                return new CreateCourseInjector.CreateCourseMembershipInjector(this, null);
            }
        }
    }

    /**
     * Builder for WebViewActivity. Here the module field is webViewModule, and it defaults to a
     * new WebViewModule.
     */
    public final class WebViewSubcomponent extends WebViewBaseActivity {
        public WebViewModule webViewModule;
        public WebViewActivity activity;

        public WebViewSubcomponent(FirstActivityInjectorBuilderProvider marker) {}

        @Override
        public void seedInstance(Object instance) {
            if (instance == null) {
                throw new NullPointerException();
            }
            activity = (WebViewActivity) instance;
        }

        @Override
        public AndroidInjector build() {
            if (webViewModule == null) {
                webViewModule = new WebViewModule();
            }
            if (activity == null) {
                throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
            }
            return new WebViewInjector(this, null);
        }
    }

    /**
     * Injector for WebViewActivity. It sets presenter to a new WebViewViewModel on each inject
     * call.
     */
    public final class WebViewInjector implements AndroidInjector {
        public WebViewModule webViewModule;

        public WebViewInjector(WebViewSubcomponent builder, FirstActivityInjectorBuilderProvider marker) {
            this.webViewModule = builder.webViewModule;
        }

        @Override
        public void inject(Object instance) {
            WebViewActivity activity = (WebViewActivity) instance;
            WebViewModule webViewModule = this.webViewModule;
            DataManager dataManager = DaggerAppComponent.this.dataManagerProvider.get();
            SchedulerProvider schedulerProvider = a.a.a.a.a_2.X0(DaggerAppComponent.this.appModule);
            if (webViewModule == null) {
                throw new NullPointerException();
            }
            WebViewViewModel viewModel = new WebViewViewModel(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
            activity.presenter = viewModel;
        }
    }

    /**
     * Builder for ExerciseProgramMembershipActivity. The activity must be seeded first, and the
     * module defaults to a new ExerciseProgramMembershipModule.
     */
    public final class ExerciseProgramMembershipSubcomponent extends ExerciseProgramMembershipBaseActivity {
        public ExerciseProgramMembershipModule module;
        public ExerciseProgramMembershipActivity activity;

        public ExerciseProgramMembershipSubcomponent(FirstActivityInjectorBuilderProvider marker) {}

        @Override
        public void seedInstance(Object instance) {
            if (instance == null) {
                throw new NullPointerException();
            }
            activity = (ExerciseProgramMembershipActivity) instance;
        }

        @Override
        public AndroidInjector build() {
            if (module == null) {
                module = new ExerciseProgramMembershipModule();
            }
            if (activity == null) {
                throw new IllegalStateException(ExerciseProgramMembershipActivity.class.getCanonicalName() + " must be set");
            }
            return new ExerciseProgramMembershipInjector(this, null);
        }
    }

    /**
     * Injector for ExerciseProgramMembershipActivity. It assigns presenter, adapter and
     * layoutManager in that order.
     */
    public final class ExerciseProgramMembershipInjector implements AndroidInjector {
        public ExerciseProgramMembershipModule module;

        public ExerciseProgramMembershipInjector(ExerciseProgramMembershipSubcomponent builder,
                FirstActivityInjectorBuilderProvider marker) {
            this.module = builder.module;
        }

        @Override
        public void inject(Object instance) {
            ExerciseProgramMembershipActivity activity = (ExerciseProgramMembershipActivity) instance;
            ExerciseProgramMembershipModule module = this.module;
            DataManager dataManager = DaggerAppComponent.this.dataManagerProvider.get();
            SchedulerProvider schedulerProvider = a.a.a.a.a_2.X0(DaggerAppComponent.this.appModule);
            // A null module throws here, before any activity field has been assigned.
            if (module == null) {
                throw new NullPointerException();
            }
            ExerciseProgramMembershipViewModel viewModel = new ExerciseProgramMembershipViewModel(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
            activity.presenter = viewModel;
            if (this.module == null) {
                throw new NullPointerException();
            }
            // A new adapter instance is created per inject call, so each activity gets its own.
            ExerciseProgramAdapter adapter = new ExerciseProgramAdapter();
            c.f.a.c.f.o.l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
            activity.adapter = adapter;
            ExerciseProgramMembershipModule layoutModule = this.module;
            Context context = DaggerAppComponent.this.contextProvider.get();
            if (layoutModule == null) {
                throw new NullPointerException();
            }
            activity.layoutManager = c.a.a.a.a_2.O(1, false, "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Builder for ShowMyExerciseProgramActivity. The activity must be seeded first, and the module
     * defaults to a new MyExerciseProgramModule.
     */
    public final class ShowMyExerciseProgramSubcomponent extends ShowMyExerciseProgramBaseActivity {
        public MyExerciseProgramModule module;
        public ShowMyExerciseProgramActivity activity;

        public ShowMyExerciseProgramSubcomponent(FirstActivityInjectorBuilderProvider marker) {}

        @Override
        public void seedInstance(Object instance) {
            if (instance == null) {
                throw new NullPointerException();
            }
            activity = (ShowMyExerciseProgramActivity) instance;
        }

        @Override
        public AndroidInjector build() {
            if (module == null) {
                module = new MyExerciseProgramModule();
            }
            if (activity == null) {
                throw new IllegalStateException(ShowMyExerciseProgramActivity.class.getCanonicalName() + " must be set");
            }
            return new ShowMyExerciseProgramInjector(this, null);
        }
    }

    /**
     * Injector for ShowMyExerciseProgramActivity. It assigns presenter, adapter and layoutManager,
     * then a fragment injector for DeleteDialogFragment.
     */
    public final class ShowMyExerciseProgramInjector implements AndroidInjector {
        public MyExerciseProgramModule module;
        public Provider<DeleteDialogView> deleteDialogBuilder;

        public ShowMyExerciseProgramInjector(ShowMyExerciseProgramSubcomponent builder,
                FirstActivityInjectorBuilderProvider marker) {
            this.module = builder.module;
            // The delete dialog builder provider is created once per injector and bound to it, as
            // in MyWorkOutListActivityInjector.
            this.deleteDialogBuilder = new ShowMyExerciseProgramDeleteDialogProvider(this);
        }

        @Override
        public void inject(Object instance) {
            ShowMyExerciseProgramActivity activity = (ShowMyExerciseProgramActivity) instance;
            MyExerciseProgramModule module = this.module;
            DataManager dataManager = DaggerAppComponent.this.dataManagerProvider.get();
            SchedulerProvider schedulerProvider = a.a.a.a.a_2.X0(DaggerAppComponent.this.appModule);
            // A null module throws here, before the presenter or any other field is assigned.
            if (module == null) {
                throw new NullPointerException();
            }
            ShowMyExerciseProgramViewModel viewModel = new ShowMyExerciseProgramViewModel(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
            activity.presenter = viewModel;
            if (this.module == null) {
                throw new NullPointerException();
            }
            MyExerciseProgramAdapter adapter = new MyExerciseProgramAdapter();
            c.f.a.c.f.o.l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
            activity.adapter = adapter;
            MyExerciseProgramModule layoutModule = this.module;
            Context context = DaggerAppComponent.this.contextProvider.get();
            if (layoutModule == null) {
                throw new NullPointerException();
            }
            activity.layoutManager = c.a.a.a.a_2.O(1, false, "Cannot return null from a non-@Nullable @Provides method");
            // Routes DeleteDialogFragment injection to its builder.
            Map map = Collections.singletonMap(DeleteDialogFragment.class, deleteDialogBuilder);
            // Only DeleteDialogFragment has an entry in this immutable map. Supporting another
            // fragment type for this screen needs a different map.
            activity.fragmentInjector = new DispatchingAndroidInjector<>(map);
        }

        /**
         * Injector for the DeleteDialogFragment shown from this screen. It sets only the
         * fragment's viewModel, recomputed on each call from the module, the data manager and
         * appModule.
         */
        public final class ShowMyExerciseProgramMembershipInjector implements AndroidInjector {
            public DeleteDialogModule module;

            public ShowMyExerciseProgramMembershipInjector(Builder builder, FirstActivityInjectorBuilderProvider marker) {
                this.module = builder.module;
            }

            @Override
            public void inject(Object instance) {
                DeleteDialogFragment fragment = (DeleteDialogFragment) instance;
                fragment.viewModel = a.a.a.a.a_2.U0(module, DaggerAppComponent.this.dataManagerProvider.get(),
                        a.a.a.a.a_2.X0(DaggerAppComponent.this.appModule));
            }
        }

        /**
         * Builder for this screen's DeleteDialogFragment injector. MyWorkOutListActivityInjector
         * has its own Builder of the same shape, and each one builds the inner injector of its own
         * enclosing class.
         */
        public final class Builder extends DeleteDialogView {
            public DeleteDialogModule module;
            public DeleteDialogFragment activity;

            public Builder(FirstActivityInjectorBuilderProvider marker) {}

            @Override
            public void seedInstance(Object instance) {
                if (instance == null) {
                    throw new NullPointerException();
                }
                activity = (DeleteDialogFragment) instance;
            }

            @Override
            public AndroidInjector build() {
                // The module defaults to a new DeleteDialogModule only when none was set. The
                // fragment must be seeded before build.
                if (module == null) {
                    module = new DeleteDialogModule();
                }
                if (activity == null) {
                    throw new IllegalStateException(DeleteDialogFragment.class.getCanonicalName() + " must be set");
                }
                return new ShowMyExerciseProgramInjector.ShowMyExerciseProgramMembershipInjector(this, null);
            }
        }
    }

    /**
     * Builder for MyWorkOutListActivity. The activity must be seeded first, and the module
     * defaults to a new WorkOutListModule.
     */
    public final class MyWorkOutListSubcomponent extends MyWorkOutListBaseActivity {
        public WorkOutListModule module;
        public MyWorkOutListActivity activity;

        public MyWorkOutListSubcomponent(FirstActivityInjectorBuilderProvider marker) {}

        @Override
        public void seedInstance(Object instance) {
            if (instance == null) {
                throw new NullPointerException();
            }
            activity = (MyWorkOutListActivity) instance;
        }

        @Override
        public AndroidInjector build() {
            if (module == null) {
                module = new WorkOutListModule();
            }
            if (activity == null) {
                throw new IllegalStateException(MyWorkOutListActivity.class.getCanonicalName() + " must be set");
            }
            return new MyWorkOutListActivityInjector(this, null);
        }
    }

    /**
     * Injector for MyWorkOutListActivity. Unlike the other screens, the adapter and layout manager
     * are assigned before the presenter, and the fragment injector is assigned last.
     */
    public final class MyWorkOutListActivityInjector implements AndroidInjector {
        public WorkOutListModule module;
        public Provider<DeleteDialogView> deleteDialogBuilder;

        public MyWorkOutListActivityInjector(MyWorkOutListSubcomponent builder, FirstActivityInjectorBuilderProvider marker) {
            this.module = builder.module;
            this.deleteDialogBuilder = new MyWorkOutListDeleteDialogProvider(this);
        }

        @Override
        public void inject(Object instance) {
            MyWorkOutListActivity activity = (MyWorkOutListActivity) instance;
            // This first null check throws before any field of the activity is assigned.
            if (this.module == null) {
                throw new NullPointerException();
            }
            MyWorkOutListAdapter adapter = new MyWorkOutListAdapter();
            c.f.a.c.f.o.l_2.p(adapter, "Cannot return null from a non-@Nullable @Provides method");
            activity.adapter = adapter;
            WorkOutListModule module = this.module;
            Context context = DaggerAppComponent.this.contextProvider.get();
            if (module == null) {
                throw new NullPointerException();
            }
            activity.layoutManager = c.a.a.a.a_2.O(1, false, "Cannot return null from a non-@Nullable @Provides method");
            WorkOutListModule presenterModule = this.module;
            DataManager dataManager = DaggerAppComponent.this.dataManagerProvider.get();
            SchedulerProvider schedulerProvider = a.a.a.a.a_2.X0(DaggerAppComponent.this.appModule);
            if (presenterModule == null) {
                throw new NullPointerException();
            }
            // A new presenter is constructed on each inject call.
            MyWorkOutListPresenter presenter = new MyWorkOutListPresenter(dataManager, schedulerProvider);
            c.f.a.c.f.o.l_2.p(presenter, "Cannot return null from a non-@Nullable @Provides method");
            activity.presenter = presenter;
            // Routes DeleteDialogFragment injection to its builder.
            Map map = Collections.singletonMap(DeleteDialogFragment.class, deleteDialogBuilder);
            activity.fragmentInjector = new DispatchingAndroidInjector<>(map);
        }

        /**
         * Injector for the DeleteDialogFragment shown from the workout list. Like the one under
         * ShowMyExerciseProgramInjector, it sets only viewModel.
         */
        public final class MyWorkOutListMembershipInjector implements AndroidInjector {
            public DeleteDialogModule module;

            public MyWorkOutListMembershipInjector(Builder builder, FirstActivityInjectorBuilderProvider marker) {
                this.module = builder.module;
            }

            @Override
            public void inject(Object instance) {
                DeleteDialogFragment fragment = (DeleteDialogFragment) instance;
                fragment.viewModel = a.a.a.a.a_2.U0(module, DaggerAppComponent.this.dataManagerProvider.get(),
                        a.a.a.a.a_2.X0(DaggerAppComponent.this.appModule));
            }
        }

        /**
         * Builder for the workout list's DeleteDialogFragment injector. The module defaults to a
         * new DeleteDialogModule, and the fragment must be seeded before build.
         */
        public final class Builder extends DeleteDialogView {
            public DeleteDialogModule module;
            public DeleteDialogFragment activity;

            public Builder(FirstActivityInjectorBuilderProvider marker) {}

            @Override
            public void seedInstance(Object instance) {
                if (instance == null) {
                    throw new NullPointerException();
                }
                activity = (DeleteDialogFragment) instance;
            }

            @Override
            public AndroidInjector build() {
                if (module == null) {
                    module = new DeleteDialogModule();
                }
                if (activity == null) {
                    throw new IllegalStateException(DeleteDialogFragment.class.getCanonicalName() + " must be set");
                }
                return new MyWorkOutListActivityInjector.MyWorkOutListMembershipInjector(this, null);
            }
        }
    }
}

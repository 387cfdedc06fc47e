package app.di.component;

import android.app.Application;
import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.data.manager.AppDataManager;
import app.data.manager.DataManager;
import app.di.builder.AddCourseDocumentActivityInjectorBuilder;
import app.di.builder.AssessmentCategoryActivityInjectorBuilder;
import app.di.builder.ChangePasswordActivityInjectorBuilder;
import app.di.builder.CoachListActivityInjectorBuilder;
import app.di.builder.CourseMembershipActivityInjectorBuilder;
import app.di.builder.ExerciseProgramListActivityInjectorBuilder;
import app.di.builder.FinancialActivityInjectorBuilder;
import app.di.builder.IntroActivityInjectorBuilder;
import app.di.builder.MainActivityInjectorBuilder;
import app.di.builder.MenuActivityInjectorBuilder;
import app.di.builder.ShowWorkoutPlayerActivityInjectorBuilder;
import app.di.builder.UserBankCardActivityInjectorBuilder;
import app.di.builder.UserLoginActivityInjectorBuilder;
import app.di.module.AppModule;
import app.ui.addcoursedocument.AddCourseDocumentActivityModule;
import app.ui.assessmentcategory.AssessmentCategoryActivityModule;
import app.ui.changepassword.ChangePasswordActivityModule;
import app.ui.coursemembership.CourseMembershipActivityModule;
import app.ui.intro.IntroActivityModule;
import app.ui.mainpage.MainActivityModule;
import app.ui.mainpage.fragment.home.HomeFragment;
import app.ui.mainpage.fragment.home.HomeFragmentInjectorBuilder;
import app.ui.mainpage.fragment.home.HomeFragmentModule;
import app.ui.mainpage.fragment.home.HomeViewModel;
import app.home.adapter2.AssessmentListAdapter;
import app.home.adapter2.CourseListAdapter;
import app.home.adapter2.ExerciseListAdapter;
import app.home.adapter2.SearchMenuAdapter;
import app.home.adapter2.UserListAdapter;
import app.home.adapter2.WorkOutListAdapter;
import app.feed.adapter.FeedAdapter;
import app.valrotia.ValroTiaFragment;
import app.ui.mainpage.fragment.valrotia.ValroTiaFragmentInjectorBuilder;
import app.ui.mainpage.fragment.valrotia.ValroTiaFragmentModule;
import app.ui.mainpage.fragment.valrotia.ValroTiaViewModel;
import app.ui.mainpage.fragment.valrotia.coach.CoachAdapter;
import app.ui.mainpage.fragment.valrotia.home.ValroTiaHomeFragment;
import app.ui.mainpage.fragment.valrotia.home.ValroTiaHomeFragmentInjectorBuilder;
import app.ui.mainpage.fragment.valrotia.home.ValroTiaHomeFragmentModule;
import app.ui.mainpage.fragment.valrotia.program.ProgramAdapter;
import app.ui.mainpage.fragment.profile.ProfileFragment;
import app.ui.mainpage.fragment.profile.ProfileFragmentInjectorBuilder;
import app.ui.mainpage.fragment.profile.ProfileFragmentModule;
import app.ui.mainpage.fragment.profile.ProfileViewModel;
import app.ui.mainpage.fragment.profile.social.SocialNetworkFragment;
import app.ui.mainpage.fragment.profile.social.SocialNetworkFragmentInjectorBuilder;
import app.ui.mainpage.fragment.profile.social.SocialNetworkFragmentModule;
import app.ui.mainpage.fragment.profile.social.SocialNetworkViewModel;
import app.ui.mainpage.fragment.profile.stats.BodyStatsFragment;
import app.ui.mainpage.fragment.profile.stats.BodyStatsFragmentInjectorBuilder;
import app.ui.mainpage.fragment.profile.stats.BodyStatsFragmentModule;
import app.profile.stats.BodyStatsViewModel;
import app.ui.mainpage.fragment.profile.stats.adapter.BodyStatsAdapter;
import app.recommend.list.RecommendedAdapter;
import app.utils.rx.SchedulerProvider;
import com.belrilia.uI.addCourseDocument.AddCourseDocumentActivity;
import com.belrilia.uI.assessmentCategoryActivity.AssessmentCategoryActivity;
import com.belrilia.uI.chanegPassword.ChanegPasswordActivity;
import com.belrilia.uI.courseMembership.CourseMembershipActivity;
import com.belrilia.uI.intro.IntroActivity;
import com.belrilia.uI.mainPage.MainActivity;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * Dependency graph of the application: builders and injectors for the activities
 * and for the fragments of the main page.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * These providers are field initialisers, so they run before the constructor body, while the
     * unassigned fields below are still null. Anything they do during construction cannot rely on
     * those fields.
     */
    public Provider<MainActivityInjectorBuilder> mainActivityInjectorBuilderProvider =
            new MainActivityInjectorBuilderProvider(this);
    public Provider<UserBankCardActivityInjectorBuilder> userBankCardActivityInjectorBuilderProvider =
            new UserBankCardActivityInjectorBuilderProvider(this);
    public Provider<UserLoginActivityInjectorBuilder> userLoginActivityInjectorBuilderProvider =
            new UserLoginActivityInjectorBuilderProvider(this);
    public Provider<MenuActivityInjectorBuilder> menuActivityInjectorBuilderProvider =
            new MenuActivityInjectorBuilderProvider(this);
    public Provider<ExerciseProgramListActivityInjectorBuilder> exerciseProgramListActivityInjectorBuilderProvider =
            new ExerciseProgramListActivityInjectorBuilderProvider(this);
    public Provider<ShowWorkoutPlayerActivityInjectorBuilder> showWorkoutPlayerActivityInjectorBuilderProvider =
            new ShowWorkoutPlayerActivityInjectorBuilderProvider(this);
    public Provider<CoachListActivityInjectorBuilder> coachListActivityInjectorBuilderProvider =
            new CoachListActivityInjectorBuilderProvider(this);
    public Provider<FinancialActivityInjectorBuilder> financialActivityInjectorBuilderProvider =
            new FinancialActivityInjectorBuilderProvider(this);
    /**
     * These fields have no initialiser and stay null until the component assigns them. Every
     * injector below reads dataManagerProvider or appModule through DaggerAppComponent.this, so
     * injection must only happen once construction has finished.
     */
    public Provider<Application> applicationProvider;
    public Provider<AppDataManager> appDataManagerProvider;
    public Provider<DataManager> dataManagerProvider;
    public AppModule appModule;

    /**
     * Builds the injector for AssessmentCategoryActivity. It is an inner class, so every instance
     * is tied to one DaggerAppComponent.
     */
    public final class AssessmentCategoryActivitySubcomponentBuilder extends AssessmentCategoryActivityInjectorBuilder {
        public AssessmentCategoryActivityModule module;
        public AssessmentCategoryActivity activity;

        public AssessmentCategoryActivitySubcomponentBuilder(MainActivityInjectorBuilderProvider marker) {}

        /**
         * The module is optional and falls back to a fresh instance, but the activity is required.
         * Call seedInstance before build(), or build() throws IllegalStateException.
         */
        @Override
        public AndroidInjector build() {
            if (module == null) {
                module = new AssessmentCategoryActivityModule();
            }
            if (activity == null) {
                throw new IllegalStateException(c.a.a.a.a_2.j(AssessmentCategoryActivity.class, new StringBuilder(),
                        " must be set"));
            }
            // By this point module is non-null and activity has been seeded. The subcomponent
            // receives this builder and copies what it needs from it.
            return new AssessmentCategoryActivitySubcomponentImpl(this, null);
        }

        /**
         * The cast runs before the null check. A non-null object of another type fails with
         * ClassCastException. A null passes the cast and then fails on the throw of null, which
         * raises NullPointerException. A second call replaces the first seeded activity.
         */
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
     * Builds the injector for IntroActivity. It follows the same rules as the assessment category
     * builder: the module is optional, the activity is required, and a null seed throws
     * NullPointerException.
     */
    public final class IntroActivitySubcomponentBuilder extends IntroActivityInjectorBuilder {
        public IntroActivityModule module;
        public IntroActivity activity;

        public IntroActivitySubcomponentBuilder(MainActivityInjectorBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                module = new IntroActivityModule();
            }
            if (activity == null) {
                throw new IllegalStateException(c.a.a.a.a_2.j(IntroActivity.class, new StringBuilder(), " must be set"));
            }
            return new IntroActivitySubcomponentImpl(this, null);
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
     * Builds the injector for AddCourseDocumentActivity. It follows the same module-default and
     * required-instance rules as the other activity builders.
     */
    public final class AddCourseDocumentActivitySubcomponentBuilder extends AddCourseDocumentActivityInjectorBuilder {
        public AddCourseDocumentActivityModule module;
        public AddCourseDocumentActivity activity;

        public AddCourseDocumentActivitySubcomponentBuilder(MainActivityInjectorBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                module = new AddCourseDocumentActivityModule();
            }
            if (activity == null) {
                throw new IllegalStateException(c.a.a.a.a_2.j(AddCourseDocumentActivity.class, new StringBuilder(),
                        " must be set"));
            }
            return new AddCourseDocumentActivitySubcomponentImpl(this, null);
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
     * Builds the injector for CourseMembershipActivity. It follows the same module-default and
     * required-instance rules as the other activity builders.
     */
    public final class CourseMembershipActivitySubcomponentBuilder extends CourseMembershipActivityInjectorBuilder {
        public CourseMembershipActivityModule module;
        public CourseMembershipActivity activity;

        public CourseMembershipActivitySubcomponentBuilder(MainActivityInjectorBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                module = new CourseMembershipActivityModule();
            }
            if (activity == null) {
                throw new IllegalStateException(c.a.a.a.a_2.j(CourseMembershipActivity.class, new StringBuilder(),
                        " must be set"));
            }
            return new CourseMembershipActivitySubcomponentImpl(this, null);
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
     * Builds the injector for ChangePasswordActivityModule together with the
     * ChanegPasswordActivity class. The seeded and checked type is ChanegPasswordActivity, spelled
     * as it stands, so any other activity type fails the cast in seedInstance.
     */
    public final class ChangePasswordActivitySubcomponentBuilder extends ChangePasswordActivityInjectorBuilder {
        public ChangePasswordActivityModule module;
        public ChanegPasswordActivity activity;

        public ChangePasswordActivitySubcomponentBuilder(MainActivityInjectorBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                module = new ChangePasswordActivityModule();
            }
            if (activity == null) {
                throw new IllegalStateException(c.a.a.a.a_2.j(ChanegPasswordActivity.class, new StringBuilder(),
                        " must be set"));
            }
            return new ChangePasswordActivitySubcomponentImpl(this, null);
        }

        @Override
        public void seedInstance(Object instance) {
            ChanegPasswordActivity activity = (ChanegPasswordActivity) instance;
            if (activity == null) {
                throw null;
            }
            this.activity = activity;
        }
    }

    /**
     * Injector for MainActivity. It also holds the builders for the main page fragments. Fragment
     * subcomponents are inner classes of this class, so each one belongs to a single
     * MainActivitySubcomponentImpl.
     */
    public final class MainActivitySubcomponentImpl implements AndroidInjector {
        /**
         * Each MainActivitySubcomponentImpl creates its own fragment builder providers when it is
         * constructed, so these are never shared between two main activity subcomponents.
         */
        public Provider<HomeFragmentInjectorBuilder> homeFragmentInjectorBuilderProvider =
                new HomeFragmentInjectorBuilderProvider(this);
        public Provider<SocialNetworkFragmentInjectorBuilder> socialNetworkFragmentInjectorBuilderProvider =
                new SocialNetworkFragmentInjectorBuilderProvider(this);
        public Provider<ValroTiaFragmentInjectorBuilder> valroTiaFragmentInjectorBuilderProvider =
                new ValroTiaFragmentInjectorBuilderProvider(this);
        public MainActivityModule mainActivityModule;

        public MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder,
                                            MainActivityInjectorBuilderProvider marker) {
            // The builder guarantees a non-null module. Only the module reference is copied, and
            // the seeded activity is not stored here. Replacing builder.module later does not
            // change this field.
            mainActivityModule = builder.module;
        }

        /**
         * Injector for ValroTiaHomeFragment. The module comes from its builder, and the data manager
         * and app module come from the enclosing DaggerAppComponent.
         */
        public final class ValroTiaHomeFragmentSubcomponentImpl implements AndroidInjector {
            public ValroTiaHomeFragmentModule module;

            public ValroTiaHomeFragmentSubcomponentImpl(ValroTiaHomeFragmentSubcomponentBuilder builder,
                                                     MainActivityInjectorBuilderProvider marker) {
                module = builder.module;
            }

            /**
             * The data manager and the app module are read at each inject call, not when the
             * subcomponent is built, so both must be ready by the time the fragment is injected.
             */
            @Override
            public void inject(Object instance) {
                ((ValroTiaHomeFragment) instance).viewModel = a.a.a.a.a_2.S0(module,
                        DaggerAppComponent.this.dataManagerProvider.get(),
                        a.a.a.a.a_2.X0(DaggerAppComponent.this.appModule));
            }
        }

        /**
         * Builds the ValroTiaHomeFragment injector. The module defaults to a new instance, the
         * fragment must be seeded first, and a null seed throws NullPointerException.
         */
        public final class ValroTiaHomeFragmentSubcomponentBuilder extends ValroTiaHomeFragmentInjectorBuilder {
            public ValroTiaHomeFragmentModule module;
            public ValroTiaHomeFragment fragment;

            public ValroTiaHomeFragmentSubcomponentBuilder(MainActivityInjectorBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (module == null) {
                    module = new ValroTiaHomeFragmentModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(c.a.a.a.a_2.j(ValroTiaHomeFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new ValroTiaHomeFragmentSubcomponentImpl(this, null);
            }

            @Override
            public void seedInstance(Object instance) {
                ValroTiaHomeFragment fragment = (ValroTiaHomeFragment) instance;
                if (fragment == null) {
                    throw null;
                }
                this.fragment = fragment;
            }
        }

        /**
         * Injector for ValroTiaFragment. It sets the view model, two adapters and two layout managers
         * on the fragment.
         */
        public final class ValroTiaFragmentSubcomponentImpl implements AndroidInjector {
            public ValroTiaFragmentModule module;

            public ValroTiaFragmentSubcomponentImpl(ValroTiaFragmentSubcomponentBuilder builder,
                                                 MainActivityInjectorBuilderProvider marker) {
                module = builder.module;
            }

            /**
             * Every call creates a new ValroTiaViewModel, ProgramAdapter and CoachAdapter. Injecting
             * the same fragment twice replaces what it already held.
             */
            @Override
            public void inject(Object instance) {
                ValroTiaFragment fragment = (ValroTiaFragment) instance;
                ValroTiaFragmentModule module = this.module;
                DataManager dataManager = DaggerAppComponent.this.dataManagerProvider.get();
                SchedulerProvider schedulerProvider = a.a.a.a.a_2.X0(DaggerAppComponent.this.appModule);
                // The data manager and scheduler are fetched before this check. A null module
                // therefore still triggers both lookups before the NullPointerException.
                if (module == null) {
                    throw null;
                }
                ValroTiaViewModel viewModel = new ValroTiaViewModel(dataManager, schedulerProvider);
                c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
                fragment.viewModel = viewModel;
                // The module is checked again before each value it contributes, so every step
                // fails on its own if the field was cleared in the meantime.
                if (this.module == null) {
                    throw null;
                }
                ProgramAdapter programAdapter = new ProgramAdapter();
                c.f.a.c.f.o.l_2.p(programAdapter, "Cannot return null from a non-@Nullable @Provides method");
                fragment.programAdapter = programAdapter;
                // Each layout manager field gets a separate call.
                fragment.programLayoutManager = linearLayoutManager();
                fragment.coachLayoutManager = linearLayoutManager();
                if (this.module == null) {
                    throw null;
                }
                CoachAdapter coachAdapter = new CoachAdapter();
                c.f.a.c.f.o.l_2.p(coachAdapter, "Cannot return null from a non-@Nullable @Provides method");
                fragment.coachAdapter = coachAdapter;
            }

            /**
             * Reads the context provider from the enclosing component and requires a non-null
             * module. A null module throws NullPointerException after the context has been
             * fetched.
             */
            public final LinearLayoutManager linearLayoutManager() {
                ValroTiaFragmentModule module = this.module;
                Context context = DaggerAppComponent.this.contextProvider.get();
                if (module == null) {
                    throw null;
                }
                return c.a.a.a.a_2.O(1, false, "Cannot return null from a non-@Nullable @Provides method");
            }
        }

        /**
         * Builds the ValroTiaFragment injector. The module is optional, the fragment is required, and
         * build() throws IllegalStateException if nothing was seeded.
         */
        public final class ValroTiaFragmentSubcomponentBuilder extends ValroTiaFragmentInjectorBuilder {
            public ValroTiaFragmentModule module;
            public ValroTiaFragment fragment;

            public ValroTiaFragmentSubcomponentBuilder(MainActivityInjectorBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (module == null) {
                    module = new ValroTiaFragmentModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(c.a.a.a.a_2.j(ValroTiaFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new ValroTiaFragmentSubcomponentImpl(this, null);
            }

            @Override
            public void seedInstance(Object instance) {
                ValroTiaFragment fragment = (ValroTiaFragment) instance;
                if (fragment == null) {
                    throw null;
                }
                this.fragment = fragment;
            }
        }

        /**
         * Injector for BodyStatsFragment. The order is adapter, then layout manager, then view
         * model, and each step checks the module first.
         */
        public final class BodyStatsFragmentSubcomponentImpl implements AndroidInjector {
            public BodyStatsFragmentModule module;

            public BodyStatsFragmentSubcomponentImpl(BodyStatsFragmentSubcomponentBuilder builder,
                                                     MainActivityInjectorBuilderProvider marker) {
                module = builder.module;
            }

            /**
             * If the module is null, the first check throws before anything is assigned, so the
             * fragment is left untouched.
             */
            @Override
            public void inject(Object instance) {
                BodyStatsFragment fragment = (BodyStatsFragment) instance;
                if (this.module == null) {
                    throw null;
                }
                BodyStatsAdapter bodyStatsAdapter = new BodyStatsAdapter();
                c.f.a.c.f.o.l_2.p(bodyStatsAdapter, "Cannot return null from a non-@Nullable @Provides method");
                fragment.bodyStatsAdapter = bodyStatsAdapter;
                // From here on the fragment already holds its adapter. A failure in a later step
                // leaves it partly injected.
                BodyStatsFragmentModule module = this.module;
                Context context = DaggerAppComponent.this.contextProvider.get();
                if (module == null) {
                    throw null;
                }
                fragment.linearLayoutManager = c.a.a.a.a_2.O(1, false,
                        "Cannot return null from a non-@Nullable @Provides method");
                // A new BodyStatsViewModel is built on each inject call, using the data manager
                // and the app module from the enclosing component.
                BodyStatsFragmentModule viewModelModule = this.module;
                DataManager dataManager = DaggerAppComponent.this.dataManagerProvider.get();
                SchedulerProvider schedulerProvider = a.a.a.a.a_2.X0(DaggerAppComponent.this.appModule);
                if (viewModelModule == null) {
                    throw null;
                }
                BodyStatsViewModel viewModel = new BodyStatsViewModel(dataManager, schedulerProvider);
                c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
                fragment.viewModel = viewModel;
            }
        }

        /**
         * Builds the BodyStatsFragment injector, with the same module-default and
         * required-fragment rules as the other builders.
         */
        public final class BodyStatsFragmentSubcomponentBuilder extends BodyStatsFragmentInjectorBuilder {
            public BodyStatsFragmentModule module;
            public BodyStatsFragment fragment;

            public BodyStatsFragmentSubcomponentBuilder(MainActivityInjectorBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (module == null) {
                    module = new BodyStatsFragmentModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(c.a.a.a.a_2.j(BodyStatsFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new BodyStatsFragmentSubcomponentImpl(this, null);
            }

            @Override
            public void seedInstance(Object instance) {
                BodyStatsFragment fragment = (BodyStatsFragment) instance;
                if (fragment == null) {
                    throw null;
                }
                this.fragment = fragment;
            }
        }

        /**
         * Injector for SocialNetworkFragment. It assigns only the view model, and every inject
         * call creates a new one.
         */
        public final class SocialNetworkFragmentSubcomponentImpl implements AndroidInjector {
            public SocialNetworkFragmentModule module;

            public SocialNetworkFragmentSubcomponentImpl(SocialNetworkFragmentSubcomponentBuilder builder,
                                                         MainActivityInjectorBuilderProvider marker) {
                module = builder.module;
            }

            @Override
            public void inject(Object instance) {
                SocialNetworkFragment fragment = (SocialNetworkFragment) instance;
                SocialNetworkFragmentModule module = this.module;
                DataManager dataManager = DaggerAppComponent.this.dataManagerProvider.get();
                // Both dependencies are fetched before the module check, so the lookups happen
                // even when the check then throws.
                SchedulerProvider schedulerProvider = a.a.a.a.a_2.X0(DaggerAppComponent.this.appModule);
                if (module == null) {
                    throw null;
                }
                SocialNetworkViewModel viewModel = new SocialNetworkViewModel(dataManager, schedulerProvider);
                c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
                fragment.viewModel = viewModel;
            }
        }

        /**
         * Builds the SocialNetworkFragment injector. The module is optional and the fragment must
         * be seeded before build().
         */
        public final class SocialNetworkFragmentSubcomponentBuilder extends SocialNetworkFragmentInjectorBuilder {
            public SocialNetworkFragmentModule module;
            public SocialNetworkFragment fragment;

            public SocialNetworkFragmentSubcomponentBuilder(MainActivityInjectorBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (module == null) {
                    module = new SocialNetworkFragmentModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(c.a.a.a.a_2.j(SocialNetworkFragment.class, new StringBuilder(),
                            " must be set"));
                }
                // The qualified name refers to the same nested class that the other builders in
                // this scope construct.
                return new MainActivitySubcomponentImpl.SocialNetworkFragmentSubcomponentImpl(this, null);
            }

            @Override
            public void seedInstance(Object instance) {
                SocialNetworkFragment fragment = (SocialNetworkFragment) instance;
                if (fragment == null) {
                    throw null;
                }
                this.fragment = fragment;
            }
        }

        /**
         * Injector for ProfileFragment. It assigns only the view model, and every inject call
         * creates a new ProfileViewModel.
         */
        public final class ProfileFragmentSubcomponentImpl implements AndroidInjector {
            public ProfileFragmentModule module;

            public ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder,
                                                   MainActivityInjectorBuilderProvider marker) {
                module = builder.module;
            }

            @Override
            public void inject(Object instance) {
                ProfileFragment fragment = (ProfileFragment) instance;
                ProfileFragmentModule module = this.module;
                DataManager dataManager = DaggerAppComponent.this.dataManagerProvider.get();
                SchedulerProvider schedulerProvider = a.a.a.a.a_2.X0(DaggerAppComponent.this.appModule);
                if (module == null) {
                    throw null;
                }
                ProfileViewModel viewModel = new ProfileViewModel(dataManager, schedulerProvider);
                c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
                fragment.viewModel = viewModel;
            }
        }

        /**
         * Builds the ProfileFragment injector, with the same module-default and required-fragment
         * rules as the other builders.
         */
        public final class ProfileFragmentSubcomponentBuilder extends ProfileFragmentInjectorBuilder {
            public ProfileFragmentModule module;
            public ProfileFragment fragment;

            public ProfileFragmentSubcomponentBuilder(MainActivityInjectorBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (module == null) {
                    module = new ProfileFragmentModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(c.a.a.a.a_2.j(ProfileFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new ProfileFragmentSubcomponentImpl(this, null);
            }

            @Override
            public void seedInstance(Object instance) {
                ProfileFragment fragment = (ProfileFragment) instance;
                if (fragment == null) {
                    throw null;
                }
                this.fragment = fragment;
            }
        }

        /**
         * Injector for HomeFragment. It sets a view model, seven adapters and six grid layout
         * managers. Each adapter step checks the module again, so a null module stops injection at
         * the first check.
         */
        public final class HomeFragmentSubcomponentImpl implements AndroidInjector {
            public HomeFragmentModule module;

            public HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder,
                                                MainActivityInjectorBuilderProvider marker) {
                module = builder.module;
            }

            /**
             * Every call creates new instances of the view model and of all seven adapters.
             * Reinjecting a fragment replaces every one of them.
             */
            @Override
            public void inject(Object instance) {
                HomeFragment fragment = (HomeFragment) instance;
                HomeFragmentModule module = this.module;
                DataManager dataManager = DaggerAppComponent.this.dataManagerProvider.get();
                SchedulerProvider schedulerProvider = a.a.a.a.a_2.X0(DaggerAppComponent.this.appModule);
                if (module == null) {
                    throw null;
                }
                HomeViewModel viewModel = new HomeViewModel(dataManager, schedulerProvider);
                c.f.a.c.f.o.l_2.p(viewModel, "Cannot return null from a non-@Nullable @Provides method");
                // The view model is assigned before any adapter. If a later module check fails,
                // the fragment keeps the new view model but its adapters are not all replaced.
                fragment.viewModel = viewModel;
                if (this.module == null) {
                    throw null;
                }
                AssessmentListAdapter assessmentListAdapter = new AssessmentListAdapter();
                c.f.a.c.f.o.l_2.p(assessmentListAdapter, "Cannot return null from a non-@Nullable @Provides method");
                fragment.assessmentListAdapter = assessmentListAdapter;
                // Every layout manager field gets its own gridLayoutManager() call, and each call
                // fetches the context again.
                fragment.assessmentListLayoutManager = gridLayoutManager();
                if (this.module == null) {
                    throw null;
                }
                SearchMenuAdapter searchMenuAdapter = new SearchMenuAdapter();
                c.f.a.c.f.o.l_2.p(searchMenuAdapter, "Cannot return null from a non-@Nullable @Provides method");
                fragment.searchMenuAdapter = searchMenuAdapter;
                fragment.searchMenuLayoutManager = gridLayoutManager();
                if (this.module == null) {
                    throw null;
                }
                UserListAdapter userListAdapter = new UserListAdapter();
                c.f.a.c.f.o.l_2.p(userListAdapter, "Cannot return null from a non-@Nullable @Provides method");
                fragment.userListAdapter = userListAdapter;
                fragment.userListLayoutManager = gridLayoutManager();
                if (this.module == null) {
                    throw null;
                }
                CourseListAdapter courseListAdapter = new CourseListAdapter();
                c.f.a.c.f.o.l_2.p(courseListAdapter, "Cannot return null from a non-@Nullable @Provides method");
                fragment.courseListAdapter = courseListAdapter;
                fragment.courseListLayoutManager = gridLayoutManager();
                if (this.module == null) {
                    throw null;
                }
                RecommendedAdapter recommendedAdapter = new RecommendedAdapter();
                c.f.a.c.f.o.l_2.p(recommendedAdapter, "Cannot return null from a non-@Nullable @Provides method");
                fragment.recommendedAdapter = recommendedAdapter;
                if (this.module == null) {
                    throw null;
                }
                ExerciseListAdapter exerciseListAdapter = new ExerciseListAdapter();
                c.f.a.c.f.o.l_2.p(exerciseListAdapter, "Cannot return null from a non-@Nullable @Provides method");
                fragment.exerciseListAdapter = exerciseListAdapter;
                // Four layout managers are assigned here in a row, including those for the
                // recommended, feed and workout lists. Their adapters are set in separate steps,
                // so the order of adapter and manager differs from list to list.
                fragment.exerciseListLayoutManager = gridLayoutManager();
                fragment.recommendedLayoutManager = gridLayoutManager();
                fragment.feedLayoutManager = gridLayoutManager();
                fragment.workOutListLayoutManager = gridLayoutManager();
                if (this.module == null) {
                    throw null;
                }
                FeedAdapter feedAdapter = new FeedAdapter();
                c.f.a.c.f.o.l_2.p(feedAdapter, "Cannot return null from a non-@Nullable @Provides method");
                fragment.feedAdapter = feedAdapter;
                if (this.module == null) {
                    throw null;
                }
                WorkOutListAdapter workOutListAdapter = new WorkOutListAdapter();
                c.f.a.c.f.o.l_2.p(workOutListAdapter, "Cannot return null from a non-@Nullable @Provides method");
                fragment.workOutListAdapter = workOutListAdapter;
            }

            /**
             * Builds a grid layout manager from the application context. The module must be
             * non-null, and a null module throws NullPointerException after the context has been
             * fetched.
             */
            public final GridLayoutManager gridLayoutManager() {
                HomeFragmentModule module = this.module;
                Context context = DaggerAppComponent.this.contextProvider.get();
                if (module == null) {
                    throw null;
                }
                return c.a.a.a.a_2.N(context, 1, 0, false, "Cannot return null from a non-@Nullable @Provides method");
            }
        }

        /**
         * Builds the HomeFragment injector. The module is optional, the fragment is required, and
         * a null seed throws NullPointerException.
         */
        public final class HomeFragmentSubcomponentBuilder extends HomeFragmentInjectorBuilder {
            public HomeFragmentModule module;
            public HomeFragment fragment;

            public HomeFragmentSubcomponentBuilder(MainActivityInjectorBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (module == null) {
                    module = new HomeFragmentModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(c.a.a.a.a_2.j(HomeFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new HomeFragmentSubcomponentImpl(this, null);
            }

            @Override
            public void seedInstance(Object instance) {
                HomeFragment fragment = (HomeFragment) instance;
                if (fragment == null) {
                    throw null;
                }
                this.fragment = fragment;
            }
        }
    }

    /**
     * Builds the MainActivity injector. The module defaults to a new MainActivityModule, and the
     * activity must be seeded before build().
     */
    public final class MainActivitySubcomponentBuilder extends MainActivityInjectorBuilder {
        public MainActivityModule module;
        public MainActivity activity;

        public MainActivitySubcomponentBuilder(MainActivityInjectorBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                module = new MainActivityModule();
            }
            if (activity == null) {
                throw new IllegalStateException(c.a.a.a.a_2.j(MainActivity.class, new StringBuilder(), " must be set"));
            }
            return new MainActivitySubcomponentImpl(this, null);
        }

        /**
         * Same cast-then-check order as the other seedInstance methods: a wrong type throws
         * ClassCastException and null throws NullPointerException.
         */
        @Override
        public void seedInstance(Object instance) {
            MainActivity activity = (MainActivity) instance;
            if (activity == null) {
                throw null;
            }
            this.activity = activity;
        }
    }

    /**
     * Entry point for building the component. It is static, so it needs no existing
     * DaggerAppComponent.
     */
    public static final class Builder implements AppComponent.Builder {
        public AppModule appModule;
        public Application application;

        /**
         * Both constructors leave the fields unset. The only setter shown is application(), so
         * appModule always falls back to a new AppModule in build().
         */
        public Builder(MainActivityInjectorBuilderProvider marker) {}

        /**
         * Calling this again replaces the stored application, and only the last value reaches
         * build().
         */
        public AppComponent.Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder() {}

        /**
         * The application is mandatory, and build() throws IllegalStateException when
         * application() was never called or was called with null.
         */
        public AppComponent build() {
            if (appModule == null) {
                appModule = new AppModule();
            }
            if (application == null) {
                throw new IllegalStateException(c.a.a.a.a_2.j(Application.class, new StringBuilder(), " must be set"));
            }
            // Each build() call creates a new DaggerAppComponent. Two calls on one builder produce
            // two separate graphs that share only the application and module references held here.
            return new DaggerAppComponent(this, null);
        }
    }
}

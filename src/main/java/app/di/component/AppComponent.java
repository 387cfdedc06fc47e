package app.di.component;

import android.app.Application;

import com.belrilia.MvvmApp;

/**
 * The application's dependency graph. MvvmApp builds it in onCreate and injects itself with it;
 * DaggerAppComponent is the implementation.
 */
public interface AppComponent {

    /** Hands the application the injector of every activity. */
    void injectApp(MvvmApp app);

    /** Every call returns a new, empty builder. */
    static Builder builder() {
        return new DaggerAppComponent.Builder();
    }

    interface Builder {

        /** Returns this builder so the call can be chained before build(). */
        Builder application(Application application);

        /** The application must have been given, or this throws IllegalStateException. */
        AppComponent build();
    }
}

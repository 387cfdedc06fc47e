package app.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import app.data.manager.AppDataManager;
import app.data.manager.DataManager;
import app.network.ApiClient;
import app.network.ApiRepositoryImpl;
import app.network.UserComponent;
import app.ui.binding2.SchedulerProvider;
import app.user.prefs.UserPreferencesStore;

/**
 * The application-wide bindings of DaggerAppComponent: the context, the preferences file, Gson,
 * the API client and repository, the data manager and the schedulers.
 */
public class AppModule {

    /** Name of the shared preferences file the user's session is kept in. */
    public static final String PREF_NAME = "app_prefs";

    public Context provideContext(Application application) {
        return application;
    }

    public String providePreferenceName() {
        return PREF_NAME;
    }

    public Gson provideGson() {
        return new Gson();
    }

    public UserPreferencesStore providePreferencesHelper(UserPreferencesStore preferences) {
        return preferences;
    }

    public ApiClient provideApiHeader(UserPreferencesStore preferences) {
        return new ApiClient(preferences);
    }

    public UserComponent provideApiRepository(ApiRepositoryImpl repository) {
        return repository;
    }

    public DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    public SchedulerProvider provideSchedulerProvider() {
        return new SchedulerProvider();
    }
}

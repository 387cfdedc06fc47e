package app.data.manager;

import android.content.Context;

import com.google.gson.Gson;

import i.a.a_2;

import app.user.prefs.UserPreferencesStore;
import app.network.UserComponent;

/**
 * Each get() builds a new AppDataManager. Nothing is cached here, so a single shared instance has
 * to come from whoever holds this factory.
 */
public final class AppDataManagerFactory implements a_2 {
    public final a_2<Context> contextProvider;
    public final a_2<UserPreferencesStore> preferencesHelperProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<UserComponent> apiHelperProvider;

    public AppDataManagerFactory(a_2<Context> contextProvider, a_2<UserPreferencesStore> preferencesHelperProvider, a_2<Gson> gsonProvider, a_2<UserComponent> apiHelperProvider) {
        this.contextProvider = contextProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.gsonProvider = gsonProvider;
        this.apiHelperProvider = apiHelperProvider;
    }

    @Override
    public Object get() {
        // All four providers are resolved at the time of this call, in constructor order, not when
        // the factory is created.
        return new AppDataManager(contextProvider.get(), preferencesHelperProvider.get(), gsonProvider.get(), apiHelperProvider.get());
    }
}

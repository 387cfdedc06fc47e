/*
 * Builds AppDataManager for a javax.inject-style injector: on every get() it asks each of its four
 * providers for a value and constructs a new instance from them. Nothing is cached here, and the
 * raw Provider type makes get() return Object, which callers must cast.
 */
package app.data.manager;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.user.prefs.UserPreferencesStore;
import app.network.UserComponent;

public final class AppDataManagerFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<UserPreferencesStore> preferencesHelperProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<UserComponent> apiHelperProvider;

    public AppDataManagerFactory(Provider<Context> contextProvider, Provider<UserPreferencesStore> preferencesHelperProvider, Provider<Gson> gsonProvider, Provider<UserComponent> apiHelperProvider) {
        this.contextProvider = contextProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.gsonProvider = gsonProvider;
        this.apiHelperProvider = apiHelperProvider;
    }

    @Override
    public Object get() {
        return new AppDataManager(contextProvider.get(), preferencesHelperProvider.get(), gsonProvider.get(), apiHelperProvider.get());
    }
}

/*
 * Each get call takes a store from the wrapped provider and returns it through
 * AppModule.providePreferencesHelper, which passes its argument back unchanged; the wrapped
 * provider may supply any UserPreferencesStore subtype, and the result is exposed under the base
 * type.
 */
package app.core.di.module;

import javax.inject.Provider;

import app.di.module.AppModule;
import app.user.prefs.UserPreferencesStore;
import dagger.internal.Preconditions;

/**
 * Provides the preferences store through AppModule.providePreferencesHelper, from the
 * UserPreferences the given provider builds.
 */
public final class UserPreferencesStoreProvider implements Provider<UserPreferencesStore> {
    public final AppModule module;
    public final Provider<? extends UserPreferencesStore> preferencesProvider;

    public UserPreferencesStoreProvider(AppModule module, Provider<? extends UserPreferencesStore> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public UserPreferencesStore get() {
        // Nothing is cached here; a null store throws NullPointerException.
        return Preconditions.checkNotNull(module.providePreferencesHelper(preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Each get call asks the wrapped provider for a preferences store and passes it to the module,
 * which builds a new ApiClient around it, so this provider caches nothing and every call yields a
 * separate client.
 */
package app.core.di.module;

import javax.inject.Provider;

import app.di.module.AppModule;
import app.network.ApiClient;
import app.user.prefs.UserPreferencesStore;
import dagger.internal.Preconditions;

/**
 * Provides the API client through AppModule.provideApiHeader, from the user's preferences.
 */
public final class ApiHeaderProvider implements Provider<ApiClient> {
    public final AppModule module;
    public final Provider<? extends UserPreferencesStore> preferencesProvider;

    public ApiHeaderProvider(AppModule module, Provider<? extends UserPreferencesStore> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public ApiClient get() {
        // A null from the module fails fast with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideApiHeader(preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

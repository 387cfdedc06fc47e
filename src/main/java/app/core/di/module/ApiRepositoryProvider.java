/*
 * Each get call obtains an ApiRepositoryImpl from the wrapped provider and returns what the module
 * gives back; AppModule.provideApiRepository returns its argument unchanged, so the result is that
 * same instance, exposed as a UserComponent.
 */
package app.core.di.module;

import javax.inject.Provider;

import app.di.module.AppModule;
import app.network.ApiRepositoryImpl;
import app.network.UserComponent;
import dagger.internal.Preconditions;

/**
 * Provides the API repository through AppModule.provideApiRepository, from the ApiRepositoryImpl
 * the given provider builds.
 */
public final class ApiRepositoryProvider implements Provider<UserComponent> {
    public final AppModule module;
    public final Provider<? extends ApiRepositoryImpl> repositoryProvider;

    public ApiRepositoryProvider(AppModule module, Provider<? extends ApiRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UserComponent get() {
        // Nothing is cached here, so whether calls share an instance rests on the wrapped
        // provider; a null result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideApiRepository(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Each get call fetches the Application from the wrapped provider and returns it through the
 * module, whose provideContext hands back that same object, so the Context is the application
 * itself.
 */
package app.core.di.module;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

import app.di.module.AppModule;
import dagger.internal.Preconditions;

/**
 * Provides the context through AppModule.provideContext, from the application instance.
 */
public final class ContextProvider implements Provider<Context> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public ContextProvider(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        // A null from the module throws NullPointerException.
        return Preconditions.checkNotNull(module.provideContext(applicationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Needs only the module; AppModule.provideGson makes a new Gson on every call, so each get returns
 * a distinct instance.
 */
package app.core.di.module;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.di.module.AppModule;
import dagger.internal.Preconditions;

/**
 * Provides Gson through AppModule.provideGson.
 */
public final class GsonProvider implements Provider<Gson> {
    public final AppModule module;

    public GsonProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        // A null result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

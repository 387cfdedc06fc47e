/*
 * Needs only the module and returns AppModule.PREF_NAME, the constant providePreferenceName
 * yields, so every get call gives the same string.
 */
package app.core.di.module;

import javax.inject.Provider;

import app.di.module.AppModule;
import dagger.internal.Preconditions;

/**
 * Provides the name of the preferences file through AppModule.providePreferenceName.
 */
public final class PreferenceNameProvider implements Provider<String> {
    public final AppModule module;

    public PreferenceNameProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        // A null name throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePreferenceName(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

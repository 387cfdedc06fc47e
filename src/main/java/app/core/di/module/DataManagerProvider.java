/*
 * Each get call takes an AppDataManager from the wrapped provider and returns it as a DataManager,
 * since AppModule.provideDataManager passes its argument through unchanged.
 */
package app.core.di.module;

import javax.inject.Provider;

import app.data.manager.AppDataManager;
import app.data.manager.DataManager;
import app.di.module.AppModule;
import dagger.internal.Preconditions;

/**
 * Provides the data manager through AppModule.provideDataManager, from the AppDataManager the
 * given provider builds.
 */
public final class DataManagerProvider implements Provider<DataManager> {
    public final AppModule module;
    public final Provider<? extends AppDataManager> appDataManagerProvider;

    public DataManagerProvider(AppModule module, Provider<? extends AppDataManager> appDataManagerProvider) {
        this.module = module;
        this.appDataManagerProvider = appDataManagerProvider;
    }

    @Override
    public DataManager get() {
        // Nothing is cached, so repeated calls return a shared manager only if the wrapped
        // provider does; a null result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideDataManager(appDataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Builds a new ApiRepositoryImpl on every get(), wrapping whatever ApiClient the injected provider
 * returns at that moment.
 */
package app.network;

import javax.inject.Provider;

public final class ApiRepositoryProvider implements Provider {
    public final Provider<ApiClient> provider;

    public ApiRepositoryProvider(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    @Override
    public ApiRepositoryImpl get() {
        return new ApiRepositoryImpl(provider.get());
    }
}

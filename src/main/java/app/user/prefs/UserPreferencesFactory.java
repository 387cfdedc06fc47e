/*
 * Builds UserPreferences for dependency injection, taking a Context, a preferences file name and a
 * Gson from three injected providers held in its fields.
 */
package app.user.prefs;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class UserPreferencesFactory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<String> nameProvider;

  public final Provider<Gson> gsonProvider;

  public UserPreferencesFactory(
      Provider<Context> contextProvider, Provider<String> nameProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    // Each get call asks every provider again and returns a new UserPreferences, so no instance is
    // cached here.
    return new UserPreferences(contextProvider.get(), nameProvider.get(), gsonProvider.get());
  }
}

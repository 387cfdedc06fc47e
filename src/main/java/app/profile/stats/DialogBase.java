/*
 * Abstract Dagger AndroidInjector builder for AddMeasurementDialog; it declares no members of its
 * own.
 */
package app.profile.stats;

import dagger.android.AndroidInjector;

public abstract class DialogBase extends AndroidInjector.Builder<AddMeasurementDialog> {
}

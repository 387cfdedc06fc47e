/*
 * Abstract Dagger AndroidInjector builder for StatisticsFragment; it declares no members of its
 * own.
 */
package app.statistics;

import dagger.android.AndroidInjector;

public abstract class StatisticsFragmentBase extends AndroidInjector.Builder<StatisticsFragment> {
}

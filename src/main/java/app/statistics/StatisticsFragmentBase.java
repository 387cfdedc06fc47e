package app.statistics;

import d.a.a_2;

/**
 * Abstract type that declares no members of its own.
 */
public abstract class StatisticsFragmentBase extends a_2.a_3<StatisticsFragment> {
}

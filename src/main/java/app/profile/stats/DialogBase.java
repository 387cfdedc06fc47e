package app.profile.stats;

import d.a.a_2;

/**
 * Abstract type that declares no members of its own.
 */
public abstract class DialogBase extends a_2.a_3<AddMeasurementDialog> {
}

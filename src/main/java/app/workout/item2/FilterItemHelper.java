/*
 * Declares a public class that has no members of any kind.
 */
package app.workout.item2;

public class FilterItemHelper {
}

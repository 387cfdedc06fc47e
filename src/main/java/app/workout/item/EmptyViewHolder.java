/*
 * Empty public class with no fields, methods or behavior.
 */
package app.workout.item;

public class EmptyViewHolder {
}

/*
 * Empty class with no fields or methods.
 */
package app.workout.list2;

public class PlaceholderItem  {

}

/*
 * Declares an empty class with no fields or methods of its own.
 */
package app.workout.detail.photo;

public class PhotoPlayerPlaceholder {
}

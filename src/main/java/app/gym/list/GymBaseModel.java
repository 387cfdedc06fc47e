/*
 * Declares an empty model class with no fields or behavior.
 */
package app.gym.list;

public class GymBaseModel {
}

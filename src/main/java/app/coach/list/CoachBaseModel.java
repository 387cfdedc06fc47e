/*
 * Declares an empty model class with no fields or behavior.
 */
package app.coach.list;

public class CoachBaseModel {
}

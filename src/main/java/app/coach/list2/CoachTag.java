/*
 * Empty class with no fields, constructors or methods declared.
 */
package app.coach.list2;

public class CoachTag {
}

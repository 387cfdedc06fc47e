/*
 * Empty public class with no fields, methods or behavior.
 */
package app.coach;

public class CoachPlaceholder {
}

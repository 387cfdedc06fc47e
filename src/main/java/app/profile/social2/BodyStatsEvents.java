/*
 * Declares an empty class with no fields or methods.
 */
package app.profile.social2;

public class BodyStatsEvents {
}

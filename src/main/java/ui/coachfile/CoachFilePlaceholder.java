/*
 * Declares an empty public class in the coachfile package, with no members.
 */
package ui.coachfile;

public class CoachFilePlaceholder {
}

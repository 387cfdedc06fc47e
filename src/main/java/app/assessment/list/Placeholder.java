/*
 * Declares an empty public class in the list package, with no members.
 */
package app.assessment.list;

public class Placeholder {
}

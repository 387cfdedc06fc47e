/*
 * Declares an empty public class with no fields or methods.
 */
package c.c.f.coachdocs;

public class CoachDocsHolder {
}

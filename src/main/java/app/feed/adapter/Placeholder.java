/*
 * Declares an empty class with no fields or methods.
 */
package app.feed.adapter;

public class Placeholder {
}

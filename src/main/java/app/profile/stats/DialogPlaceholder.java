/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package app.profile.stats;

public class DialogPlaceholder {
}

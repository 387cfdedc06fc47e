/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package app.rules;

public class RulesPlaceholder {
}

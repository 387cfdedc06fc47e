/*
 * Empty public class with no fields, methods or behavior.
 */
package app.session;

public class SessionPlaceholder {
}

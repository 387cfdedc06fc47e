/*
 * Empty public class with no fields, methods or behavior.
 */
package app.membership;

public class MembershipPlaceholder {
}

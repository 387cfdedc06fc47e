/*
 * An empty class with no fields or methods.
 */
package app.financial;

public class FinancialStub {
}

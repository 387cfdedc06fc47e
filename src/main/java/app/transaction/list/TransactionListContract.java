/*
 * Declares an empty class with no fields or methods in the transaction list package.
 */
package app.transaction.list;

public class TransactionListContract {
}

/*
 * Declares an empty class with no fields or methods in the transaction details package.
 */
package app.transaction.details;

public class TransactionDetailsContract {
}

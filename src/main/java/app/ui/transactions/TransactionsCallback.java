/*
 * Callback with one success and one failure hook, taking no arguments.
 */
package app.ui.transactions;

public interface TransactionsCallback {
    void onSuccess();

    void onFailure();
}

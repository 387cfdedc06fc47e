/*
 * Screen callbacks implemented by FinancialFragment; the view model calls showError when a request
 * fails.
 */
package app.financial;

public interface FinancialView {

    void showError();

    void openWebsite();

    void openBankCards();

    void showWithdrawDialog();

    void openTransactionList();
}

/*
 * Declares the callbacks a transaction details screen offers its presenter.
 */
package app.transaction.details;

public interface TransactionDetailsView{

    void hideProgress();

    void showMessage(String title, String message);

    void showDetails();
}

/*
 * Screen callbacks for BankCardPresenter, which calls showError and onCardDeleted.
 */
package c.c.f.bankcard;

public interface BankCardView {
    void showError();

    void hideLoading();

    void showEmpty();

    void onCardDeleted();

}

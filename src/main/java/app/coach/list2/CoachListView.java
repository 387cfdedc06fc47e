/*
 * Screen callbacks for the coach list; CoachPresenter calls onLoadFailed.
 */
package app.coach.list2;

public interface CoachListView {


    void showMessage(String error);

    void onLoadFailed();

    void hideLoading();

    void onOrderingClick();
}

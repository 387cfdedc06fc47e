package app.workout;

/**
 * Screen callbacks. WorkOutViewModel calls onError when the list request fails.
 */
public interface WorkOutView {
    void hideLoading();

    void showMessage(String message);

    void onError();

    void onComplete();
}

package app.workout;

/**
 * Callbacks for the workout list screen; the view model calls only onError.
 */
public interface WorkOutView {
    void showCategoryDialog();

    void openSelectList(String type);

    void onError();

    void onBackClick();
}

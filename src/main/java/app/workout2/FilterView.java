package app.workout2;

/**
 * showEmpty is called after a failed filter load, only while a view is attached.
 */
public interface FilterView {
    void showEmpty();

    void hideProgress();
}

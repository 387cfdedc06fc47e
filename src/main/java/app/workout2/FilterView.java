package app.workout2;

/**
 * onError is called after a failed filter load, only while a view is attached.
 */
public interface FilterView {
    void onError();

    void onBackClick();
}

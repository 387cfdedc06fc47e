package app.university;

/**
 * Callbacks for the university screen; the view model calls onError on failure.
 */
public interface UniversityView {

    void onError();

    void onRetry();
}

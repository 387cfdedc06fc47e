/*
 * Callbacks for the coach screen; the view model calls onError when loading fails.
 */
package app.coach;

public interface CoachView {
    void onError();

    void onComplete();
}

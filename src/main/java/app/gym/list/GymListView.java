/*
 * Callbacks a gym list screen implements for loading state and a failed load.
 */
package app.gym.list;

public interface GymListView {
    void hideLoading();

    void showError();

    void showLoading();
}

/*
 * Callbacks a coach list screen implements for loading state and error messages.
 */
package app.coach.list;

import java.util.List;

public interface CoachListView {
    void hideLoading();

    void showErrors(List<String> list);

    void showLoading();
}

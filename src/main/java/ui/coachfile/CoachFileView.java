/*
 * Callbacks a coach-file screen implements for progress, error messages and submission completion.
 */
package ui.coachfile;

import java.util.List;

public interface CoachFileView {
    void showProgress();

    void hideProgress();

    void showErrors(List<String> mobileErrors);

    void onSubmitted();
}

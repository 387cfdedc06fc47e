/*
 * Screen callbacks for an assessment page; the presenter calls showError, showErrors and
 * dismissDialog.
 */
package app.core.ui.assessment;

import java.util.List;

public interface AssessmentView {
    void showProgress();

    void showMessage(String msg);

    void showEmpty();

    void showError();

    void hideError();

    void showErrors(List<String> errors);

    void openUrl(String url);

    void showPhone(String phone);

    void dismissDialog();

    void showDone();
}

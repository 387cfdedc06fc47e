/*
 * Callbacks a feedback screen implements for loading, error messages and successful sending.
 */
package app.feedback;

import java.util.List;

public interface FeedbackView {
    void showLoading();

    void hideLoading();

    void showErrors(List<String> messages);

    void onFeedbackSent();
}

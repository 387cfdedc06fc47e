/*
 * Callbacks the detail presenter uses to push the title, text, images, media groups, loading state
 * and bookmark changes to the screen.
 */
package app.workout.detail;

import app.workout.detail.media.WorkOutMediaGroup;

import java.util.List;

public interface WorkOutDetailView {
    void showTitle(String text);

    void hideLoading();

    void showResourceImages(List<String> urls);

    void showLoading();

    void showDescription(String text);

    void onBookmarkAdded();

    void onBookmarkRemoved();

    void showShareLink(String text);

    void showMediaGroups(List<WorkOutMediaGroup> value);
}

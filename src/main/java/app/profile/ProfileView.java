/*
 * Lists the callbacks a profile screen implements. ProfilePresenter calls showEmpty, showErrors,
 * showFollowed and showUnfollowed; the rest cover lists, title, description, followers and
 * loading.
 */
package app.profile;

import java.util.List;

public interface ProfileView {
    void showEmpty();

    void hideLoading();

    void showCourses();

    void showCoaches();

    void showErrors(List<String> error);

    void showWorkOuts();

    void showFollowed();

    void showUnfollowed();

    void showPrograms();

    void showTitle(String fullName);

    void showFollowers();

    void showDescription(String description);
}

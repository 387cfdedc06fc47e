/*
 * Screen callbacks for the course list: load errors, empty state, refresh, deletion and messages.
 */
package c.c.f.course;

import java.util.List;

public interface CourseView {
    void showLoadError();

    void showEmpty();

    void setRefreshing(boolean isRefreshing);

    void showDeleting();

    void showErrors(List<String> error);
}

/*
 * Screen callbacks for the course list; CoursePresenter calls onLoadFailed.
 */
package app.course.list;

public interface CourseListView {

    void showLoading();

    void hideLoading();

    void onLoadFailed();

}

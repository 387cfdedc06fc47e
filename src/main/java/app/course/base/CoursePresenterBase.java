/*
 * Presenter base with an Object view, passing null to BaseViewModel.
 */
package app.course.base;

import app.ui.base2.BaseViewModel;

public class CoursePresenterBase extends BaseViewModel<Object> {
    protected CoursePresenterBase() {
        super(null, null);
    }

}

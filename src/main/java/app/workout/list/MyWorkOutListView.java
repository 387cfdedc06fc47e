/*
 * Callbacks the presenter and delete confirmation use to report progress, load and delete errors,
 * and delete results.
 */
package app.workout.list;

import java.util.List;

public interface MyWorkOutListView{
    void showProgress();
    void showLoadError();
    void showErrors(List<String> errors);
    void onDeleteResult(boolean isSuccess);
    void showContent();
}

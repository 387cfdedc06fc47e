/*
 * Actions the add-workout view model can invoke on its dialog.
 */
package app.workout.adddialog;

public interface AddWorkOutPresenter {

    void dismiss();
    void save();
}

/*
 * Screen callbacks for the membership list; ProgramPresenter calls onLoadFailed.
 */
package app.program.list;

public interface ProgramListView {


    void onLoadFailed();

    void onProgramsLoaded();
}

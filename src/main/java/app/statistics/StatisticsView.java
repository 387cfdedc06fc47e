/*
 * Screen actions StatisticsPresenter can request: dialogs, navigation to other screens, logout,
 * and the help tour.
 */
package app.statistics;

public interface StatisticsView {

    void showChartDialog();

    void openMenu();

    void openAssessments();

    void openWorkouts();

    void openMyCourses();

    void openExerciseProgress();

    void logout();

    void showHelp();

    void showAddMeasurement();
}

package app.valrotia;

/**
 * Callbacks that ValroTiaFragment implements; each open method starts one list or search screen.
 */
public interface ValroTiaNavigator {
  void openCourses();

  void openExercises();

  void openCoaches();

  void showError();

  void openWorkouts();

  void openAssessment();

  void openGyms();
}

package app.notification;

import java.util.List;

/**
 * The view model calls these only after checking that a view is attached; the detail binding calls
 * the open methods and onNotificationClick on a tap.

 */
public interface NotificationActions {

    void openWorkout(String id);

    void openExerciseProgram(String id);

    void openCourse(String id);

    void openAssessment(String id);

    void onConfirmed();

    void showErrors(List<String> errors);

    void onNotificationClick();

    void onFailed();
}


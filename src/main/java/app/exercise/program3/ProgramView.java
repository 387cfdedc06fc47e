/*
 * Callbacks the exercise program presenter drives; showWorkout receives one workout's formatted
 * text, image URLs, indices and grouped media.
 */
package app.exercise.program3;

import app.workout.detail.media.WorkOutMediaGroup;

import java.util.List;

public interface ProgramView {

	void showContent();

	void showWorkout(String title, String description, String sets, List<String> imageUrl, int section, int program, List<WorkOutMediaGroup> media);

	void showMessage(String message);

	void hideLoading();

}

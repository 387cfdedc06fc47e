/*
 * Holds one workout row's title, description and sets as observable strings, set once in the
 * constructor; WorkoutListAdapter binds them and passes them to its dialog.
 */
package app.exercise.adapter;

import androidx.databinding.ObservableField;

public class WorkoutItemState {
	public final ObservableField<String> title = new ObservableField<>();
	public final ObservableField<String> description = new ObservableField<>();
	public final ObservableField<String> sets = new ObservableField<>();

	public WorkoutItemState(String title, String description, String sets) {
		this.title.set(title);
		this.description.set(description);
		this.sets.set(sets);

	}
}

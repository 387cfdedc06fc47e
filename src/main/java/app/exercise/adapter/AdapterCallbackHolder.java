package app.exercise.adapter;

/**
 * Keeps the adapter and declares Callback, which EmptyViewHolder implements with an empty
 * onAction.
 */
public class AdapterCallbackHolder {

	public final WorkoutListAdapter adapter;

	public AdapterCallbackHolder(WorkoutListAdapter adapter) {
		this.adapter = adapter;
	}

	public interface Callback {
		void onAction();
	}
}

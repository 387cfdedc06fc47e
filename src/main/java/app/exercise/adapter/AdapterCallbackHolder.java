package app.exercise.adapter;

/**
 * Keeps the row's callback and declares Callback, which EmptyViewHolder implements with an empty
 * onAction.
 */
public class AdapterCallbackHolder {

	public final Callback callback;

	public AdapterCallbackHolder(Callback callback) {
		this.callback = callback;
	}

	public interface Callback {
		void onAction();
	}
}

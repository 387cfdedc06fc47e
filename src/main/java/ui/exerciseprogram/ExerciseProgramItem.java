/*
 * Observable title and selection flag for one exercise-program row, read by its layout binding and
 * toggled by the adapter's tap handler.
 */
package ui.exerciseprogram;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class ExerciseProgramItem {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean(false);

    public ExerciseProgramItem(String title, boolean selected) {
        this.title.set(title);
        this.selected.set(selected);
    }
}

/*
 * Holds one workout row's display values as observable fields that a bound row layout reads. The
 * constructor fills every field once, and all rows get the same placeholder drawable.
 */
package app.exercise.program.adapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.belrilia.setav.R;

public class ExerciseItem {
    public final ObservableField<String> sectionTitle = new ObservableField<String>();
    public final ObservableField<String> image = new ObservableField<String>();
    public final ObservableField<String> sets = new ObservableField<String>();
    public final ObservableField<String> title = new ObservableField<String>();
    public final ObservableField<String> reps = new ObservableField<String>();
    public final ObservableField<Integer> placeholderRes = new ObservableField<Integer>();
    /**
     * True for the first workout of its section, as decided by the presenter's index check.
     */
    public final ObservableBoolean isFirst = new ObservableBoolean();


    public ExerciseItem(String sectionTitle, String image, String sets, String title, String reps,boolean isFirst) {
        this.sectionTitle.set(sectionTitle);
        this.image.set(image);
        this.sets.set(sets);
        this.title.set(title);
        this.isFirst.set(isFirst);
        this.reps.set(reps);
        // The placeholder is fixed rather than a constructor argument, so every row shares it.
        placeholderRes.set(R.drawable.forgrand_assessment);
    }
}

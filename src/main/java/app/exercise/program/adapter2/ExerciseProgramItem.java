/*
 * Holds the observable display fields for one exercise program row. The fourth constructor
 * argument is stored as avatarUrl; ExerciseProgramViewModel passes an image URL there and null as
 * the title.
 */
package app.exercise.program.adapter2;

import androidx.databinding.ObservableField;

public class ExerciseProgramItem {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> fullname = new ObservableField<>();
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableField<String> avatarUrl = new ObservableField<>();

    public ExerciseProgramItem(String title, String fullname, String date, String id) {
        this.title.set(title);
        this.fullname.set(fullname);
        this.avatarUrl.set(id);
        this.date.set(date);
    }

}

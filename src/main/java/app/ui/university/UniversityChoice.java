/*
 * Holds a university name and a field name as observable values for data binding, both set once by
 * the constructor.
 */
package app.ui.university;

import androidx.databinding.ObservableField;

public class UniversityChoice
{
    public final ObservableField<String> university = new ObservableField<>();
    public final ObservableField<String> field = new ObservableField<>();

    public UniversityChoice(String university, String field)
    {
        this.university.set(university);
        this.field.set(field);
    }

}

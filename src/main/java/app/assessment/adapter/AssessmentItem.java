package app.assessment.adapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.belrilia.setav.R;

public class AssessmentItem {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subject = new ObservableField<>();
    public final ObservableField<String> status = new ObservableField<>();
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableField<String> score = new ObservableField<>();
    public final ObservableField<String> comment = new ObservableField<>();
    public final ObservableField<Integer> icon = new ObservableField<>();
    /**
     * Both flags start false and are then overwritten from the constructor arguments.
     */
    public final ObservableBoolean primaryFlag = new ObservableBoolean(false);
    public final ObservableBoolean secondaryFlag = new ObservableBoolean(false);

    /**
     * Arguments come as score then date, the reverse of the field order; swapping them at a call
     * site silently stores each value in the other field.
     */
    public AssessmentItem(String title, String subject, String status, String score, String date, String comment, boolean primaryFlag, boolean secondaryFlag) {
        this.title.j(title);
        this.subject.j(subject);
        this.status.j(status);
        this.date.j(date);
        this.score.j(score);
        this.primaryFlag.j(primaryFlag);
        this.comment.j(comment);
        this.icon.j(R.drawable.forgrand_assessment);
        this.secondaryFlag.j(secondaryFlag);
    }
}

/*
 * Holds one bindable assessment row whose observable fields are each set once from the
 * constructor. The icon is fixed to the same drawable resource for every instance.
 */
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
    public final ObservableBoolean primaryFlag = new ObservableBoolean(false);
    public final ObservableBoolean secondaryFlag = new ObservableBoolean(false);

    /**
     * Arguments run title, subject, status, score, date, comment, so score comes before date even
     * though date is declared first; swapping them at a call site puts each value in the other's
     * field.
     */
    public AssessmentItem(String title, String subject, String status, String score, String date, String comment, boolean primaryFlag, boolean secondaryFlag) {
        this.title.set(title);
        this.subject.set(subject);
        this.status.set(status);
        this.date.set(date);
        this.score.set(score);
        this.primaryFlag.set(primaryFlag);
        this.comment.set(comment);
        // The icon is not a parameter, so every assessment shows this one drawable unless icon is
        // set again later.
        this.icon.set(R.drawable.forgrand_assessment);
        this.secondaryFlag.set(secondaryFlag);
    }
}

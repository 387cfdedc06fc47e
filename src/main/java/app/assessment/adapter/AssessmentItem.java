package app.assessment.adapter;

import b.j.l_2;
import b.j.m_2;

import com.belrilia.setav.R;

public class AssessmentItem {

    public final m_2<String> title = new m_2<>();
    public final m_2<String> subject = new m_2<>();
    public final m_2<String> status = new m_2<>();
    public final m_2<String> date = new m_2<>();
    public final m_2<String> score = new m_2<>();
    public final m_2<String> comment = new m_2<>();
    public final m_2<Integer> icon = new m_2<>();
    /**
     * Both flags start false and are then overwritten from the constructor arguments.
     */
    public final l_2 primaryFlag = new l_2(false);
    public final l_2 secondaryFlag = new l_2(false);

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

package app.workout.program;

import b.j.l_2;
import b.j.m_2;

import com.belrilia.data.model.api.WorkOut;
import com.belrilia.setav.R;

import java.io.Serializable;

/**
 * A set row (isSet true) or a work-out row; groupKey carries the index given by refreshPositions.
 */
public class WorkOutItem implements Serializable {
    public final m_2<String> label = new m_2<>();
    public final m_2<String> number = new m_2<>();
    public final m_2<String> value = new m_2<>();
    public final m_2<String> target = new m_2<>();
    public final m_2<String> detail = new m_2<>();
    public final m_2<String> note = new m_2<>();
    public final m_2<String> unit = new m_2<>();
    public final m_2<String> extra = new m_2<>();
    public final m_2<String> groupKey = new m_2<>();
    public final m_2<Integer> icon = new m_2<>();

    public final l_2 header = new l_2(false);
    public final l_2 done = new l_2(false);
    public final l_2 isSet = new l_2(false);
    public final l_2 checked = new l_2(false);
    /**
     * Rows start expanded; every other flag starts false.
     */
    public final l_2 expanded = new l_2(true);
    public  WorkOut workOut = new WorkOut();

    public WorkOutItem(String number, String value, String target, String detail, String note,String extra, String unit, boolean header, WorkOut workOut, String label,  boolean isSet, boolean done, String groupKey) {
        this.number.j(number);
        this.value.j(value);
        this.target.j(target);
        this.detail.j(detail);
        this.note.j(note);
        this.unit.j(unit);
        this.extra.j(extra);
        // Every row gets the same icon; it is not a constructor parameter.
        this.icon.j(R.drawable.forgrand_assessment);
        this.header.j(header);
        // Replaces the default WorkOut with the given reference, so copies can share one object.
        this.workOut = workOut;
        this.isSet.j(isSet);
        this.label.j(label);
        this.done.j(done);
        this.groupKey.j(groupKey);
    }
}

/*
 * Data-bound row model for one program entry: each value sits in an ObservableField or
 * ObservableBoolean, so bound layouts update when a field is set. isSet marks a set row, and
 * groupKey ties ordinary rows to the set above them. The constructor fills every field except
 * checked and expanded, which keep their defaults false and true, and always sets the same
 * drawable as icon. workOut holds the reference passed in, so several items can share one WorkOut
 * object.
 */
package app.workout.program;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.belrilia.data.model.api.WorkOut;
import com.belrilia.setav.R;

import java.io.Serializable;

public class WorkOutItem implements Serializable {
    public final ObservableField<String> label = new ObservableField<>();
    public final ObservableField<String> number = new ObservableField<>();
    public final ObservableField<String> value = new ObservableField<>();
    public final ObservableField<String> target = new ObservableField<>();
    public final ObservableField<String> detail = new ObservableField<>();
    public final ObservableField<String> note = new ObservableField<>();
    public final ObservableField<String> unit = new ObservableField<>();
    public final ObservableField<String> extra = new ObservableField<>();
    /**
     * Set by the adapter's refreshPositions to the index of the owning set as text, or null for
     * rows before any set.
     */
    public final ObservableField<String> groupKey = new ObservableField<>();
    public final ObservableField<Integer> icon = new ObservableField<>();

    public final ObservableBoolean header = new ObservableBoolean(false);
    public final ObservableBoolean done = new ObservableBoolean(false);
    public final ObservableBoolean isSet = new ObservableBoolean(false);
    public final ObservableBoolean checked = new ObservableBoolean(false);
    public final ObservableBoolean expanded = new ObservableBoolean(true);
    /**
     * The default instance is always replaced by the constructor argument.
     */
    public  WorkOut workOut = new WorkOut();

    /**
     * Argument order differs from the field order: extra comes before unit, and label follows
     * workOut; the adapter's copy calls rely on this order.
     */
    public WorkOutItem(String number, String value, String target, String detail, String note,String extra, String unit, boolean header, WorkOut workOut, String label,  boolean isSet, boolean done, String groupKey) {
        this.number.set(number);
        this.value.set(value);
        this.target.set(target);
        this.detail.set(detail);
        this.note.set(note);
        this.unit.set(unit);
        this.extra.set(extra);
        this.icon.set(R.drawable.forgrand_assessment);
        this.header.set(header);
        this.workOut = workOut;
        this.isSet.set(isSet);
        this.label.set(label);
        this.done.set(done);
        this.groupKey.set(groupKey);
    }
}

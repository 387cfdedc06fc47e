/*
 * One pager page of workout media: a type string such as image, gif or video, plus its urls. The
 * constructor copies the given list, so later edits to that list do not change the group.
 */
package app.workout.detail.media;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.util.List;

public class WorkOutMediaGroup {
    public final ObservableField<String> type = new ObservableField<>();
    public final ObservableList<String> urls = new ObservableArrayList<>();

    public WorkOutMediaGroup(String type, List<String> urls) {
        this.type.set(type);
        this.urls.clear();
        this.urls.addAll(urls);
    }
}

/*
 * Holds one notification row as observable fields, so the bound row layout refreshes when a value
 * changes, for example when the adapter sets read to true after a tap.
 */
package app.notification.list;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class NotificationItemModel {

    public final ObservableField<String> notificationId=new ObservableField<>();
    public final ObservableField<String> content=new ObservableField<>();
    public final ObservableField<String> date=new ObservableField<>();
    public final ObservableField<String> time=new ObservableField<>();
    public final ObservableField<String> category=new ObservableField<>();
    public final ObservableBoolean read=new ObservableBoolean(false);

    /**
     * Takes date and time as separate strings, already split by the view model from the server
     * timestamp.
     */
    public NotificationItemModel(String notificationId, String content, String date,String time, String category, boolean read) {
        this.notificationId.set(notificationId);
        this.content.set(content);
        this.date.set(date);
        this.time.set(time);
        this.category.set(category);
        this.read.set(read);

    }
}

/*
 * Holds one attribute item's display and link data as observable fields, read by data binding and
 * by AttributeItemAdapter's click handling. The constructor copies each argument into its field
 * and derives color from theme.
 */
package app.course.detail.attribute;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class AttributeItemViewModel {
    public final ObservableField<String> id = new ObservableField<>();
    public final ObservableField<String> text = new ObservableField<>();
    public final ObservableField<String> error = new ObservableField<>();
    public final ObservableField<String> link = new ObservableField<>();
    public final ObservableField<String> type = new ObservableField<>();
    public final ObservableField<String> theme = new ObservableField<>();
    public final ObservableField<String> subTitle = new ObservableField<>();
    public final ObservableField<String> color = new ObservableField<>();
    public final ObservableField<String> itemId = new ObservableField<>();
    public final ObservableField<String> itemType = new ObservableField<>();
    public final ObservableBoolean active = new ObservableBoolean();
    public final ObservableBoolean strikeThrough = new ObservableBoolean();

    public AttributeItemViewModel(String id, String text, String error, String link, String type,
                                  String theme, String subTitle, String itemId, String itemType,boolean active, boolean strikeThrough) {
        // Fields start null or false, so each guard passes for any non-null or true argument and
        // skips only values already equal. Every field therefore ends equal to its argument.
        if (id != this.id.get()) {
            this.id.set(id);
        }
        if (text != this.text.get()) {
            this.text.set(text);
        }
        if (error != this.error.get()) {
            this.error.set(error);
        }
        if (link != this.link.get()) {
            this.link.set(link);
        }
        if (type != this.type.get()) {
            this.type.set(type);
        }
        if (theme != this.theme.get()) {
            this.theme.set(theme);
        }
        if (subTitle != this.subTitle.get()) {
            this.subTitle.set(subTitle);
        }

        if (active != this.active.get()) {
            this.active.set(active);
        }

        if (itemId != this.itemId.get()) {
            this.itemId.set(itemId);
        }
        if (itemType != this.itemType.get()) {
            this.itemType.set(itemType);
        }

        if (strikeThrough != this.strikeThrough.get()) {
            this.strikeThrough.set(strikeThrough);
        }


        // Color is the fixed literal for the "green" theme and the subtitle for any other theme,
        // so theme "red" with subtitle "x" gives color "x". theme.equals is called on the
        // argument, so a null theme throws NullPointerException.
        if (theme.equals("green")) {
            if ("ورود" != this.color.get()) {
                this.color.set("ورود");
            }
        } else {
            if (subTitle != this.color.get()) {
                this.color.set(subTitle);
            }
        }

    }

}

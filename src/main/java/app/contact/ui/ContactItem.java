package app.contact.ui;

import androidx.databinding.ObservableField;

/**
 * Model for one contact row. Each field is observable so bound views can follow later changes.
 */
public class ContactItem {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> type = new ObservableField<>();
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> status = new ObservableField<>();

    public ContactItem(String title,
                       String subtitle,
                       String type,
                       String avatar,
                       String email,
                       String phone,
                       String address,
                       String status) {

        // Compared with != rather than equals, so an equal but distinct string still counts as
        // different and is written. The same rule applies to every field below, each checked and
        // written independently of the others.
        if (title != this.title.b) {
            this.title.b = title;
            this.title.f();
        }
        if (subtitle != this.subtitle.b) {
            this.subtitle.b = subtitle;
            this.subtitle.f();
        }
        if (type != this.type.b) {
            this.type.b = type;
            this.type.f();
        }
        if (avatar != this.avatar.b) {
            this.avatar.b = avatar;
            this.avatar.f();
        }
        if (email != this.email.b) {
            this.email.b = email;
            this.email.f();
        }
        if (phone != this.phone.b) {
            this.phone.b = phone;
            this.phone.f();
        }
        if (address != this.address.b) {
            this.address.b = address;
            this.address.f();
        }
        if (status != this.status.b) {
            this.status.b = status;
            this.status.f();
        }
    }
}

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

        // set compares with != rather than equals, so an equal but distinct string still counts as
        // different and is written. The same rule applies to every field below, each checked and
        // written independently of the others.
        this.title.set(title);
        this.subtitle.set(subtitle);
        this.type.set(type);
        this.avatar.set(avatar);
        this.email.set(email);
        this.phone.set(phone);
        this.address.set(address);
        this.status.set(status);
    }
}

/*
 * Holds one bindable contact row whose name, phone, email, address and notes are observable
 * strings, each set once from the constructor argument in that same order.
 */
package app.contact.adapter;

import androidx.databinding.ObservableField;

public class ContactItem {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> notes = new ObservableField<>();

    public ContactItem(String name, String phone, String email, String address, String notes) {
        this.name.set(name);
        this.phone.set(phone);
        this.email.set(email);
        this.address.set(address);
        this.notes.set(notes);
    }
}

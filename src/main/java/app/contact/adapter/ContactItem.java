package app.contact.adapter;

import b.j.m_2;

public class ContactItem {
    public final m_2<String> name = new m_2<>();
    public final m_2<String> phone = new m_2<>();
    public final m_2<String> email = new m_2<>();
    public final m_2<String> address = new m_2<>();
    public final m_2<String> notes = new m_2<>();

    /**
     * Each value is stored as given, including null or empty strings; nothing is validated or
     * trimmed.
     */
    public ContactItem(String name, String phone, String email, String address, String notes) {
        this.name.j(name);
        this.phone.j(phone);
        this.email.j(email);
        this.address.j(address);
        this.notes.j(notes);
    }
}

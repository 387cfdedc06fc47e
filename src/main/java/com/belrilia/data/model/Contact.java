package com.belrilia.data.model;

import java.io.Serializable;

/** One way to reach a user, gym or support: its label, its kind (phone, instagram, ...) and its value. */
public class Contact implements Serializable {
    public String name;
    public String type;
    public String value;

    public Contact(String name, String type, String value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }
}

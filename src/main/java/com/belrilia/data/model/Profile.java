/*
 * Gson-mapped, Serializable record of a user's body and personal details, with a list of contacts.
 * Only birth_date and contacts are bound by annotation; every other key matches its field name.
 */
package com.belrilia.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Profile implements Serializable {
    public String gender;
    @SerializedName("birth_date")
    public String birthDate;
    public String age;
    public String height;
    public String weight;
    public String description;
    public String organization;
    public String university_name;
    public String hip;
    public String waist;

    @SerializedName("contacts")
    public List<Contact> contacts;

    /**
     * Sets only five fields; age, description, organization, university_name, hip and waist stay
     * null.
     */
    public Profile(String gender, String birthDate, String height, String weight, List<Contact> contacts) {
        this.gender = gender;
        this.birthDate = birthDate;
        this.height = height;
        this.weight = weight;
        this.contacts = contacts;
    }

    public Profile() {
    }
}

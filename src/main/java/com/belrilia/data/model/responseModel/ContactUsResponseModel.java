/*
 * Wraps the contacts array of the JSON object into a list of Contact.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.Contact;

import java.util.List;

public class ContactUsResponseModel {
    @SerializedName("contacts")
    public List<Contact> contacts;
}

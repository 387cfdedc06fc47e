package com.belrilia.data.model.responseModel;

import c.f.c.u.c_2;

import com.belrilia.data.model.Contact;

import java.util.List;

/**
 * contacts stays null until assigned; check it before iterating.
 */
public class ContactUsResponseModel {
    @c_2("contacts")
    public List<Contact> contacts;
}

/*
 * Serializable gym record with types, coaches, contacts, gallery, staff, location, city and its
 * courses grouped by period. The key type fills the types list and courses fills gymCourse.
 * Latitude and longitude are strings, so they must be parsed before they are used as numbers.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.Contact;

import java.io.Serializable;
import java.util.List;

public class Gym implements Serializable {

    public String name;

    @SerializedName("type")
    public List<String> types;

    @SerializedName("coaches")
    public List<Coache> coaches;


    @SerializedName("contacts")
    public List<Contact> contacts;

    @SerializedName("gallery")
    public List<GymGallery> gymGalleries;

    @SerializedName("staffs")
    public List<GymStaffs> gymStaffs;

    public String id;

    public String owner;

    public String cover_image;

    public String map_image;

    public String description;

    public String address;

    @SerializedName("share_link")
    public String shareLink;

    public boolean following;

    public String latitude;

    public String longitude;

    public String website;

    public City city;

    @SerializedName("courses")
    public GymCourse gymCourse;

    public String updated_at;

    public String created_at;
}

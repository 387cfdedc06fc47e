/*
 * Serializable link of one User to one Gym, with an id and timestamps. Gym also lists Coache
 * objects, so a gym and its coaches can refer to each other.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.User;

import java.io.Serializable;

public class Coache implements Serializable {
    @SerializedName("gym")
    public Gym gym;

    @SerializedName("user")
    public User user;


    public String id;

    public String updated_at;

    public String created_at;


}

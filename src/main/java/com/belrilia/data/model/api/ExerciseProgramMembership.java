package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.User;

/**
 * Pairs a User, read from the key user, with a date string.
 */
public class ExerciseProgramMembership {

    @SerializedName("user")
    public User user;

    public String date;

}

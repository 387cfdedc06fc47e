/*
 * Wraps a single User read from the key user; the field stays null if that key is absent.
 */
package com.belrilia.data.model;

import com.google.gson.annotations.SerializedName;

public class UpgradeUserInfoForCoach {

    @SerializedName("user")
    public User user;
}

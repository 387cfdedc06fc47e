package com.belrilia.data.model;

import c.f.c.u.SerializedName;

/**
 * Wrapper whose only content is the user object under the "user" key.
 */
public class UpgradeUserInfoForCoach {

    @SerializedName("user")
    public User user;
}

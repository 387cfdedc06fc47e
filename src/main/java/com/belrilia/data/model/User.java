/*
 * Serializable account record with names, contact data, avatar, role text, follow and privacy
 * flags, and a nested Profile. Only share_link is renamed, to shareLink.
 */
package com.belrilia.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Serializable {

    public String national_id;

    public String first_name;

    public String last_name;

    public String username;

    public String id;

    public String fullname;

    public String role_display;

    public boolean following;

    public String mobile;

    public String email;

    public String avatar;

    public boolean is_private;

    @SerializedName("share_link")
    public String shareLink;

    public Profile profile;

}

/*
 * Password login reply: non_field_errors mapped into errors, plus a token, the User, permission
 * strings and Configs.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.User;
import com.belrilia.data.model.api.Configs;

import java.util.List;

public class LoginResponseModelWithUserAndPassword {
    @SerializedName("non_field_errors")
    public List<String> errors;
    public String token;
    public User user;
    public List<String> permissions;
    public Configs configs;
}

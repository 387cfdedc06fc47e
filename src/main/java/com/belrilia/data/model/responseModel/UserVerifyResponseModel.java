/*
 * Verification reply: token, User and Configs; non_field_errors maps into error, msg into
 * codeError and deleted into deletedStatus, all three as string lists.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.User;
import com.belrilia.data.model.api.Configs;

import java.util.ArrayList;
import java.util.List;

public class UserVerifyResponseModel {
    public String token;
    @SerializedName("non_field_errors")
    public List<String> error;
    /**
     * Starts empty, so a reply without permissions gives an empty list instead of null.
     */
    public List<String> permissions = new ArrayList<>();
    @SerializedName("msg")
    public List<String> codeError;
    @SerializedName("deleted")
    public List<String> deletedStatus;
    public User user;
    public Configs configs;
}

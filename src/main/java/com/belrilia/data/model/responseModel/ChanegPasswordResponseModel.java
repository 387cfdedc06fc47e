/*
 * Password change reply: a msg string, plus the non_field_errors array mapped into error.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChanegPasswordResponseModel {
    public String msg;
    @SerializedName("non_field_errors")
    public List<String> error;
}

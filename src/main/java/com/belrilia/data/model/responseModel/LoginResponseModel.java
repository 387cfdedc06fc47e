/*
 * One-time-code login reply: an int otpcode, the mobile string, and non_field_errors mapped into
 * errors.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponseModel {
    public int otpcode;
    public String mobile;
    @SerializedName("non_field_errors")
    public List<String> errors;
}

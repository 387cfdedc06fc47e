package com.belrilia.data.model.responseModel;

import c.f.c.u.c_2;

import java.util.List;

public class LoginResponseModel {
    /**
     * otpcode is an int, so any leading zeros are lost.
     */
    public int otpcode;
    public String mobile;
    @c_2("non_field_errors")
    public List<String> errors;
}

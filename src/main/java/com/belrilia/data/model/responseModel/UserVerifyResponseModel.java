package com.belrilia.data.model.responseModel;

import c.f.c.u.c_2;

import com.belrilia.data.model.User;
import com.belrilia.data.model.api.Configs;

import java.util.ArrayList;
import java.util.List;

public class UserVerifyResponseModel {
    public String token;
    @c_2("non_field_errors")
    public List<String> error;
    /**
     * Only permissions starts as an empty list; the other lists stay null until assigned.
     */
    public List<String> permissions = new ArrayList<>();
    @c_2("msg")
    public List<String> codeError;
    @c_2("deleted")
    public List<String> deletedStatus;
    public User user;
    public Configs configs;
}

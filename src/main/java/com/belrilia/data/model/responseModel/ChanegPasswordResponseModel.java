package com.belrilia.data.model.responseModel;

import c.f.c.u.c_2;

import java.util.List;

public class ChanegPasswordResponseModel {
    public String msg;
    /**
     * error is tagged non_field_errors and stays null until assigned.
     */
    @c_2("non_field_errors")
    public List<String> error;
}

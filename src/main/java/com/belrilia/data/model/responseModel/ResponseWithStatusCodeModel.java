package com.belrilia.data.model.responseModel;

import c.f.c.u.c_2;

public class ResponseWithStatusCodeModel {
    /**
     * The field status is tagged status_code, unlike the untagged status in
     * ResponseWithStatusModel.
     */
    @c_2("status_code")
    public String status;
}

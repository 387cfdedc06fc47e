package com.belrilia.data.model.responseModel;

import c.f.c.u.c_2;

import com.belrilia.data.model.api.WorkOut;

import java.util.List;

public class WorkOutResponseModel {
    /**
     * count is a String here, unlike the int count in CourseResponseModel.
     */
    public String count;
    public String next;
    public String previous;
    @c_2("results")
    public List<WorkOut> workOuts;
}

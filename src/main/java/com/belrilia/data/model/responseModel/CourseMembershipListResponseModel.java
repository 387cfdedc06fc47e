package com.belrilia.data.model.responseModel;

import c.f.c.u.c_2;

import com.belrilia.data.model.api.CourseMemebership;

import java.util.List;

public class CourseMembershipListResponseModel {
    /**
     * count is a String here, not an int; parse it before arithmetic.
     */
    public String count;
    public String next;
    public String previous;
    @c_2("results")
    public List<CourseMemebership> courseMemeberships;
}

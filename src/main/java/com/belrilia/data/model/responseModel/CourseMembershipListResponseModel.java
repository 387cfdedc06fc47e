/*
 * Page of course memberships; count is a String here, and results fills courseMemeberships, kept
 * with that spelling.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.api.CourseMemebership;

import java.util.List;

public class CourseMembershipListResponseModel {
    public String count;
    public String next;
    public String previous;
    @SerializedName("results")
    public List<CourseMemebership> courseMemeberships;
}

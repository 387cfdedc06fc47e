package com.belrilia.data.model.responseModel;

import c.f.c.u.c_2;

import com.belrilia.data.model.api.AssessmentMembership;

import java.util.List;

public class AssessmentMembershipResponseModel {
    /**
     * count is a long here, unlike the int count in the sibling list models.
     */
    public long count;
    public String next;
    @c_2("results")
    public List<AssessmentMembership> assessmentMemberships;
}

/*
 * Page of assessment memberships; here count is a long, and the results array fills
 * assessmentMemberships.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.api.AssessmentMembership;

import java.util.List;

public class AssessmentMembershipResponseModel {
    public long count;
    public String next;
    @SerializedName("results")
    public List<AssessmentMembership> assessmentMemberships;
}

/*
 * Page of assessments: an int count and next, with the results array mapped into assessments.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.api.Assessment;

import java.util.List;

public class AssessmentResponseModel {
    public int count;
    public String next;
    @SerializedName("results")
    public List<Assessment> assessments;

}

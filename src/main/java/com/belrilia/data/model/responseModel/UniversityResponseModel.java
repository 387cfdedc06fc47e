/*
 * Page of universities: a next field and the results array mapped into universities, with no
 * count.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.api.University;

import java.util.List;

public class UniversityResponseModel {
    public String next;
    @SerializedName("results")
    public List<University> universities;
}

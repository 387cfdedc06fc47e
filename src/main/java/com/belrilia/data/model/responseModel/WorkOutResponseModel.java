/*
 * Page of workouts: a String count, next and previous sit beside results, which Gson maps into
 * workOuts.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.api.WorkOut;

import java.util.List;

public class WorkOutResponseModel {
    public String count;
    public String next;
    public String previous;
    @SerializedName("results")
    public List<WorkOut> workOuts;
}

/*
 * Page of coaches: count, next and previous sit beside the results array, which fills coaches.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.api.Coache;

import java.util.List;

public class CoachResponseModel {
    public int count;
    public String next;
    public String previous;
    @SerializedName("results")
    public List<Coache> coaches;
}

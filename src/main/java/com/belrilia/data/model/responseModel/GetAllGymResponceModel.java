/*
 * Page of gyms: count, next and previous sit beside the results array, which Gson maps into gyms.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.api.Gym;

import java.util.List;

public class GetAllGymResponceModel {
    public int count;
    public String next;
    public String previous;
    @SerializedName("results")
    public List<Gym> gyms;
}

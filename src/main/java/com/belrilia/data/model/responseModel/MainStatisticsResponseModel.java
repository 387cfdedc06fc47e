/*
 * Statistics for one user: BMI, BMR, WHR, RFM and Weight are each a ChartValue list under their
 * own JSON key, and user_id maps to userId.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.api.ChartValue;

import java.util.ArrayList;
import java.util.List;

public class MainStatisticsResponseModel {
    public String id;
    @SerializedName("user_id")
    public String userId;
    /**
     * Each list starts empty, so a key missing from the JSON leaves an empty list rather than
     * null.
     */
    @SerializedName("BMI")
    public List<ChartValue> BMI = new ArrayList<>();
    @SerializedName("BMR")
    public List<ChartValue> BMR = new ArrayList<>();
    @SerializedName("WHR")
    public List<ChartValue> WHR = new ArrayList<>();
    @SerializedName("RFM")
    public List<ChartValue> RFM = new ArrayList<>();
    /**
     * The JSON key is the capitalized Weight, while the field is the lower-case weight.
     */
    @SerializedName("Weight")
    public List<ChartValue> weight = new ArrayList<>();
}

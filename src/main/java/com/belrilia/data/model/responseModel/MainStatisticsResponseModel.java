package com.belrilia.data.model.responseModel;

import c.f.c.u.c_2;

import com.belrilia.data.model.api.ChartValue;

import java.util.ArrayList;
import java.util.List;

public class MainStatisticsResponseModel {
    public String id;
    @c_2("user_id")
    public String userId;
    /**
     * Each series starts as an empty list, so an unfilled instance gives empty lists rather than
     * null.
     */
    @c_2("BMI")
    public List<ChartValue> BMI = new ArrayList<>();
    @c_2("BMR")
    public List<ChartValue> BMR = new ArrayList<>();
    @c_2("WHR")
    public List<ChartValue> WHR = new ArrayList<>();
    @c_2("RFM")
    public List<ChartValue> RFM = new ArrayList<>();
    @c_2("Weight")
    public List<ChartValue> weight = new ArrayList<>();
}

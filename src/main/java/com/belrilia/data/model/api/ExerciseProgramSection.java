/*
 * Titled section that holds its workouts list, read from the key workouts.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExerciseProgramSection {

    public String title;

    @SerializedName("workouts")
    public List<ExerciseProgramWorkOut> workouts;

}

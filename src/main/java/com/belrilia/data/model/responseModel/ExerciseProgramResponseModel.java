/*
 * Page of exercise programs: an int count, next and previous sit beside the results array, which
 * fills exercisePrograms.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.api.ExerciseProgram;

import java.util.List;

public class ExerciseProgramResponseModel {
    public int count;
    public String next;
    public String previous;
    @SerializedName("results")
    public List<ExerciseProgram> exercisePrograms;
}

/*
 * Combined payload in which one response carries lists of courses, coaches, exercise programs,
 * assessments, gyms, workouts, recommended entries and menu categories, each under its own JSON
 * key; since none of the lists is initialised, any absent key leaves its list null.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.api.Assessment;
import com.belrilia.data.model.api.Coache;
import com.belrilia.data.model.api.Course;
import com.belrilia.data.model.api.ExerciseProgram;
import com.belrilia.data.model.api.Gym;
import com.belrilia.data.model.api.ValroTiaCategory;
import com.belrilia.data.model.api.Recommended;
import com.belrilia.data.model.api.WorkOut;

import java.util.List;

public class ValroTiaResponseModel {
    @SerializedName("courses")
    public List<Course> courses;
    @SerializedName("coaches")
    public List<Coache> coaches;
    /**
     * The JSON key exercises fills exercisePrograms, unlike the keys above, which match their
     * field names.
     */
    @SerializedName("exercises")
    public List<ExerciseProgram> exercisePrograms;
    @SerializedName("assessments")
    public List<Assessment> assessments;
    @SerializedName("gyms")
    public List<Gym> gyms;
    @SerializedName("workouts")
    public List<WorkOut> workOuts;
    @SerializedName("recommended")
    public List<Recommended> recommendeds;
    /**
     * The JSON key menu_android fills the ValroTiaCategory list.
     */
    @SerializedName("menu_android")
    public List<ValroTiaCategory> valroTiaCategories;
}

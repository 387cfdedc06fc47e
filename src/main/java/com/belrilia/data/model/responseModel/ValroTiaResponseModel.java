package com.belrilia.data.model.responseModel;

import c.f.c.u.c_2;

import com.belrilia.data.model.api.Assessment;
import com.belrilia.data.model.api.Coache;
import com.belrilia.data.model.api.Course;
import com.belrilia.data.model.api.ExerciseProgram;
import com.belrilia.data.model.api.Gym;
import com.belrilia.data.model.api.ValroTiaCategory;
import com.belrilia.data.model.api.Recommended;
import com.belrilia.data.model.api.WorkOut;

import java.util.List;

/**
 * Groups eight independent lists; any of them may be null while the others are filled.
 */
public class ValroTiaResponseModel {
    @c_2("courses")
    public List<Course> courses;
    @c_2("coaches")
    public List<Coache> coaches;
    @c_2("exercises")
    public List<ExerciseProgram> exercisePrograms;
    @c_2("assessments")
    public List<Assessment> assessments;
    @c_2("gyms")
    public List<Gym> gyms;
    @c_2("workouts")
    public List<WorkOut> workOuts;
    @c_2("recommended")
    public List<Recommended> recommendeds;
    /**
     * Tagged menu_android, unlike the plain plural tags of the other lists.
     */
    @c_2("menu_android")
    public List<ValroTiaCategory> valroTiaCategories;
}

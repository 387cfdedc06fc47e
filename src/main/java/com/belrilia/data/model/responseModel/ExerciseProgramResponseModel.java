package com.belrilia.data.model.responseModel;

import c.f.c.u.c_2;

import com.belrilia.data.model.api.ExerciseProgram;

import java.util.List;

/**
 * exercisePrograms stays null until assigned; check it before iterating.
 */
public class ExerciseProgramResponseModel {
    public int count;
    public String next;
    public String previous;
    @c_2("results")
    public List<ExerciseProgram> exercisePrograms;
}

package com.belrilia.data.model.responseModel;

import c.f.c.u.c_2;

import com.belrilia.data.model.api.Assessment;

import java.util.List;

/**
 * assessments stays null until assigned; check it before iterating.
 */
public class AssessmentResponseModel {
    public int count;
    public String next;
    @c_2("results")
    public List<Assessment> assessments;

}

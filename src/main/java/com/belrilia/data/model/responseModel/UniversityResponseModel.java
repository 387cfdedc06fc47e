package com.belrilia.data.model.responseModel;

import c.f.c.u.c_2;

import com.belrilia.data.model.api.University;

import java.util.List;

/**
 * Has no count field, only next and the universities list.
 */
public class UniversityResponseModel {
    public String next;
    @c_2("results")
    public List<University> universities;
}

package com.belrilia.data.model.responseModel;

import c.f.c.u.c_2;

import com.belrilia.data.model.api.Coache;

import java.util.List;

/**
 * count defaults to zero; next, previous and coaches stay null until assigned.
 */
public class CoachResponseModel {
    public int count;
    public String next;
    public String previous;
    @c_2("results")
    public List<Coache> coaches;
}

package com.belrilia.data.model.responseModel;

import c.f.c.u.c_2;

import com.belrilia.data.model.api.Gym;

import java.util.List;

/**
 * count defaults to zero; gyms stays null until assigned.
 */
public class GetAllGymResponceModel {
    public int count;
    public String next;
    public String previous;
    @c_2("results")
    public List<Gym> gyms;
}

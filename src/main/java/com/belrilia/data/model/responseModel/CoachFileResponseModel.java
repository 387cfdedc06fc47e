package com.belrilia.data.model.responseModel;

import c.f.c.u.c_2;

import com.belrilia.data.model.api.CoachFile;

import java.util.List;

/**
 * All three flags default to false; coachFiles stays null until assigned.
 */
public class CoachFileResponseModel {
    public boolean is_active;
    public boolean is_verified;
    @c_2("is_submitted")
    public boolean submitted;
    @c_2("files")
    public List<CoachFile> coachFiles;
}

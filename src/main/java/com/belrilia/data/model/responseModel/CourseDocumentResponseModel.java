package com.belrilia.data.model.responseModel;

import c.f.c.u.c_2;

import com.belrilia.data.model.User;
import com.belrilia.data.model.api.CoachFile;

import java.util.List;

/**
 * Carries the same flags and files as CoachFileResponseModel, plus user, description and infoText.
 */
public class CourseDocumentResponseModel {
    public User user;
    public String description;
    public boolean is_active;
    public boolean is_verified;
    @c_2("is_submitted")
    public boolean submitted;
    @c_2("info_text")
    public String infoText;
    @c_2("files")
    public List<CoachFile> coachFiles;
}

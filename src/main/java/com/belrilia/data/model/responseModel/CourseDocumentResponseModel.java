/*
 * Course document state for a user: a description, active and verified flags, is_submitted as
 * submitted, info_text as infoText and the files array as coachFiles, which reuses the CoachFile
 * type.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.User;
import com.belrilia.data.model.api.CoachFile;

import java.util.List;

public class CourseDocumentResponseModel {
    public User user;
    public String description;
    public boolean is_active;
    public boolean is_verified;
    @SerializedName("is_submitted")
    public boolean submitted;
    @SerializedName("info_text")
    public String infoText;
    @SerializedName("files")
    public List<CoachFile> coachFiles;
}

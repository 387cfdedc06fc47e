/*
 * Coach document state: active and verified flags, is_submitted mapped to submitted and files to
 * coachFiles; any absent flag stays false.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.api.CoachFile;

import java.util.List;

public class CoachFileResponseModel {
    public boolean is_active;
    public boolean is_verified;
    @SerializedName("is_submitted")
    public boolean submitted;
    @SerializedName("files")
    public List<CoachFile> coachFiles;
}

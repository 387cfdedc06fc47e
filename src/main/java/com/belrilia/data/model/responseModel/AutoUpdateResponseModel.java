/*
 * Update check result: a download link, a force flag, the latest version as an int, the Configs
 * and a list of permission strings.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.api.Configs;

import java.util.List;

public class AutoUpdateResponseModel {
    public String download_link;
    public boolean force_install;
    public int last_version;
    public Configs configs;
    @SerializedName("permissions")
    public List<String> permissions;
}

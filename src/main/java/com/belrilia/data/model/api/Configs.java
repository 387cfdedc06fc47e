/*
 * Reads upload_limit into a long, which stays 0 when the key is missing.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

public class Configs {

    @SerializedName("upload_limit")
    public long uploadLimit;
}

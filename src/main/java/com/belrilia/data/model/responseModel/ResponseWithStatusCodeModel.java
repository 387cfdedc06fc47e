/*
 * Reads the JSON status_code value into the field named status.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

public class ResponseWithStatusCodeModel {
    @SerializedName("status_code")
    public String status;
}

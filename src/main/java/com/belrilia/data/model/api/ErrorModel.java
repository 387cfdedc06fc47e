/*
 * Error reply holder: non_field_errors fills the error list and status_code fills the statusCode
 * string, alongside form_webview and prev strings.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorModel {
    @SerializedName("non_field_errors")
    public List<String> error;

    @SerializedName("form_webview")
    public String form_webview;

    public String prev;

    @SerializedName("status_code")
    public String statusCode;
}

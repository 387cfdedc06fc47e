/*
 * Holds a client assessment id, a status and two webview strings. The form_webview annotation
 * repeats the field name, so it changes no key.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

public class ClientAssessment {

    public String id;

    @SerializedName("form_webview")
    public String form_webview;

    public String result_webview;

    public String status;

}

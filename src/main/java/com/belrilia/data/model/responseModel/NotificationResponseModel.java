/*
 * Page of notifications: next, count as a String, and the results array mapped into
 * notificationModels.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.api.NotificationModel;

import java.util.List;

public class NotificationResponseModel {
    public String next;
    public String count;
    @SerializedName("results")
    public List<NotificationModel> notificationModels;
}

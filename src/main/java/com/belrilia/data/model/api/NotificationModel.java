/*
 * One notification as Gson reads it: a read flag, title, content, category and creation time, plus
 * nested objects taken from the JSON keys item and action.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

public class NotificationModel {
    public String id;
    public boolean read;
    public String title;
    public String content;
    public String category;
    public String created_at;
    @SerializedName("item")
    public NotificationItem notificationItem;
    @SerializedName("action")
    public NotificationAction notificationAction;
}

package com.belrilia.data.model.api;

import c.f.c.u.c_2;

public class NotificationModel {
    public String id;
    public boolean read;
    public String title;
    public String content;
    public String category;
    /**
     * created_at stays a raw string; parse it before comparing or sorting.
     */
    public String created_at;
    @c_2("item")
    public NotificationItem notificationItem;
    @c_2("action")
    public NotificationAction notificationAction;
}

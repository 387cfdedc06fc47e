package com.belrilia.data.model.responseModel;

import c.f.c.u.c_2;

import com.belrilia.data.model.api.NotificationModel;

import java.util.List;

/**
 * count is a String here; parse it before arithmetic or comparison.
 */
public class NotificationResponseModel {
    public String next;
    public String count;
    @c_2("results")
    public List<NotificationModel> notificationModels;
}

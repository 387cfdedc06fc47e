/*
 * One entry of a course attribute group, with text, subtitle, link, theme, type, error text and an
 * optional nested NotificationItem, plus two flags read from is_active and strike_through.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

public class CourseItem {

    public String text;

    public String error;

    @SerializedName("subtitle")
    public String subTitle;

    public String link;

    @SerializedName("item")
    public NotificationItem item;

    public String theme;

    public String type;

    @SerializedName("is_active")
    public boolean active;

    @SerializedName("strike_through")
    public boolean strikeThrough;

    public String id;

}

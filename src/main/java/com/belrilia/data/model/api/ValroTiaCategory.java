/*
 * Menu category with image, title and activity strings; the JSON array extra fills menuExtras.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ValroTiaCategory {
    public String image;
    public String title;
    public String activity;
    @SerializedName("extra")
    public List<MenuExtra> menuExtras;
}

/*
 * Titled group of CourseItem entries, read from the key items into courseItemss.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseAttribute {

    public String title;

    @SerializedName("items")
    public List<CourseItem> courseItemss;


}

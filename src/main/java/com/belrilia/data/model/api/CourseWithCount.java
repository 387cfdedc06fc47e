/*
 * Pairs a count with a list of courses read from items; the count stays 0 if it is absent.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CourseWithCount implements Serializable {
    @SerializedName("count")
    public int count;

    @SerializedName("items")
    public List<Course> courses;

}

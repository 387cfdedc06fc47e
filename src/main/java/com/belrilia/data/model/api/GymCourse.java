/*
 * Splits a gym's courses into four CourseWithCount groups: current, soon, fixed and past. Each is
 * read from the key of the same name and is null when that key is absent.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GymCourse implements Serializable {

    @SerializedName("current")
    public CourseWithCount current;


    @SerializedName("soon")
    public CourseWithCount soon;


    @SerializedName("fixed")
    public CourseWithCount fixed;


    @SerializedName("past")
    public CourseWithCount past;

}

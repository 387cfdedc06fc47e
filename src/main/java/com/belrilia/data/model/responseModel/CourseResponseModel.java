/*
 * Page of courses: an int count, next and previous sit beside results, which Gson maps into
 * courses.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.api.Course;

import java.util.List;

public class CourseResponseModel {
    public int count;
    public String next;
    public String previous;
    @SerializedName("results")
    public List<Course> courses;

}

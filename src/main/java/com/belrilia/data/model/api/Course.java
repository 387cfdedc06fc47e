/*
 * Serializable course record with its gym, dates, capacity, level, price, coaches, membership
 * state, attribute groups and wallet configuration. Most values are strings; is_online is a
 * boolean.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class Course implements Serializable {

    public String name;

    public String id;

    public Gym gym;

    public String type;

    public String cover_image;

    public String start_date;

    public String end_date;

    public String duration;

    @SerializedName("duration_text")
    public String durationText;

    public String capacity;

    public String status;

    public String level;

    /**
     * Maps each of the three known level keys to a display label. levelToShow.get(level) returns
     * null for any other level or for a null level.
     */
    public HashMap<String, String> levelToShow = new HashMap<>();

    public String price;

    public String description;

    @SerializedName("share_link")
    public String shareLink;

    public String updated_at;

    public String created_at;

    public boolean is_online;


    @SerializedName("coaches")
    public List<Coache> coaches;

    @SerializedName("membership")
    public Membership membership;

    @SerializedName("attributes")
    public List<CourseAttribute> courseAttributes;

    @SerializedName("wallet_config")
    public WalletConfig walletConfig;

    /**
     * Gson calls this no-argument constructor when it parses a course, so the labels are also
     * present on parsed courses.
     */
    public Course() {
        levelToShow.put("professional", "حرفه ای");
        levelToShow.put("beginner", "مقدماتی");
        levelToShow.put("intermediate", "متوسط");
    }

}

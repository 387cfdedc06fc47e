/*
 * Gson model of a workout: text details, price, level, owner and bookmark and publish state, a
 * share link, and four WorkOutData lists for exercise types, equipment, muscles and resources.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.User;

import java.util.HashMap;
import java.util.List;

public class WorkOut {
    public String id;
    public String title;
    public String description;
    public String created_at;
    public String update_at;
    public String image;
    public String price;
    @SerializedName("user")
    public User owner;
    @SerializedName("user_id")
    public String owner_id;
    public String sets;
    public String reps;
    public String level;
    public String level_display;
    /**
     * Fixed map from the three level keys professional, beginner and intermediate to Persian
     * display labels; the instance initializer fills it on every construction.
     */
    public HashMap<String, String> levelToShow = new HashMap<>();
    {
        levelToShow.put("professional", "حرفه ای");
        levelToShow.put("beginner", "مقدماتی");
        levelToShow.put("intermediate", "متوسط");
    }

    @SerializedName("bookmark")
    public boolean bookmark;
    public String for_sale;
    public boolean published;
    @SerializedName("share_link")
    public String shareLink;
    @SerializedName("exercise_types")
    public List<WorkOutData> exercise_types;
    @SerializedName("equipments")
    public List<WorkOutData> equipments;
    @SerializedName("muscles")
    public List<WorkOutData> muscles;

    @SerializedName("resources")
    public List<WorkOutData> resources;

    /**
     * Looks level up in levelToShow, so a null level or any key outside the three returns null
     * rather than throwing.
     */
    public String getLocalizedLevel() {
        return levelToShow.get(level);
    }
}

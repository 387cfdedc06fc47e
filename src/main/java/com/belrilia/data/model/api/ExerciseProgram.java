/*
 * Exercise program with its owner, sections of workouts, equipment and exercise-type lists, price,
 * level and wallet configuration. The key share_link is read into share_id.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.User;

import java.util.HashMap;
import java.util.List;

public class ExerciseProgram {

    public String title;

    public String user_id;

    @SerializedName("user")
    public User user;

    public String id;

    public String description;

    @SerializedName("share_link")
    public String share_id;

    public String image;

    public String cover_image;

    public boolean published;

    @SerializedName("sections")
    public List<ExerciseProgramSection> sections;

    public String workouts_count;

    public boolean is_purchased;

    public String price;

    public String level;

    /**
     * Built in the constructor, which Gson runs when parsing, with three labels keyed by level.
     */
    public HashMap<String, String> levelToShowHash;

    @SerializedName("equipments")
    public List<WorkOutData> equipments;

    @SerializedName("exercise_types")
    public List<WorkOutData> exercise_types;

    @SerializedName("wallet_config")
    public WalletConfig walletConfig;

    public ExerciseProgram() {
        levelToShowHash = new HashMap<>();
        levelToShowHash.put("intermediate", "متوسط");
        levelToShowHash.put("beginner", "مقدماتی");
        levelToShowHash.put("professional", "حرفه ای");
    }

    /**
     * Looks up level in the map: for example, level beginner returns its label, while a null or
     * unknown level returns null.
     */
    public String getLevelDisplay() {
        return levelToShowHash.get(level);
    }


}

/*
 * One workout with reps, sets, image, level and three WorkOutData lists for equipment, exercise
 * types and resources. exercise_types is read into exerciseTypes.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class ExerciseProgramWorkOut {

    public String id;

    public String title;

    public String description;

    public String reps;

    public String sets;

    public String image;

    public String level;

    @SerializedName("equipments")
    public List<WorkOutData> equipments;

    @SerializedName("exercise_types")
    public List<WorkOutData> exerciseTypes;

    @SerializedName("resources")
    public List<WorkOutData> resources;

    public HashMap<String, String> levelToShow = new HashMap<>();

    /**
     * Fills levelToShow with labels for the three level keys; any other level looks up as null.
     */
    public ExerciseProgramWorkOut() {
        levelToShow.put("professional", "حرفه ای");
        levelToShow.put("beginner", "مقدماتی");
        levelToShow.put("intermediate", "متوسط");
    }

}

/*
 * One page of program memberships, with a count, next and previous strings, and the results list
 * read into exerciseProgramMemberships.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExerciseProgramMembershipList {
    public String count;

    public String next;

    public String previous;

    @SerializedName("results")
    public List<ExerciseProgramMembership> exerciseProgramMemberships;

}

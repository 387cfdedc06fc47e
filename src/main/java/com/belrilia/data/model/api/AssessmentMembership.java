/*
 * Links a User and its id to a date string, with no other logic.
 */
package com.belrilia.data.model.api;

import com.belrilia.data.model.User;

public class AssessmentMembership {

    public String id;

    public User user;

    public String user_id;

    public String date;

}

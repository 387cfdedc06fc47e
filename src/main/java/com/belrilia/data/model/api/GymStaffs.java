/*
 * Gym staff member with an int id, names, gender, mobile, avatar, address, role and timestamps;
 * every field except the id is a string.
 */
package com.belrilia.data.model.api;

import java.io.Serializable;

public class GymStaffs implements Serializable {

    public String created_at;
    public String updated_at;
    public int id;
    public String last_name;
    public String first_name;
    public String gender;
    public String mobile;
    public String avatar;
    public String address;
    public String role;
}

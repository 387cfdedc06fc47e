/*
 * One assessment membership in detail: title, image, date and status text, with the user id, the
 * full User and a nested Payment.
 */
package com.belrilia.data.model.responseModel;

import com.belrilia.data.model.User;
import com.belrilia.data.model.api.Payment;

public class AssessmentMembershipDetailsResponseModel {
    public String id;
    public String title;
    public String image;
    public String date;
    public String status_display;
    public String user_id;
    public User user;
    public Payment payment;
}

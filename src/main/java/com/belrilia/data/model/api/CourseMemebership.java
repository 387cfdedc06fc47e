/*
 * Records a user's membership in a course, with dates, prices, payment request id, payment method
 * and status, plus two label maps built in the constructor.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.User;

import java.util.HashMap;

public class CourseMemebership {

    public String id;

    @SerializedName("course")
    public Course course;

    @SerializedName("user")
    public User user;

    public String date;

    public String start_date;

    public String end_date;

    public String price;

    public String payment_req_id;

    public String paid_price;

    public String status_display;

    public HashMap<String , String> statusToShow = new HashMap<>();

    public HashMap<String , String> payStatusToShow = new HashMap<>();

    public String payment_method;

    public String status;

    public String updated_at;

    public String created_at;

    /**
     * statusToShow covers four status keys and payStatusToShow covers two payment keys. Each
     * object builds its own maps, and a lookup of any other key, or of null, returns null.
     */
    public CourseMemebership() {
        statusToShow.put("payment_pending", "در انتظار پرداخت");
        statusToShow.put("current", "در حال اجرا");
        statusToShow.put("soon", "بزودی");
        statusToShow.put("past", "منقضی شده");

        payStatusToShow.put("cash", "پرداخت نقدی");
        payStatusToShow.put("wallet", "پرداخت از طریق کیف پول");

    }

}

/*
 * Assessment record with the owner and client users and their ids, counts, price, tags,
 * timestamps, a purchase flag, and the nested client assessment and wallet configuration. Counts,
 * price and dates are kept as strings, not numbers. Only share_link, client_assessment and
 * wallet_config are renamed by annotation.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.User;

import java.util.List;

public class Assessment {

    public String id;

    public String title;

    public User user;

    public String user_id;

    public User client_user;

    public String description;

    public String questions_count;

    public String average_response_time;

    @SerializedName("share_link")
    public String shareLink;

    public String status;

    public String image;

    public String answers_count;

    public String price;

    public List<String> tags;

    public String updated_at;

    public String created_at;

    @SerializedName("client_assessment")
    public ClientAssessment clientAssessment;

    public boolean is_purchased;

    @SerializedName("wallet_config")
    public WalletConfig walletConfig;

}

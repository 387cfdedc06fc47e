/*
 * Reply to FCM token registration: the record id and the user id.
 */
package com.belrilia.data.model.responseModel;

public class RegisterFcmTokenResponseModel {
    public String id;
    public String user_id;
}

/*
 * Reply to a notification status change, holding one status string.
 */
package com.belrilia.data.model.responseModel;

public class ChangeNotifyStatusResponseModel {
    public String status;
}

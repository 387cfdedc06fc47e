/*
 * Purchase reply that holds only status_code, read as a string.
 */
package com.belrilia.data.model.responseModel;

public class BuyResponseModel {
    public String status_code;
}

/*
 * Reply holding one status string under the key status.
 */
package com.belrilia.data.model.responseModel;

public class ResponseWithStatusModel {
    public String status;
}

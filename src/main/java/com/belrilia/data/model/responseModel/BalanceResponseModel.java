/*
 * Wallet balance kept as a string, together with a User object.
 */
package com.belrilia.data.model.responseModel;

import com.belrilia.data.model.User;

public class BalanceResponseModel {
    public String balance;
    public User user;
}

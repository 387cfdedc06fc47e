package com.belrilia.data.model.responseModel;

import c.f.c.u.c_2;

import com.belrilia.data.model.api.Transaction;

import java.util.List;

public class TransactionResponseModel {
    public String next;
    /**
     * count is an int here, though NotificationResponseModel uses a String.
     */
    public int count;
    @c_2("results")
    public List<Transaction> transactions;
}

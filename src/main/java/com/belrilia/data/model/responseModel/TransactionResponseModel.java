/*
 * Page of transactions: next, an int count, and the results array mapped into transactions.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.api.Transaction;

import java.util.List;

public class TransactionResponseModel {
    public String next;
    public int count;
    @SerializedName("results")
    public List<Transaction> transactions;
}

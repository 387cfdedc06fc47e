/*
 * Wallet overview: withdrawal and deposit limits as longs, balance and timestamps as strings, plus
 * the User, the bank cards under the key cards, the transactions, and chart data under the key
 * charts.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.User;
import com.belrilia.data.model.api.BankCard;
import com.belrilia.data.model.api.IncomAndOutComeFinancialChart;
import com.belrilia.data.model.api.Transaction;

import java.util.List;

public class FinancialResponseModel {
    public long min_withdraw_amount;
    public long max_withdraw_amount;
    public long min_deposit_amount;
    public String balance;
    public String created_at;
    public String updated_at;
    /**
     * Because this is a String field, Gson turns a JSON boolean here into the text true or false.
     */
    public String is_active;
    @SerializedName("user")
    public User user;

    @SerializedName("cards")
    public List<BankCard> bankCards;

    @SerializedName("transactions")
    public List<Transaction> transactions;

    @SerializedName("charts")
    public IncomAndOutComeFinancialChart incomAndOutComeFinancialChart;


}

package com.belrilia.data.model.responseModel;

import c.f.c.u.c_2;

import com.belrilia.data.model.User;
import com.belrilia.data.model.api.BankCard;
import com.belrilia.data.model.api.IncomAndOutComeFinancialChart;
import com.belrilia.data.model.api.Transaction;

import java.util.List;

/**
 * The withdraw and deposit limits are longs that default to zero, while balance stays a String.
 */
public class FinancialResponseModel {
    public long min_withdraw_amount;
    public long max_withdraw_amount;
    public long min_deposit_amount;
    public String balance;
    public String created_at;
    public String updated_at;
    /**
     * is_active is a String here, unlike the boolean is_active in other models.
     */
    public String is_active;
    @c_2("user")
    public User user;

    @c_2("cards")
    public List<BankCard> bankCards;

    @c_2("transactions")
    public List<Transaction> transactions;

    @c_2("charts")
    public IncomAndOutComeFinancialChart incomAndOutComeFinancialChart;


}

package com.belrilia.data.model.responseModel;

import c.f.c.u.c_2;

import com.belrilia.data.model.api.BankCard;

import java.util.List;

/**
 * bankCards stays null until assigned; check it before iterating.
 */
public class AllUserBankCardResponseModel {
    public int count;
    public String next;
    @c_2("results")
    public List<BankCard> bankCards;
}

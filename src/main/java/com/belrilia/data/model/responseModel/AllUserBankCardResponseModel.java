/*
 * Page of the user's bank cards: count and next sit beside the results array, which Gson maps into
 * bankCards.
 */
package com.belrilia.data.model.responseModel;

import com.google.gson.annotations.SerializedName;

import com.belrilia.data.model.api.BankCard;

import java.util.List;

public class AllUserBankCardResponseModel {
    public int count;
    public String next;
    @SerializedName("results")
    public List<BankCard> bankCards;
}

/*
 * Wallet charge reply with a numeric id, an amount string and a payment link.
 */
package com.belrilia.data.model.responseModel;

public class ChargeWalletResponseModel {
    public int id;
    public String amount;
    public String payment_link;
}

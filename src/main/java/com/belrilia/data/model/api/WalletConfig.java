/*
 * Wallet settings: the JSON keys transaction_types and discount_available fill camel-case fields,
 * and a missing discount flag stays false.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletConfig {
    @SerializedName("transaction_types")
    public List<String> transactionTypes;
    @SerializedName("discount_available")
    public boolean discountAvailable;
}

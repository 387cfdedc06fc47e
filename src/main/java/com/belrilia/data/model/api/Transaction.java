/*
 * Gson model of one wallet transaction: status, amount, ids and dates are strings, and nested
 * objects hold the payment details, the item involved and both wallet parties.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

public class Transaction {
    public String id;
    public String status;
    public String amount;
    public String method;
    public String payment_id;
    public String transaction_id;
    public String date;
    @SerializedName("payment_details")
    public TransactionPaymentDetails payment_details;
    public String type;
    public String type_display;
    @SerializedName("item")
    public TransactionItem item;
    /**
     * Both sides use TransactionDirection; the JSON keys wallet_src and wallet_dst decide which
     * side is which.
     */
    @SerializedName("wallet_src")
    public TransactionDirection wallet_src;
    @SerializedName("wallet_dst")
    public TransactionDirection wallet_dst;
    public String profit_percent;
    public String description;
    public String created_at;
    public String updated_at;
    public String done_at;
}

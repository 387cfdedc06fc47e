/*
 * Payment record behind a transaction: amount, gateway and reference id.
 */
package com.belrilia.data.model.api;

public class TransactionPaymentDetails {
    public String id;
    public String amount;
    public String gateway;
    public String referenceId;
}

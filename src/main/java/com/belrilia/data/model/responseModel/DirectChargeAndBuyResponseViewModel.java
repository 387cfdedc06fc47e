/*
 * Combined charge-and-buy reply: an int status code, a charge_needed flag, the deposit amount, a
 * payment link and the deposit transaction id.
 */
package com.belrilia.data.model.responseModel;

public class DirectChargeAndBuyResponseViewModel {
    public int status_code;
    public String type;
    public boolean charge_needed;
    public String deposit_amount;
    public String id;
    public String payment_link;
    public String deposit_tr_id;
}

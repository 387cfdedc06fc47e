/*
 * Pairs two FinancialChart values read from the income and outcome keys.
 */
package com.belrilia.data.model.api;

import com.google.gson.annotations.SerializedName;

public class IncomAndOutComeFinancialChart {

    @SerializedName("income")
    public FinancialChart income;

    @SerializedName("outcome")
    public FinancialChart outcome;

}

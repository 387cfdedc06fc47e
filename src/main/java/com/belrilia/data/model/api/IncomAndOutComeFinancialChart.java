package com.belrilia.data.model.api;

import c.f.c.u.SerializedName;

/**
 * Pairs the income and outcome chart series, either of which may be null.
 */
public class IncomAndOutComeFinancialChart {

    @SerializedName("income")
    public FinancialChart income;

    @SerializedName("outcome")
    public FinancialChart outcome;

}

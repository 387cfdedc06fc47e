/*
 * A total kept as a string, next to a list of Integer data points.
 */
package com.belrilia.data.model.api;

import java.util.List;

public class FinancialChart {


    public String total;

    public List<Integer> data;

}

/*
 * Chart reply: the total as a string and an Integer list that stays empty when absent.
 */
package com.belrilia.data.model.responseModel;

import java.util.ArrayList;
import java.util.List;

public class WalletChartResponseModel {
    public String total;
    public List<Integer> data = new ArrayList<>();
}

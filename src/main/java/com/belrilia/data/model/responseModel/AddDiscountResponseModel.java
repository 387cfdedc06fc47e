/*
 * Discount result, with the price as a string and the discount as an int.
 */
package com.belrilia.data.model.responseModel;

public class AddDiscountResponseModel {
    public String price;
    public int discount;
}

/*
 * Price and payment method strings, plus a method_text field beside them.
 */
package com.belrilia.data.model.api;

public class Payment {
    public String price;
    public String method;
    public String method_text;
}

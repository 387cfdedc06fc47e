/*
 * Item a transaction refers to, with type, name, price and image.
 */
package com.belrilia.data.model.api;

public class TransactionItem {
    public String id;
    public String type;
    public String name;
    public String price;
    public String image;
}

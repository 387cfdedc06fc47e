/*
 * One party of a transaction: its id, full name and avatar.
 */
package com.belrilia.data.model.api;

public class TransactionDirection {
    public String id;
    public String fullname;
    public String avatar;
}

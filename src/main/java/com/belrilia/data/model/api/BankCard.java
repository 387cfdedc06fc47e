/*
 * Bank card record whose eight fields are all strings, including is_active, so that value is text
 * rather than a boolean.
 */
package com.belrilia.data.model.api;

public class BankCard {

    public String id;

    public String bank_display;

    public String owner_name;

    public String sheba_code;

    public String is_active;

    public String created_at;

    public String updated_at;

    public String bank;


}

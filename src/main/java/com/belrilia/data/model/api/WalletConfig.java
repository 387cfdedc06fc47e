package com.belrilia.data.model.api;

import c.f.c.u.c_2;

import java.util.List;

/**
 * discountAvailable is primitive, so it is false when never assigned.
 */
public class WalletConfig {
    @c_2("transaction_types")
    public List<String> transactionTypes;
    @c_2("discount_available")
    public boolean discountAvailable;
}

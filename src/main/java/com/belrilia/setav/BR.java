package com.belrilia.setav;

/** The data-binding variable ids; the bindings name their variables by number, and _all means every property. */
public final class BR {
    public static final int _all = 0;

    private BR() {
    }
}

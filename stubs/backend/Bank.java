package backend;

// Stand-in for the bank gateway behind the payment links of the backend stand-in. It always
// answers that a payment is unpaid, so no deposit is credited and no purchase that waits for a
// payment completes. The server never changes that; only a test may set it to paid.

import com.google.gson.JsonObject;

public final class Bank {

    private static volatile boolean paidForTests;

    private Bank() {
    }

    /** For tests only: makes the gateway report every payment it is asked about as paid. */
    public static void setPaidForTests(boolean paid) {
        paidForTests = paid;
    }

    /** Whether the customer has paid this payment at the gateway. */
    static boolean isPaid(JsonObject payment) {
        return paidForTests;
    }
}

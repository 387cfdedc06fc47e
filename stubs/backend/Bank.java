package backend;

// Stand-in for the bank gateway behind the payment links of the backend stand-in. It asks a
// replaceable gateway whether a payment is paid. Its own gateway always answers unpaid, so no
// deposit is credited and no purchase that waits for a payment completes. The server never
// replaces it; only a test may put in a gateway of its own.

import com.google.gson.JsonObject;

public final class Bank {

    /** A gateway that says whether the customer has paid a payment. */
    public interface Gateway {
        boolean isPaid(JsonObject payment);
    }

    /** The stand-in's own gateway: no payment is ever paid. */
    public static final Gateway UNPAID = payment -> false;

    private static volatile Gateway gateway = UNPAID;

    private Bank() {
    }

    /** Puts in the gateway asked from now on. */
    public static void setGateway(Gateway next) {
        gateway = next;
    }

    /** Whether the customer has paid this payment at the gateway. */
    static boolean isPaid(JsonObject payment) {
        return gateway.isPaid(payment);
    }
}

package backend;

import java.io.IOException;

/** Starts the backend stand-in once, on a free port, and points the app's base-URL setting at it. */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer get() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.base.url", server.baseUrl());
        }
        return server;
    }

    /** The digits of the last SMS the stand-in sent to this number. */
    public static String smsCode(String mobile) {
        return get().lastSmsTo(mobile).replaceAll("\\D", "");
    }

    /** Makes the bank's gateway answer every payment as paid, or puts the stand-in's own unpaid gateway back. */
    public static void bankPays(boolean paid) {
        Bank.setGateway(paid ? payment -> true : Bank.UNPAID);
    }
}

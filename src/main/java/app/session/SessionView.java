package app.session;

/**
 * Callbacks for a session screen: a success signal and a message.
 */
public interface SessionView {

    void onSuccess();

    void showMessage(String s);
}

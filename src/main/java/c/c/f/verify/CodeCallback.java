/*
 * Single-method callback that hands over a received code string.
 */
package c.c.f.verify;

public interface CodeCallback {
    void onCodeReceived(String code);
}

/*
 * Wraps a Callback so a data-binding layout can reach onChargeClick through it.
 */
package app.ui.bankcards;

public class ChargeCallbackHolder {

    public interface Callback {
        void onChargeClick();
    }

    public final Callback callback;

    public ChargeCallbackHolder(Callback callback) {
        this.callback = callback;
    }
}

/*
 * Holds one bank card's display data in observable fields, so a layout bound to it, as
 * CardListAdapter's ItemViewHolder binds it, sees each value set. The constructor fills all five
 * fields, setting type without a check and the four strings through the guarded set calls.
 */
package app.ui.bankcards;

import androidx.databinding.ObservableField;

public class CardItem {
    public final ObservableField<String> number = new ObservableField<>();
    public final ObservableField<String> holderName = new ObservableField<>();
    public final ObservableField<String> bankName = new ObservableField<>();
    public final ObservableField<String> expiry = new ObservableField<>();
    public final ObservableField<Integer> type = new ObservableField<>();

    public CardItem(String number, String holderName, String bankName, int type, String expiry) {
        // store the value and notify observers only when it changed
        if (number != this.number.get()) {
            this.number.set(number);
        }
        if (holderName != this.holderName.get()) {
            this.holderName.set(holderName);
        }
        if (bankName != this.bankName.get()) {
            this.bankName.set(bankName);
        }
        this.type.set(type);
        if (expiry != this.expiry.get()) {
            this.expiry.set(expiry);
        }
    }
}

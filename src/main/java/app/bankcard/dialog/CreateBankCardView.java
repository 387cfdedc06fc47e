/*
 * Declares what CreateBankCardDialog implements; the view model calls showErrors, onCreateSuccess
 * and onEditSuccess with request results.
 */
package app.bankcard.dialog;

import com.belrilia.data.model.api.BankCard;

import java.util.List;

public interface CreateBankCardView {

    void submit();
    void onCancel();
    void showErrors(List<String> strings);
    void onEditSuccess();
    void onCreateSuccess(List<BankCard> bankCards);
    void clearField(int fieldNumber);
}

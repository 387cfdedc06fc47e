/*
 * Acts on the delete dialog's answer for one card. On confirm it shows the activity's progress
 * dialog and sends the delete request through the activity's presenter, whose success handler
 * reloads the first page.
 */
package c.c.f.bankcard;

import app.ui.bankcards.CardItem;
import app.ui.deletedialog.DeleteDialogFragment;

import com.belrilia.uI.userBankCard.UserBankCardActivity;

public class DeleteBankCardCallback implements DeleteDialogFragment.DeleteDialogListener {

    public final UserBankCardActivity activity;
    public final CardItem card;

    public DeleteBankCardCallback(UserBankCardActivity activity, CardItem card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public void onConfirm() {
        activity.progressDialog.show();
        BankCardPresenter presenter = activity.viewModel9;
        // The card's number field is what gets sent as the id of the card to delete.
        String cardId = card.number.get();
        // The request is tracked with the presenter's other subscriptions, and results are handled
        // on the ui scheduler, where the presenter touches the view.
        presenter.disposables.add(presenter.config.deleteBankCard(cardId)
                .subscribeOn(presenter.repository.io())
                .observeOn(presenter.repository.ui())
                .subscribe(response -> presenter.onDeleteSuccess(response),
                        throwable -> presenter.onDeleteError(throwable)));
    }

    @Override
    public void onCancel() {
    }

}

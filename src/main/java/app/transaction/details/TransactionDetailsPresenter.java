/*
 * Turns one Transaction into display strings held in observable fields for data binding, and
 * handles load failures. bindTransaction classifies the transaction by its type and, for
 * purchases, by whether the source or destination wallet id equals config.getId(). From that it
 * picks the title, description, message, direction and party text. getTypeTitle maps item-type
 * keys to the labels used inside those texts. Binding ends by clearing the loading flag, which
 * onLoadError also does before asking any attached view to hide its progress.
 */
package app.transaction.details;

import android.util.Log;

import androidx.databinding.ObservableField;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.util.TextBindingAdapters;
import app.ui.binding2.SchedulerProvider;

import com.belrilia.data.model.api.Transaction;

public class TransactionDetailsPresenter extends BaseViewModel<TransactionDetailsView> {

    public String tag = TransactionDetailsPresenter.class.getSimpleName();

    /**
     * Holds the transaction last passed to bindTransaction.
     */
    public Transaction transaction;
    public final ObservableField<String> textAmount = new ObservableField<>();
    public final ObservableField<String> textDescription = new ObservableField<>();
    public final ObservableField<String> textItemName = new ObservableField<>();
    public final ObservableField<String> textMessage = new ObservableField<>();
    public final ObservableField<String> titleLabel = new ObservableField<>();
    public final ObservableField<String> textName = new ObservableField<>();
    public final ObservableField<String> imageAvatar = new ObservableField<>();
    public final ObservableField<String> imageItem = new ObservableField<>();
    /**
     * Item type key of the bound transaction: the item's type for purchases, "deposit" or
     * "withdraw", or an empty string for any other type.
     */
    public final ObservableField<String> tType = new ObservableField<>();
    /**
     * Set to "input" when money reaches the user's wallet, "output" when it leaves, and left empty
     * when no branch matches.
     */
    public final ObservableField<String> textDirection = new ObservableField<>();
    public final ObservableField<String> textDate = new ObservableField<>();
    // "me" or "other": whether the shown counterparty is the user or someone else
    public final ObservableField<String> tParty = new ObservableField<>();


    /**
     * The transaction's type string must be non-null because equals is called on it, and for a
     * purchase whose wallet matches the user the method string must be non-null too.
     */
    public void bindTransaction(Transaction transaction) {
        this.transaction = transaction;


        // Amount text is the amount followed by a fixed currency suffix; for example, an amount of
        // 5000 gives "5000" plus that suffix.
        StringBuilder message = new StringBuilder();
        message.append(transaction.amount);
        message.append(" تومان");
        // Defaults describe the user's own side with no avatar, and only the sale branch below
        // switches them to the counterparty.
        String name = "خودم";
        String imgAvatarUrl = null;
        String direction = "";
        String party = "me";

        String item_type ="";
        if(transaction.type.equals("buy")) {
            if(transaction.item!=null)
                item_type = transaction.item.type;
            // Destination wallet is the user's, so this is a sale: the payer's name and avatar are
            // shown, and direction is input.
            if(transaction.wallet_dst!=null && transaction.wallet_dst.id.equals(config.getId())) {
                if(transaction.method.equals("wallet")){

                    titleLabel.set("واریز");
                    textDescription.set("به کیف پول ، بابت فروش "+getTypeTitle(item_type));
                }else {

                    titleLabel.set("دریافت نقدی");
                    textDescription.set("بابت فروش " + getTypeTitle(item_type));
                }
                if(transaction.wallet_src!=null) {
                    name = transaction.wallet_src.fullname;
                    imgAvatarUrl = TextBindingAdapters.toImageUrl(transaction.wallet_src.avatar);
                }
                textMessage.set(getTypeTitle(item_type) + " فروخته شده");

                if(transaction.item!=null) {
                    item_type = transaction.item.type;
                    // Item image and name are set only when present, so a missing one keeps
                    // whatever an earlier binding left.
                    if(transaction.item.image !=null)
                        imageItem.set(TextBindingAdapters.toImageUrl(transaction.item.image));

                    if(transaction.item.name!=null )
                        textItemName.set(transaction.item.name);
                }
                party = "other";
                direction = "input";

            }
            // Checked independently of the sale branch. If both wallets match the user, this
            // branch overwrites title, description, message and direction but keeps the name and
            // party set by the sale branch. If neither matches, these fields keep their earlier
            // values.
            if(transaction.wallet_src!=null && transaction.wallet_src.id.equals(config.getId())) {
                if(transaction.method.equals("wallet")){
                    titleLabel.set("برداشت");
                    textDescription.set("از کیف پول ، بابت خرید "+getTypeTitle(item_type));
                }else{
                    titleLabel.set("پرداخت نقدی");
                    textDescription.set("بابت خرید "+getTypeTitle(item_type));
                }
                textMessage.set(getTypeTitle(item_type) + " خریداری شده");
                direction = "output";
                if(transaction.item!=null) {

                    item_type = transaction.item.type;
                    if(transaction.item.image !=null)
                        imageItem.set(TextBindingAdapters.toImageUrl(transaction.item.image));

                    if(transaction.item.name!=null )
                        textItemName.set(transaction.item.name);
                }

            }



        }else if(transaction.type.equals("deposit")){
            titleLabel.set("واریز");
            direction = "input";
            item_type = "deposit";
            // Clears any purchase message left from an earlier binding.
            textMessage.set(null);
            textDescription.set("به کیف پول ، بابت "+getTypeTitle("deposit"));


        }else if(transaction.type.equals("withdraw")){
            titleLabel.set("برداشت");
            direction = "output";
            item_type = "withdraw";
            textMessage.set(null);
            textDescription.set("از کیف پول ، بابت "+getTypeTitle("withdraw"));

        }
        // These fields are written for every transaction type, including types other than buy,
        // deposit and withdraw.
        tType.set(item_type);
        textDirection.set(direction);
        imageAvatar.set(imgAvatarUrl);
        tParty.set(party);
        textName.set(name);
        textAmount.set(message.toString());
        textDate.set(transaction.date);
        setLoading(false);

    }


    public TransactionDetailsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    /**
     * Unknown keys return null, which string concatenation in bindTransaction renders as the text
     * "null"; a null key makes the switch throw NullPointerException.
     */
    public String getTypeTitle(String type) {
        switch (type) {
            case "assessment":
                return  "ارزیابی";
            case "workout":
                return  "تمرین";
            case "exercise-program":
                return "برنامه تمرینی";
            case "course":
                return  "دوره";
            case "deposit":
                return  "شارژ کیف پول";
            case "withdraw":
                return "تسویه حساب";
            default:
                return null;
        }
    }

    /**
     * Clears loading, hides progress only when a view is attached, and logs the error at debug
     * level under the class tag.
     */
    public void onLoadError(Throwable e) {
        setLoading(false);
        if(getView()!=null)
            getView().hideProgress();
        Log.d(tag, "getTransactionDetails: "+e.toString());
    }
}

/*
 * Loads the user's wallet transactions page by page and turns each transaction into a CourseItem2
 * row. loadTransactions requests the current page with the direction and category filters.
 * onTransactionsLoaded converts the rows, then either starts a new list for page 1 or appends to
 * the kept one, and publishes the list through transactionListData. hasMore records whether the
 * response named a next page. page is never advanced in this class, so a caller raises it before
 * calling loadTransactions again; the constructor loads the first page.
 */
package app.ui.transactions;

import android.util.Log;

import app.data.manager.DataManager;
import app.feed.adapter.CourseItem2;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;
import app.util.TextBindingAdapters;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belrilia.data.model.api.Transaction;
import com.belrilia.data.model.responseModel.TransactionResponseModel;

import java.util.ArrayList;
import java.util.List;

public class TransactionsViewModel extends BaseViewModel<TransactionsCallback> {

    public final androidx.databinding.ObservableList<CourseItem2> transactionItems = new ObservableArrayList<>();
    public String tag = TransactionsViewModel.class.getSimpleName();
    public final ObservableField<String> typeFilter = new ObservableField<>("all");
    public String direction = null;
    public String category = null;
    public int page = 1;
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public boolean hasMore = false;
    public final MutableLiveData<List<CourseItem2>> transactionListData = new MutableLiveData<>();
    /**
     * Accumulates the rows across pages and is replaced whenever page 1 loads.
     */
    public List<CourseItem2> transactions;

    public TransactionsViewModel(DataManager config, SchedulerProvider repository) {
        super(config, repository);
        loadTransactions();
    }

    public final void loadTransactions() {
        // The first page uses the base loading state, while later pages use the isLoading flag.
        if (page == 1) setLoading(true);
        else isLoading.set(true);

        // The page is sent as a string, so page 3 becomes "3". A null direction or category is
        // passed on as it is.
        disposables.add(config.getTransactions(direction, category, page + "")
                .subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(this::onTransactionsLoaded, throwable -> {
                    // On error both loading indicators are cleared and the view's onSuccess is
                    // called; the list keeps its previous rows.
                    setLoading(false);
                    isLoading.set(false);
                    if (getView() != null)
                        getView().onSuccess();
                    Log.d(tag, "getAllTransaction: " + throwable);

                }));
    }

    public void onTransactionsLoaded(TransactionResponseModel transactionResponseModel) {


        Log.d(tag, "getAllTransaction: " + transactionResponseModel.transactions);
        MutableLiveData<List<CourseItem2>> listData;
        listData = transactionListData;
        List<CourseItem2> courseItems;
        // Page 1 discards earlier rows. A later page appends to transactions, which starts null,
        // so a page above 1 requires an earlier page 1 load.
        if (page == 1) {

            courseItems = transactions = new ArrayList<>();
        } else {
            courseItems = transactions;
        }
        for (Transaction transaction : transactionResponseModel.transactions) {
            String tradingType = "";
            String userAvatar = "";
            // Each row starts as the user's own entry with the fixed self label. The amount gets a
            // space and a fixed currency label appended, so 5000 becomes "5000 " followed by the
            // label.
            String from = "me";
            String fullName = "خودم";
            String type = "";
            String amount = transaction.amount + " تومان";
            // For a purchase, direction depends on which wallet belongs to config.getId(). A
            // matching destination makes it input from "other", named after the source wallet when
            // there is one and otherwise after the destination. A matching source makes it output.
            // If both match, type ends as output, but the name and from come from the destination
            // branch.
            if (transaction.type.equals("buy")) {
                if (transaction.wallet_dst != null && transaction.wallet_dst.id.equals(config.getId())) {
                    type = "input";

                    tradingType = transaction.item.type;

                    fullName = transaction.wallet_dst.fullname;
                    if (transaction.wallet_src != null) {
                        fullName = transaction.wallet_src.fullname;
                        userAvatar = TextBindingAdapters.toImageUrl(transaction.wallet_src.avatar);
                    }
                    from = "other";
                }
                if (transaction.wallet_src != null && transaction.wallet_src.id.equals(config.getId())) {
                    type = "output";
                    tradingType = transaction.item.type;
                }
            } else if (transaction.type.equals("deposit")) {
                type = "input";
                tradingType = "deposit";


            } else if (transaction.type.equals("withdraw")) {
                type = "output";
                tradingType = "withdraw";
            }
            Log.d(tag, "convertTransaactionToViewModel: type:" + type + " tradingType:" + tradingType + " userAvatar:" + userAvatar + " from:" + from + " fullName:" + fullName + " id:" + transaction.id);
            // Arguments are positional, so their order must match the CourseItem2 constructor.
            CourseItem2 courseItem = new CourseItem2(
                    transaction.id,
                    fullName,
                    amount,
                    transaction.date,
                    userAvatar,
                    transaction.status,
                    type,
                    tradingType,
                    transaction.profit_percent,
                    transaction.method,
                    from
            );
            courseItems.add(
                    courseItem
            );
        }
        // Later pages publish the same list object with more items, so observers receive the same
        // reference again.
        listData.setValue(courseItems);

        if (transactionResponseModel.next != null) {
            hasMore = true;
        } else {
            hasMore = false;
        }
        // Both loading indicators are cleared only after the list has been published.
        isLoading.set(false);
        setLoading(false);
    }


}

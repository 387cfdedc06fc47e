/*
 * Holds the wallet screen's state as observable fields for data binding. loadFinancial fetches the
 * wallet for the current id. onFinancialLoaded then caches the income and outcome chart series,
 * fills the balance and summary labels, and publishes converted cards and transactions through
 * LiveData. The flow tab (typeFilterLabel) and the filter (typeFilter) then drive the chart:
 * switching between income and outcome reuses the cached series, while a specific filter triggers
 * a chart request whose result loadChart renders. Failed requests clear the matching loading flag
 * and ask the view to show an error.
 */
package app.financial;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import androidx.lifecycle.MutableLiveData;

import app.data.manager.DataManager;
import app.ui.bankcards.CardItem;
import app.feed.adapter.CourseItem2;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.AppConstants;
import app.ui.binding2.SchedulerProvider;
import app.util.StringUtils;
import app.util.TextBindingAdapters;

import com.belrilia.data.model.api.BankCard;
import com.belrilia.data.model.api.ChartValue;
import com.belrilia.data.model.api.Transaction;
import com.belrilia.data.model.responseModel.FinancialResponseModel;
import com.belrilia.data.model.responseModel.WalletChartResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FinancialViewModel extends BaseViewModel<FinancialView> {
    public String TAG = FinancialViewModel.class.getSimpleName();
    public final ObservableField<String> chartTitle = new ObservableField<>();
    public final ObservableField<String> summaryLabel = new ObservableField<>();
    public final ObservableField<String> amountLabel = new ObservableField<>();
    public final ObservableField<String> balanceLabel = new ObservableField<>();
    /**
     * Current flow tab, "inCome" or "outCome"; it starts as "inCome", matching the income series
     * that onFinancialLoaded shows first.
     */
    public final ObservableField<String> typeFilterLabel = new ObservableField<>("inCome");
    /**
     * Current chart filter; "all" means the cached series for the flow tab are shown without a
     * request.
     */
    public final ObservableField<String> typeFilter = new ObservableField<>("all");
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final androidx.databinding.ObservableList<ChartValue> chartValues = new ObservableArrayList<>();
    /**
     * Cached series from the last wallet load, swapped into chartValues when the flow tab changes,
     * without another request.
     */
    public List<ChartValue> incomeValues = new ArrayList<>();
    public List<ChartValue> outcomeValues = new ArrayList<>();
    public final androidx.databinding.ObservableList<CardItem> cards = new ObservableArrayList<>();
    public final androidx.databinding.ObservableList<CourseItem2> transactions = new ObservableArrayList<>();
    public final ObservableBoolean chartLoading = new ObservableBoolean(false);
    public final ObservableBoolean emptyState = new ObservableBoolean(false);
    /**
     * Set once per successful load; FinancialFragment observes these and copies them into cards
     * and transactions.
     */
    public final MutableLiveData<List<CardItem>> cardsList = new MutableLiveData<>();
    public final MutableLiveData<List<CourseItem2>> transactionsList = new MutableLiveData<>();

    public FinancialViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Null until the first successful load; tab switches and the fragment's withdraw dialog read
     * it.
     */
    public FinancialResponseModel financialData;

    public void loadFinancial() {
        // Sets loading before subscribing; both the success and the error path clear it.
        setLoading(true);

        // The request runs on the io scheduler and results come back on the ui scheduler, which is
        // where the LiveData setValue calls in onFinancialLoaded are made.
        disposables.add(config.getWallet(config.getId())
                .subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(this::onFinancialLoaded, throwable -> {
                    setLoading(false);
                    // The view may be detached by the time the error arrives, so it is checked
                    // before showError.
                    if (getView() != null)
                        getView().showError();
                    StringUtils.logError(throwable, StringUtils.newBuilder("getUserFinancial: "), TAG);
                }));
    }

    public void loadChart(WalletChartResponseModel chartResponse) {
        // Rebuilds the displayed series from the response, one ChartValue per integer with only
        // its value set; chartValues is cleared first so old points never mix in.
        chartValues.clear();
        ArrayList<ChartValue> chartValues1 = new ArrayList<>();
        for (int value : chartResponse.data) {
            chartValues1.add(new ChartValue(null, value, null, null));
        }
        chartValues.addAll(chartValues1);

        // Picks the summary label from the active filter; a filter outside these four cases, such
        // as "all", leaves the label as it was.
        switch (typeFilter.get()) {
            case "withdraw":
                if ("جمع تسویه حساب" != summaryLabel.get()) {
                    summaryLabel.set("جمع تسویه حساب");
                }
                break;
            case "deposit":
                if ("جمع خرید شارژ" != summaryLabel.get()) {
                    summaryLabel.set("جمع خرید شارژ");
                }
                break;
            case "buy":
                if ("جمع خرید" != summaryLabel.get()) {
                    summaryLabel.set("جمع خرید");
                }
                break;
            case "inComeFilter":
                if ("جمع درآمد" != summaryLabel.get()) {
                    summaryLabel.set("جمع درآمد");
                }
                break;
        }
        // The total is formatted for display, and chartLoading is cleared last to end the loading
        // state set in onFilterTypeChanged.
        amountLabel.set(TextBindingAdapters.formatAmount(chartResponse.total));
        chartLoading.set(false);
    }

    public void onFinancialLoaded(FinancialResponseModel financialData) {
        this.financialData = financialData;

        // Both caches are cleared before refilling, so a reload never appends to the previous
        // series.
        incomeValues.clear();
        outcomeValues.clear();
        for (int number : this.financialData.incomAndOutComeFinancialChart.income.data) {
            ChartValue chartValue = new ChartValue(null, number, null, null);
            incomeValues.add(chartValue);

        }

        for (int number : this.financialData.incomAndOutComeFinancialChart.outcome.data) {
            ChartValue chartValue = new ChartValue(null, number, null, null);
            outcomeValues.add(chartValue);
        }
        // After each load the income series is shown with the income summary label, whatever tab
        // was active; typeFilterLabel is not reset here.
        chartValues.clear();
        chartValues.addAll(incomeValues);
        // The balance is formatted and given a fixed text suffix; the raw value is also stored in
        // config.
        balanceLabel.set(TextBindingAdapters.formatAmount(this.financialData.balance) + " تومان");

        if ("جمع واریز" != summaryLabel.get()) {
            summaryLabel.set("جمع واریز");
        }
        amountLabel.set(TextBindingAdapters.formatAmount(this.financialData.incomAndOutComeFinancialChart.income.total));

        config.setBalance(financialData.balance);
        // setValue notifies active observers synchronously, so the fragment's list copies happen
        // before setLoading(false) below.
        cardsList.setValue(convertCardsToViewModels(financialData.bankCards));
        transactionsList.setValue(convertTransaactionsToViewModel(financialData.transactions));

        setLoading(false);
    }

    /**
     * Maps each BankCard to a CardItem, taking the logo resource id from the AppConstants map
     * keyed by the card's bank value.
     */
    private List<CardItem> convertCardsToViewModels(List<BankCard> list) {
        List<CardItem> roomChannels = new ArrayList<>();
        HashMap<String, Integer> imageSrcDictionary = AppConstants.getBankLogos();
        for (BankCard itemviewmodel : list) {
            roomChannels.add(new CardItem(itemviewmodel.id, itemviewmodel.sheba_code, itemviewmodel.bank, imageSrcDictionary.get(itemviewmodel.bank).intValue(), itemviewmodel.owner_name));
        }
        return roomChannels;
    }

    /**
     * Turns transactions into list rows seen from the current wallet, judged by comparing wallet
     * ids with config.getId(). The defaults describe the user's own transaction; unknown types
     * leave type and tradingType empty.
     */
    private List<CourseItem2> convertTransaactionsToViewModel(List<Transaction> list) {
        List<CourseItem2> viewModels = new ArrayList<>();
        for (Transaction transaction : list) {
            String userAvatar = null;
            String from = "me";
            String fullName = "خودم";
            String type = "";
            String tradingType = "";
            String date = transaction.date;
            String title = StringUtils.buildString(transaction.amount, new StringBuilder(), " تومان");
            String status = transaction.status;
            String id = transaction.id;
            // For a buy, a destination match sets from to "other" and prefers the source wallet's
            // name and avatar over the destination's; if the source is also the current wallet,
            // the second check turns type into "output". Example: dst matches and src is another
            // wallet, giving type "input" with name and avatar from src.
            if (transaction.type.equals("buy")) {
                if (transaction.wallet_dst != null && transaction.wallet_dst.id.equals(config.getId())) {
                    fullName = transaction.wallet_dst.fullname;
                    if (transaction.wallet_src != null) {
                        fullName = transaction.wallet_src.fullname;
                        userAvatar = TextBindingAdapters.toImageUrl(transaction.wallet_src.avatar);
                    }
                    tradingType = transaction.item.type;
                    from = "other";
                    type = "input";
                }
                if (transaction.wallet_src != null && transaction.wallet_src.id.equals(config.getId())) {
                    tradingType = transaction.item.type;
                    type = "output";
                }
            } else if (transaction.type.equals("deposit")) {
                // Deposits always count as input and withdrawals as output, with no wallet
                // comparison.
                tradingType = "deposit";
                type = "input";
            } else if (transaction.type.equals("withdraw")) {
                tradingType = "withdraw";
                type = "output";
            }
            Log.d(TAG, "convertTransaactionToViewModel: type:" + type + " tradingType:" + tradingType + " userAvatar:" + userAvatar + " from:" + from + " fullName:" + fullName + " id:" + id);

            CourseItem2 viewModel = new CourseItem2(id, fullName, title, date, userAvatar, status, type, tradingType, transaction.profit_percent, transaction.method, from
            );
            viewModels.add(viewModel);
        }
        return viewModels;
    }

    public void onFlowTypeChanged(String tab) {
        // Ignores a repeat of the current flow tab, so no work is redone.
        if (tab.equals(typeFilterLabel.get())) return;
        Log.d(TAG, "onChangeType: " + tab);
        if (tab != typeFilterLabel.get()) {
            typeFilterLabel.set(tab);
        }
        // Any flow change resets the filter to "all", so the cached series are what get shown.
        if ("all" != typeFilter.get()) {
            typeFilter.set("all");
        }
        // Switching uses only cached data, so financialData must already be loaded; a tab other
        // than these two updates typeFilterLabel and typeFilter and nothing else.
        switch (tab) {
            case "inCome":

                chartValues.clear();
                chartValues.addAll(incomeValues);

                if ("جمع واریز" != summaryLabel.get()) {
                    summaryLabel.set("جمع واریز");
                }
                amountLabel.set(TextBindingAdapters.formatAmount(financialData.incomAndOutComeFinancialChart.income.total));
                break;

            case "outCome":
                chartValues.clear();
                chartValues.addAll(outcomeValues);

                if ("جمع برداشت" != summaryLabel.get()) {
                    summaryLabel.set("جمع برداشت");
                }
                amountLabel.set(TextBindingAdapters.formatAmount(financialData.incomAndOutComeFinancialChart.outcome.total));
                break;
        }
    }

    public void onFilterTypeChanged(String tab) {
        // Returns early when tab matches the current flow tab in typeFilterLabel, then records tab
        // as the filter.
        if (tab.equals(typeFilterLabel.get())) return;
        if (tab != typeFilter.get()) {
            typeFilter.set(tab);
        }
        Log.d(TAG, "onChangeFilterType: " + tab);
        // For one of the four filters, the chart request gets the lowercased flow tab and the
        // filter, with "inComeFilter" sent as "buy". Example: flow "outCome" with filter
        // "withdraw" requests ("outcome", "withdraw").
        switch (tab) {
            case "deposit":
            case "buy":
            case "withdraw":
            case "inComeFilter":
                // Marks the chart as loading; loadChart or the error handler clears the flag.
                chartLoading.set(true);

                // the income filter is requested as "buy"
                disposables.add(config.getWalletChart(config.getId(), typeFilterLabel.get()
                                        .toLowerCase(),
                                typeFilter.get().equals("all") ? null :
                                        !typeFilter.get().equals("inComeFilter") ?
                                                typeFilter.get() : "buy")
                        .subscribeOn(repository.io())
                        .observeOn(repository.ui())
                        .subscribe(this::loadChart, t -> {
                            chartLoading.set(false);
                            if (getView() != null)
                                getView().showError();
                            StringUtils.logError(t, StringUtils.newBuilder("getUserChart: "), TAG);
                        }));
                break;

            // "all" restores the cached series and totals for the current flow tab, as
            // onFlowTypeChanged does, without a request.
            case "all":
                if ("all" != typeFilter.get()) {
                    typeFilter.set("all");
                }
                // A flow label other than "inCome" or "outCome" leaves the chart unchanged.
                switch (typeFilterLabel.get()) {
                    case "inCome":

                        chartValues.clear();
                        chartValues.addAll(incomeValues);
                        if ("جمع واریز" != summaryLabel.get()) {
                            summaryLabel.set("جمع واریز");
                        }
                        amountLabel.set(TextBindingAdapters.formatAmount(financialData.incomAndOutComeFinancialChart.income.total));
                        break;

                    case "outCome":
                        chartValues.clear();
                        chartValues.addAll(outcomeValues);
                        if ("جمع برداشت" != summaryLabel.get()) {
                            summaryLabel.set("جمع برداشت");
                        }
                        amountLabel.set(TextBindingAdapters.formatAmount(financialData.incomAndOutComeFinancialChart.outcome.total));
                        break;
                }
                break;
        }
    }
}

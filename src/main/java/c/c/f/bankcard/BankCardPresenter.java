/*
 * Loads the user's bank cards page by page, turns each API card into a CardItem with a bank logo,
 * and publishes the growing list through cardsLiveData. Construction starts the first load at
 * once. Delete results arrive through onDeleteSuccess and onDeleteError, which the delete dialog
 * callback calls. A success resets page to 1 and reloads. The first page drives the base loading
 * state and later pages drive isLoading, and both are cleared when a request ends, whether it
 * succeeds or fails.
 */
package c.c.f.bankcard;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.bankcards.CardItem;
import app.ui.binding2.AppConstants;
import app.ui.binding2.SchedulerProvider;
import app.util.StringUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.belrilia.data.model.api.BankCard;
import com.belrilia.data.model.responseModel.AllUserBankCardResponseModel;
import com.belrilia.data.model.responseModel.ResponseWithStatusModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BankCardPresenter extends BaseViewModel<BankCardView> {

    public String tag = BankCardPresenter.class.getSimpleName();
    public final ObservableList<CardItem> cardsSource = new ObservableArrayList<>();
    /**
     * Page sent with each request; 1 makes onCardsLoaded start a fresh list, and any other value
     * appends to cards.
     */
    public int page = 1;
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * Set after every successful load: true when the response carries a next link.
     */
    public boolean hasNextPage = false;

    public List<CardItem> cards;
    public final MutableLiveData<List<CardItem>> cardsLiveData = new MutableLiveData<>();


    public BankCardPresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        loadCards();
    }

    public void loadCards() {
        if (page == 1) setLoading(true);
        else isLoading.set(true);
        disposables.add(config.getBankCards(
                page)
                .subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(this::onCardsLoaded, throwable -> {
                    // Both flags are cleared because the first-page and later-page paths set
                    // different ones.
                    setLoading(false);
                    isLoading.set(false);
                    if (getView() != null)
                        getView().showError();
                    StringUtils.logError(throwable, StringUtils.newBuilder(
                            "getUserFinancial: "), tag);
                }));
    }

    public void onCardsLoaded(AllUserBankCardResponseModel response) {

        List<BankCard> data = response.bankCards;
        if (page == 1)
            cards = new ArrayList<>();

        HashMap<String, Integer> bankCardHashMap = AppConstants.getBankLogos();

        for (BankCard bc : data) {
            CardItem item = new CardItem(bc.id,
                    bc.sheba_code,
                    bc.bank,
                    bankCardHashMap.get(bc.bank).intValue(),
                    bc.owner_name);
            cards.add(item);
        }

        // The same list object is posted each time, so after page 2 observers see the cards of
        // page 1 followed by those of page 2.
        cardsLiveData.setValue(cards);

        hasNextPage = response.next != null;


        setLoading(false);
        isLoading.set(false);
    }


    public void onDeleteSuccess(ResponseWithStatusModel response) {
        if(getView()!= null)
            getView().onCardDeleted();
        // Going back to page 1 makes the reload rebuild the list, so the deleted card is no longer
        // shown.
        this.page = 1;
        loadCards();
    }

    public void onDeleteError(Throwable throwable) {
        if (getView() != null)
            getView().showError();

        StringUtils.logError(throwable, StringUtils.newBuilder(
                "getUserFinancial: "), tag);
    }
}

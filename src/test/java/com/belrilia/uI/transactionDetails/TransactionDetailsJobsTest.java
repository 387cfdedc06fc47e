/*
 * Robolectric tests for the transaction detail screen, opened by transaction id. Each test creates
 * its transactions through the Sessions helpers or the API and takes the id from the API's
 * transaction list. The tests then check the amount, the direction text and the bought item on
 * screen, and that tapping the item opens it. Further tests cover the seller's view of a sale, a
 * deposit, and an id that belongs to someone else.
 */
package com.belrilia.uI.transactionDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.belrilia.uI.showAssessmentDetail.ShowAssessmentDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.financial.Sessions;
import app.network.ApiClient;
import app.network.ApiRepositoryImpl;
import app.user.prefs.UserPreferences;
import backend.TestBackend;
import start.AppRunner;
import start.StartFlowTest;
import app.di.module.AppModule;

/** Job 52: one transaction, and the item it bought. */
@RunWith(RobolectricTestRunner.class)
public class TransactionDetailsJobsTest {

    private Application app;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * The id is passed as a String extra to the screen's own creation intent.
     */
    private Activity open(String id) {
        Intent intent = TransactionDetailsActivity.createIntent(app);
        intent.putExtra("id", id);
        return AppRunner.open(intent);
    }

    @Test
    public void aPurchaseShowsWhatWasBoughtAndATapOpensIt() {
        UserPreferences prefs = Sessions.signIn(app, "09121239301");
        Sessions.fund(prefs, 50000);
        // With 50000 funded, buyAssessment can pay for the assessment, which appears as 20000 in
        // the detail below.
        Sessions.buyAssessment(prefs);
        // Reads the first entry of the "outcome" and "buy" listing with "1" as its last argument;
        // its id is the purchase just made.
        String buyId = new ApiRepositoryImpl(new ApiClient(prefs)).getTransactions("outcome", "buy", "1").blockingFirst().transactions.get(0).id;

        Activity detail = open(buyId);
        List<String> texts = AppRunner.visibleTexts(detail);
        // The amount is shown with the Persian currency suffix, next to the title of the
        // assessment bought.
        assertTrue(texts.toString(), texts.contains("20000 تومان") && texts.contains("Posture check"));
        assertTrue(texts.toString(), texts.contains("از کیف پول ، بابت خرید ارزیابی"));

        AppRunner.clickText(detail.getWindow().getDecorView(), "Posture check");
        Intent item = AppRunner.nextStarted(detail, 500);
        assertEquals(ShowAssessmentDetailActivity.class.getName(), item.getComponent().getClassName());
        // Tapping the item opens the assessment detail screen with the bought assessment's id,
        // "1".
        assertEquals("1", item.getStringExtra("id"));
    }

    @Test
    public void theSellerSeesTheSaleAndWhoBoughtIt() {
        UserPreferences buyer = Sessions.signIn(app, "09121239304");
        Sessions.fund(buyer, 50000);
        Sessions.buyAssessment(buyer);

        // The coach's session is written to the preferences the app reads, so the detail screen
        // opens as the seller, not the buyer.
        UserPreferences coach = StartFlowTest.coach(app, AppModule.PREF_NAME);
        // The seller's side of the same sale is found under the "income" and "buy" listing.
        String saleId = new ApiRepositoryImpl(new ApiClient(coach)).getTransactions("income", "buy", "1").blockingFirst().transactions.get(0).id;
        Activity detail = open(saleId);
        List<String> texts = AppRunner.visibleTexts(detail);
        assertTrue(texts.toString(), texts.contains("به کیف پول ، بابت فروش ارزیابی") && texts.contains("ارزیابی فروخته شده"));
    }

    @Test
    public void aDepositIsShownAsMoneyIntoTheWallet() {
        UserPreferences prefs = Sessions.signIn(app, "09121239302");
        Sessions.fund(prefs, 40000);
        // The first argument is null here, so the listing is filtered only by "deposit".
        String id = new ApiRepositoryImpl(new ApiClient(prefs)).getTransactions(null, "deposit", "1").blockingFirst().transactions.get(0).id;
        List<String> texts = AppRunner.visibleTexts(open(id));
        assertTrue(texts.toString(), texts.contains("واریز") && texts.contains("40000 تومان"));
        assertTrue(texts.toString(), texts.contains("به کیف پول ، بابت شارژ کیف پول"));
    }

    @Test
    public void someoneElsesTransactionShowsTheServerError() {
        Sessions.signIn(app, "09121239303");
        // 100000 is not one of this user's transactions, so the server's refusal shows as the
        // generic error toast.
        open("100000");
        assertEquals("Server side error", AppRunner.lastToast());
    }
}

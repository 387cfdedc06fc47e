/*
 * Checks the transaction list against a session that the Sessions helper funds with 50000 and then
 * withdraws 20000 from to a card. The list must show both amounts, and the Withdraws filter must
 * keep only the withdrawal. Tapping that row must open the detail screen for the id the server
 * gave the withdrawal. Each list check reads AppRunner.visibleTexts again after a tap, because the
 * filter changes what is on screen.
 */
package com.belrilia.uI.listTransaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.belrilia.uI.transactionDetails.TransactionDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

import app.financial.Sessions;
import app.network.ApiClient;
import app.network.ApiRepositoryImpl;
import app.user.prefs.UserPreferences;
import backend.TestBackend;
import start.AppRunner;

/** Job 51: the transaction list, its filters, and a tap that opens one. */
@RunWith(RobolectricTestRunner.class)
public class TransactionListJobsTest {

    private Application app;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void theListShowsTheTransactionsFiltersWithdrawsAndOpensOne() {
        UserPreferences prefs = Sessions.signIn(app, "09121239201");
        Sessions.fund(prefs, 50000);
        HashMap<String, String> withdraw = new HashMap<>();
        withdraw.put("card", Sessions.addCard(prefs));
        withdraw.put("amount", "20000");
        // The id returned by the withdraw call is kept so the intent extra can later be matched to
        // this exact transaction, not just to any row with the same amount.
        String withdrawId = new ApiRepositoryImpl(new ApiClient(prefs)).withdrawWallet(withdraw).blockingFirst().id;

        Activity list = AppRunner.open(ListTransactionActivity.newIntent(app));
        List<String> texts = AppRunner.visibleTexts(list);
        // Before any filter, both rows appear as the amount followed by the currency label, so the
        // list starts out unfiltered.
        assertTrue(texts.toString(), texts.contains("50000 تومان") && texts.contains("20000 تومان"));

        AppRunner.clickText(list.getWindow().getDecorView(), "Withdraws");
        texts = AppRunner.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("20000 تومان"));
        // The 50000 row from Sessions.fund must vanish under the Withdraws filter, which shows
        // that the filter hides rows and does not just add to them.
        assertFalse(texts.toString(), texts.contains("50000 تومان"));

        AppRunner.clickText(list.getWindow().getDecorView(), "20000 تومان");
        // The tap on the remaining row must start an activity, and AppRunner.nextStarted hands
        // back its intent, with 500 passed as its wait.
        Intent detail = AppRunner.nextStarted(list, 500);
        assertEquals(TransactionDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(withdrawId, detail.getStringExtra("id"));
    }
}

package app.financial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.belrilia.uI.mainPage.MainActivity;
import com.belrilia.uI.splashScreen.SplashScreenAcitivity;
import com.belrilia.uI.transactionDetails.TransactionDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.network.ApiClient;
import app.network.ApiRepositoryImpl;
import app.ui.chargewallet.ChargeWalletDialogFragment;
import app.ui.checkout.CheckOutDialogFragment;
import app.user.prefs.UserPreferences;
import backend.TestBackend;
import start.AppRunner;

/** Jobs 48-50: the wallet tab, charging the wallet and withdrawing to a bank card. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    private Application app;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        TestBackend.bankPays(false);
    }

    @Test
    public void theWalletTabShowsTheBalanceIncomeAndRecentTransactions() {
        UserPreferences prefs = Sessions.signIn(app, "09121239001");
        Sessions.fund(prefs, 50000);
        Activity main = Sessions.openMain(app);
        List<String> texts = AppRunner.visibleTexts(main);
        // A deposit of 50000 is expected three ways: the balance grouped with the currency suffix,
        // the income total grouped without it, and the transaction row ungrouped with the suffix.
        assertTrue(texts.toString(), texts.contains("50,000 تومان"));
        assertTrue(texts.toString(), texts.contains("50,000"));
        assertTrue(texts.toString(), texts.contains("50000 تومان"));

        // Tapping the transaction row must open its details, carrying the id that page "1" of the
        // transaction list puts first, so the row and the server's newest transaction must match.
        AppRunner.clickText(main.getWindow().getDecorView(), "50000 تومان");
        Intent detail = AppRunner.nextStarted(main, 500);
        assertEquals(TransactionDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(new ApiRepositoryImpl(new ApiClient(prefs)).getTransactions(null, null, "1").blockingFirst().transactions.get(0).id,
                detail.getStringExtra("id"));
    }

    @Test
    public void theOutcomeChartSumsWhatWasSpentByType() {
        UserPreferences prefs = Sessions.signIn(app, "09121239006");
        Sessions.fund(prefs, 50000);
        Sessions.buyAssessment(prefs);
        Activity main = Sessions.openMain(app);
        AppRunner.clickText(main.getWindow().getDecorView(), "Outcome");
        List<String> texts = AppRunner.visibleTexts(main);
        // After funding 50000 and one 20000 purchase, the outcome total is 20,000, the withdraw
        // total 0 and the buy total 20,000, so each tab sums only its own type.
        assertTrue(texts.toString(), texts.contains("جمع برداشت") && texts.contains("20,000"));
        AppRunner.clickText(main.getWindow().getDecorView(), "Withdraws");
        texts = AppRunner.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("جمع تسویه حساب") && texts.contains("0"));
        AppRunner.clickText(main.getWindow().getDecorView(), "Buys");
        texts = AppRunner.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("جمع خرید") && texts.contains("20,000"));
    }

    @Test
    public void chargingOpensTheBankGatewayWithTheAmount() {
        Sessions.signIn(app, "09121239002");
        Activity main = Sessions.openMain(app);
        AppRunner.clickText(main.getWindow().getDecorView(), "Charge wallet");
        View dialog = Sessions.dialog(main, ChargeWalletDialogFragment.TAG);
        Sessions.type(dialog, "25,000");
        AppRunner.clickText(dialog, "Pay");
        Intent gateway = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertTrue(gateway.getDataString(), gateway.getDataString().matches("http://127.0.0.1:\\d+/bank/pay/\\d+"));
        // The main screen finishes as it hands off, so the return link starts the app anew rather
        // than resuming it.
        assertTrue(main.isFinishing());

        // once paid, the gateway's link back opens the app at the splash screen, which goes on to the main screen
        TestBackend.bankPays(true);
        // Sessions.pay posts to the pay page and returns its back link, which must route into the
        // app at the splash screen.
        Activity splash = AppRunner.openLink(Sessions.pay(gateway.getDataString()));
        assertTrue(splash instanceof SplashScreenAcitivity);
        assertEquals(MainActivity.class.getName(), AppRunner.nextStarted(splash, 3000).getComponent().getClassName());
    }

    @Test
    public void chargingNeedsAnAmountOfAtLeast100() {
        Sessions.signIn(app, "09121239003");
        Activity main = Sessions.openMain(app);
        AppRunner.clickText(main.getWindow().getDecorView(), "Charge wallet");
        View dialog = Sessions.dialog(main, ChargeWalletDialogFragment.TAG);
        AppRunner.clickText(dialog, "Pay");
        assertEquals("Charge amount input error", AppRunner.lastToast());
        Sessions.type(dialog, "99");
        AppRunner.clickText(dialog, "Pay");
        // An empty field gives the input error; 99 is a number but under the minimum, so it gets
        // the minimum-amount toast instead.
        assertEquals("Amount must be grater than 100", AppRunner.lastToast());
        // Neither refusal may open the gateway.
        assertNull(shadowOf(main).getNextStartedActivity());
        // digits beyond the long range go to the server, which refuses them
        Sessions.type(dialog, "12345678901234567890");
        AppRunner.clickText(dialog, "Pay");
        // The server refuses the 20-digit amount, so no gateway opens even though the local checks
        // pass it.
        assertNull(shadowOf(main).getNextStartedActivity());
        // an amount beyond the int range is still a number
        Sessions.type(dialog, "3,000,000,000");
        AppRunner.clickText(dialog, "Pay");
        // 3,000,000,000 is above Integer.MAX_VALUE (2147483647) but well inside a long, so the
        // amount must parse as a long and open the gateway.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void withdrawingMovesMoneyToTheBankCard() {
        UserPreferences prefs = Sessions.signIn(app, "09121239004");
        Sessions.fund(prefs, 50000);
        Sessions.addCard(prefs);
        Activity main = Sessions.openMain(app);
        AppRunner.clickText(main.getWindow().getDecorView(), "Withdraw");
        View dialog = Sessions.dialog(main, CheckOutDialogFragment.class.getSimpleName());
        Sessions.type(dialog, "20000");
        AppRunner.clickText(dialog, "Check out");
        assertEquals("Check out success", AppRunner.lastToast());
        // 50000 funded minus 20000 withdrawn leaves 30,000 on screen and "30000" at the server.
        assertTrue(AppRunner.visibleTexts(main).contains("30,000 تومان"));
        ApiRepositoryImpl api = new ApiRepositoryImpl(new ApiClient(prefs));
        assertEquals("30000", api.getBalance().blockingFirst().balance);
    }

    @Test
    public void withdrawingNeedsACardAndAnAmountWithinTheBalance() {
        UserPreferences prefs = Sessions.signIn(app, "09121239005");
        Sessions.fund(prefs, 5000);
        Activity main = Sessions.openMain(app);
        AppRunner.clickText(main.getWindow().getDecorView(), "Withdraw");
        AppRunner.clickText(Sessions.dialog(main, CheckOutDialogFragment.class.getSimpleName()), "Check out");
        assertEquals("Select bank card input error", AppRunner.lastToast());

        Sessions.addCard(prefs);
        // The main screen is opened again after the card exists, and the new withdraw dialog is
        // checked with that card present.
        main = Sessions.openMain(app);
        AppRunner.clickText(main.getWindow().getDecorView(), "Withdraw");
        View dialog = Sessions.dialog(main, CheckOutDialogFragment.class.getSimpleName());
        AppRunner.clickText(dialog, "Check out");
        // With a card but no amount, the empty amount is refused before any limit is checked.
        assertEquals("Input error Cost to check out 1", AppRunner.lastToast());
        Sessions.type(dialog, "6000");
        AppRunner.clickText(dialog, "Check out");
        // 6000 is over the 5000 balance, so the dialog refuses it and names the maximum, and the
        // balance stays at 5000.
        assertEquals("Max check out amount input error 5,000", AppRunner.lastToast());
        assertEquals("5000", new ApiRepositoryImpl(new ApiClient(prefs)).getBalance().blockingFirst().balance);
    }

    @Test
    public void aWithdrawalTheServerRefusesShowsItsReason() {
        UserPreferences prefs = Sessions.signIn(app, "09121239007");
        Sessions.fund(prefs, 20000);
        Sessions.addCard(prefs);
        Activity main = Sessions.openMain(app);
        // The purchase goes through the data layer after the main screen has loaded its 20000
        // balance. The screen still allows a 20000 withdrawal, and only the server, now at zero,
        // refuses it with its own message.
        Sessions.buyAssessment(prefs);
        AppRunner.clickText(main.getWindow().getDecorView(), "Withdraw");
        View dialog = Sessions.dialog(main, CheckOutDialogFragment.class.getSimpleName());
        Sessions.type(dialog, "20000");
        AppRunner.clickText(dialog, "Check out");
        assertEquals("The amount is more than your balance.", AppRunner.lastToast());
    }
}

/*
 * Tests the assessment purchase dialog as a user meets it on the assessment page, for assessment 1
 * at price 20000. Each test signs in a fresh number, funds the wallet as needed and passes through
 * the main screen so the wallet balance is loaded. It then confirms and pays in the dialog and
 * checks the toast, the started intent and the server balance.
 */
package app.payment.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belrilia.setav.R;

import com.belrilia.uI.showAssessmentDetail.ShowAssessmentDetailActivity;
import com.belrilia.uI.splashScreen.SplashScreenAcitivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.financial.Sessions;
import app.network.ApiClient;
import app.network.ApiRepositoryImpl;
import app.ui.binding.PurchaseOptionsBinding;
import app.user.prefs.UserPreferences;
import backend.TestBackend;
import start.AppRunner;

/** Job 53: the purchase dialog, as the assessment page opens it (price 20000). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobsTest {

    /**
     * Button labels of the dialog, matched by visible text because the steps click the way a user
     * does.
     */
    private static final String CONFIRM = "تایید";
    private static final String PAY = "پرداخت";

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

    /**
     * A balance of 0 skips the deposit, so that user starts with an empty wallet.
     */
    private UserPreferences userWith(String mobile, long balance) {
        UserPreferences prefs = Sessions.signIn(app, mobile);
        if (balance > 0) {
            Sessions.fund(prefs, balance);
        }
        // The user comes from the main screen, which keeps the wallet balance the dialog reads.
        Sessions.openMain(app);
        return prefs;
    }

    private Activity openPurchase() {
        // The assessment id goes in as an extra; "1" is the seeded assessment that buyAssessment
        // also buys.
        Intent intent = ShowAssessmentDetailActivity.newIntent(app);
        intent.putExtra("id", "1");
        Activity page = AppRunner.open(intent);
        AppRunner.clickText(page.getWindow().getDecorView(), "Buy assessment");
        return page;
    }

    /**
     * The dialog's view is looked up again on each step, and it is null whenever the tagged dialog
     * is not showing.
     */
    private static View dialog(Activity page) {
        return Sessions.dialog(page, PurchaseDialog.class.getSimpleName());
    }

    @Test
    public void aWalletThatCoversThePricePaysForTheAssessment() {
        UserPreferences prefs = userWith("09121239101", 50000);
        Activity page = openPurchase();
        AppRunner.clickText(dialog(page), CONFIRM);
        AppRunner.clickText(dialog(page), PAY);
        assertEquals("Exercise register success", AppRunner.lastToast());
        Intent again = AppRunner.nextStarted(page, 500);
        assertEquals(ShowAssessmentDetailActivity.class.getName(), again.getComponent().getClassName());
        ApiRepositoryImpl api = new ApiRepositoryImpl(new ApiClient(prefs));
        // 50000 minus the 20000 price leaves 30000.
        assertEquals("30000", api.getBalance().blockingFirst().balance);
    }

    @Test
    public void aShortWalletSendsTheUserToTheBankForTheRest() {
        UserPreferences prefs = userWith("09121239102", 5000);
        Activity page = openPurchase();
        AppRunner.clickText(dialog(page), CONFIRM);
        TextView remaining = dialog(page).findViewById(R.id.remainingAmount);
        // 5000 in the wallet against 20000 leaves 15,000 to pay at the bank.
        assertEquals("15,000 تومان", remaining.getText().toString());
        // cash shows the whole price and checks the cash radio; the wallet then shows the rest again
        PurchaseOptionsBinding options = (PurchaseOptionsBinding) ((PurchaseDialog) ((FragmentActivity) page)
                .getSupportFragmentManager().findFragmentByTag(PurchaseDialog.class.getSimpleName())).binding;
        AppRunner.clickText(dialog(page), "Cash");
        assertEquals("20,000 تومان", remaining.getText().toString());
        assertTrue(options.cashRadio.isChecked() && !options.walletRadio.isChecked());
        AppRunner.clickText(dialog(page), "Wallet");
        assertEquals("15,000 تومان", remaining.getText().toString());
        assertTrue(options.walletRadio.isChecked() && !options.cashRadio.isChecked());

        AppRunner.clickText(dialog(page), PAY);
        // With the wallet short, Pay leaves for the bank gateway and the page finishes.
        Intent gateway = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertTrue(gateway.getDataString(), gateway.getDataString().contains("/bank/pay/"));
        assertTrue(page.isFinishing());
        // The 5000 is still in the wallet after the hand-off.
        assertEquals("5000", new ApiRepositoryImpl(new ApiClient(prefs)).getBalance().blockingFirst().balance);

        // once paid, the gateway's link back opens the app at the splash screen, which goes on to the assessment
        TestBackend.bankPays(true);
        Activity splash = AppRunner.openLink(Sessions.pay(gateway.getDataString()));
        assertTrue(splash instanceof SplashScreenAcitivity);
        // The splash screen starts the next screen, and that screen, once opened, starts the
        // assessment page for id "1", so the purchase ends where it began.
        Intent detail = AppRunner.nextStarted(AppRunner.open(AppRunner.nextStarted(splash, 3000)), 1000);
        assertEquals(ShowAssessmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
    }

    @Test
    public void aDiscountCodeLowersWhatThePurchaseCosts() {
        UserPreferences prefs = userWith("09121239103", 50000);
        Activity page = openPurchase();
        Sessions.type(dialog(page), "SPRING10");
        AppRunner.clickText(dialog(page), "Apply");
        // SPRING10 lowers 20000 to 18000, shown ungrouped with the currency suffix.
        assertTrue(Sessions.texts(dialog(page)).toString(), Sessions.texts(dialog(page)).contains("18000 تومان"));
        AppRunner.clickText(dialog(page), CONFIRM);
        AppRunner.clickText(dialog(page), PAY);
        assertEquals("Exercise register success", AppRunner.lastToast());
        // The discounted price is what the wallet pays: 50000 minus 18000 is 32000.
        assertEquals("32000", new ApiRepositoryImpl(new ApiClient(prefs)).getBalance().blockingFirst().balance);
    }

    @Test
    public void aShortOrUnknownDiscountCodeIsRefused() {
        userWith("09121239104", 0);
        Activity page = openPurchase();
        Sessions.type(dialog(page), "AB");
        AppRunner.clickText(dialog(page), "Apply");
        // "AB" is refused by the dialog itself with a toast. "WRONG" is long enough to be sent,
        // and the server's refusal shows inside the dialog while the price stays at 20,000.
        assertEquals("Input error Discount code", AppRunner.lastToast());
        Sessions.type(dialog(page), "WRONG");
        AppRunner.clickText(dialog(page), "Apply");
        assertTrue(Sessions.texts(dialog(page)).toString(), Sessions.texts(dialog(page)).contains("کد تخفیف نامعتبر است."));
        assertTrue(Sessions.texts(dialog(page)).toString(), Sessions.texts(dialog(page)).contains("20,000 تومان"));
    }

    @Test
    public void buyingAnAssessmentAlreadyOwnedShowsTheServersReason() {
        UserPreferences prefs = userWith("09121239105", 50000);
        Activity page = openPurchase();
        // The assessment is bought behind the open dialog, so the dialog's own purchase must fail
        // on the server with its reason.
        Sessions.buyAssessment(prefs);
        AppRunner.clickText(dialog(page), CONFIRM);
        AppRunner.clickText(dialog(page), PAY);
        assertEquals("You already have this item.", AppRunner.lastToast());
        // Only the first purchase charged the wallet: 50000 minus 20000 is 30000.
        assertEquals("30000", new ApiRepositoryImpl(new ApiClient(prefs)).getBalance().blockingFirst().balance);
    }
}

/*
 * Robolectric tests for the assessment screens: search and category filtering, the detail screen
 * with free and paid purchase, the buyer's own list, and a coach's list with its buyers and
 * deletion. Users are made through StartFlowTest and their sessions are written to the app's
 * preferences. Setup on the server goes through ApiRepositoryImpl with blocking calls, and the
 * bank and form pages are reached with plain HTTP POSTs. The screens are then opened with
 * AppRunner and checked through their visible texts, started intents and toasts. bankPays is
 * switched off again after every test.
 */
package com.belrilia.uI.showSearchAssessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilia.data.model.responseModel.ChargeWalletResponseModel;
import com.belrilia.data.model.responseModel.LoginResponseModelWithUserAndPassword;
import com.belrilia.uI.assessmentCategoryActivity.AssessmentCategoryActivity;
import com.belrilia.uI.assessmentMembershipDetails.AssessmentMembershipDetailsActivity;
import com.belrilia.uI.assessmentMembershipList.AssessmentMembershipListActivity;
import com.belrilia.uI.showAssessmentDetail.ShowAssessmentDetailActivity;
import com.belrilia.uI.showAssessmentList.ShowAssessmentListActivity;
import com.belrilia.uI.webView.WebViewActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.data.manager.DataManager;
import app.di.module.AppModule;
import app.network.ApiClient;
import app.network.ApiRepositoryImpl;
import app.payment.purchase.PurchaseDialog;
import app.ui.binding.AssessmentDetailBinding;
import app.ui.binding.PurchaseOptionsBinding;
import app.ui.deletedialog.DeleteDialogFragment;
import app.user.prefs.UserPreferences;
import backend.TestBackend;
import start.AppRunner;
import start.StartFlowTest;

/** Assessments: search and filter them, see one, buy it, list one's own, delete one, see its buyers. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentJobsTest {

    private Application app;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Some tests switch the bank to paying; turning it off here keeps the next test from
        // starting with payments that succeed.
        TestBackend.bankPays(false);
    }

    private UserPreferences signIn(String mobile) throws Exception {
        // verifiedUser leaves a signed-in, verified session in the preferences, and the screens
        // opened later run as that user.
        UserPreferences prefs = StartFlowTest.verifiedUser(app, mobile);
        // The list is replaced with an empty one so the screens treat the user as having no
        // permissions.
        prefs.setPermissions(new ArrayList<>()); // the verify screen keeps the server's list: none for a new user
        return prefs;
    }

    /** Logs the seeded coach in through the data layer and keeps the session as the login screen does. */
    private UserPreferences coach() {
        // The preferences use AppModule.PREF_NAME, the store the app reads, so writing the coach
        // session here also switches the user for every screen opened after this call.
        UserPreferences prefs = new UserPreferences(app, AppModule.PREF_NAME, new Gson());
        LoginResponseModelWithUserAndPassword session =
                api(prefs).getTokenWithCredentials(params("username", "coach01", "password", "coach-pass-1")).blockingFirst();
        // Logged-in mode, verified and showIntro are set as well as the token, so the screens open
        // straight into a signed-in session.
        prefs.setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_IN_USER.code);
        prefs.setVerified(true);
        prefs.setShowIntro(true);
        prefs.setAccessToken(session.token);
        prefs.setId(session.user.id);
        prefs.setFirstNameValue(session.user.first_name);
        prefs.setPermissions(session.permissions);
        return prefs;
    }

    /** Keeps the wallet balance as the main screen does when it opens. */
    private static void balanceSeen(UserPreferences prefs) {
        // The balance is read from the server and cached in the preferences, where the purchase
        // dialog can find it; without this the dialog would see whatever was cached before.
        prefs.setBalance(api(prefs).getBalance().blockingFirst().balance);
    }

    private static ApiRepositoryImpl api(UserPreferences prefs) {
        return new ApiRepositoryImpl(new ApiClient(prefs));
    }

    /**
     * Builds a map from alternating keys and values: params("id", "2", "type", "assessment") gives
     * {id=2, type=assessment}. A repeated key keeps its last value, and an odd count throws at
     * pairs[i + 1].
     */
    private static HashMap<String, String> params(String... pairs) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static View find(View root, String text) throws Exception {
        return StartFlowTest.findText(root, text);
    }

    /** The row of the list that shows the text. */
    private static View row(RecyclerView list, String text) throws Exception {
        // Only the rows laid out as children of the RecyclerView are searched, and the first row
        // that contains the text anywhere inside it is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the text as a finger would: the click goes to the nearest view that listens for clicks. */
    private static void tap(View root, String text) throws Exception {
        View view = find(root, text);
        assertNotNull(text, view);
        // The found view is often a plain TextView inside a clickable row, so the walk climbs
        // parents until it reaches one that has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The click is followed by 300 of settling so the screen's reaction is done before the
        // test reads it.
        AppRunner.settle(300);
    }

    private static void tap(Activity screen, String text) throws Exception {
        tap(screen.getWindow().getDecorView(), text);
    }

    private static Intent detail(String id) {
        // The id goes in as a String extra, as the list screens send it.
        return ShowAssessmentDetailActivity.newIntent(RuntimeEnvironment.getApplication()).putExtra("id", id);
    }

    private static boolean purchased(UserPreferences prefs, String id) {
        // Asks the server whether this user owns the assessment, so the check does not depend on
        // what the screen shows.
        return api(prefs).getAssessment(id).blockingFirst().is_purchased;
    }

    // ---- search and category

    @Test
    public void theSearchListsAssessmentsAndATapOpensOne() throws Exception {
        signIn("09127000001");
        ShowSearchAssessmentActivity search = (ShowSearchAssessmentActivity) AppRunner.open(ShowSearchAssessmentActivity.createIntent(app));
        List<String> texts = AppRunner.visibleTexts(search);
        assertTrue(texts.toString(), texts.contains("Posture check"));
        assertTrue(texts.contains("Fitness level"));

        // Searching only inside the RecyclerView picks the list row, not some other view with the
        // same text.
        tap(search.binding.recyclerView, "Fitness level");
        Intent detail = AppRunner.nextStarted(search, 500);
        assertEquals(ShowAssessmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped row is "Fitness level", so the started detail screen gets id "2".
        assertEquals("2", detail.getStringExtra("id"));
    }

    @Test
    public void typedTextAndTheFreeLinkNarrowTheSearch() throws Exception {
        signIn("09127000002");
        ShowSearchAssessmentActivity search = (ShowSearchAssessmentActivity) AppRunner.open(ShowSearchAssessmentActivity.createIntent(app));
        search.binding.searchInput.setText("Posture");
        // The search runs after the text changes, so the test waits 500 before it reads the list.
        AppRunner.settle(500);
        List<String> texts = AppRunner.visibleTexts(search);
        assertTrue(texts.toString(), texts.contains("Posture check"));
        assertFalse(texts.contains("Fitness level"));

        // The ordering extra "free" is what makes the screen list only free assessments; the title
        // extra is only the label shown for it.
        Intent free = ShowSearchAssessmentActivity.createIntent(app).putExtra("ordering", "free").putExtra("orderingTitle", "Free");
        texts = AppRunner.visibleTexts(AppRunner.open(free));
        assertTrue(texts.toString(), texts.contains("Fitness level"));
        assertFalse(texts.contains("Posture check"));
    }

    @Test
    public void aCategoryChosenOnItsScreenFiltersTheSearch() throws Exception {
        signIn("09127000003");
        ShowSearchAssessmentActivity search = (ShowSearchAssessmentActivity) AppRunner.open(ShowSearchAssessmentActivity.createIntent(app));
        // Filters opens the filter panel and Category then starts the category screen with type
        // "category", checked below.
        tap(search, "Filters");
        tap(search, "Category");
        Intent next = AppRunner.nextStarted(search, 500);
        assertEquals(AssessmentCategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("category", next.getStringExtra("type"));

        Activity categories = AppRunner.open(next);
        assertTrue(AppRunner.visibleTexts(categories).contains("General"));
        // Choosing a category finishes that screen; the search screen must then show only
        // assessments of that category.
        tap(categories, "Posture");
        assertTrue(categories.isFinishing());
        List<String> texts = AppRunner.visibleTexts(search);
        assertTrue(texts.toString(), texts.contains("Posture check"));
        assertFalse(texts.contains("Fitness level"));
    }

    // ---- detail and buying

    @Test
    public void aFreeAssessmentIsRegisteredAndItsFormOpens() throws Exception {
        UserPreferences prefs = signIn("09127000004");
        ShowAssessmentDetailActivity screen = (ShowAssessmentDetailActivity) AppRunner.open(detail("2"));
        assertTrue(AppRunner.visibleTexts(screen).contains("Register assessment"));

        // Assessment 2 is free, so a single tap registers it with no payment, and the server then
        // reports it as purchased.
        tap(screen, "Register assessment");
        assertTrue(purchased(prefs, "2"));
        AssessmentDetailBinding binding = (AssessmentDetailBinding) screen.activityBinding;
        // After registration the purchase container becomes the way into the form, and the
        // completed container stays hidden.
        assertEquals(View.VISIBLE, binding.purchaseContainer.getVisibility());
        assertEquals(View.GONE, binding.completeContainer.getVisibility());

        binding.purchaseContainer.performClick();
        Intent web = AppRunner.nextStarted(screen, 500);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Fitness level", web.getStringExtra("title"));
        // The form is opened in the web screen under the assessment's title, with a URL ending in
        // /form.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("/form"));

        // Posting the answers to that URL completes the assessment on the server; the screen is
        // then opened again as a bought item, where the result link ends in /result.
        assertEquals(200, post(web.getStringExtra("url"), "q1=yes&q2=no&q3=twice"));
        screen = (ShowAssessmentDetailActivity) AppRunner.open(detail("2").putExtra("type", "bought"));
        tap(screen, "See the result");
        Intent result = AppRunner.nextStarted(screen, 500);
        assertTrue(result.getStringExtra("url"), result.getStringExtra("url").endsWith("/result"));
    }

    @Test
    public void aPaidAssessmentWithAnEmptyWalletGoesToTheBankAndStaysUnbought() throws Exception {
        UserPreferences prefs = signIn("09127000005");
        // The new user's wallet is empty, and caching that balance is what makes the dialog send
        // the user to the bank.
        balanceSeen(prefs);
        ShowAssessmentDetailActivity screen = (ShowAssessmentDetailActivity) AppRunner.open(detail("1"));
        tap(screen, "Buy assessment");
        // The purchase dialog is looked up by the tag it is shown under, "PurchaseDialog".
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("PurchaseDialog");
        assertNotNull(dialog);
        payTwice(dialog);

        // The bank page is opened with an ACTION_VIEW intent, read here straight from the shadow
        // because it is not an activity of the app.
        Intent bank = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, bank.getAction());
        assertTrue(bank.getDataString(), bank.getDataString().contains("/bank/pay/"));
        assertTrue(screen.isFinishing());
        // bankPays is off, so posting to the bank page returns 200 but pays nothing, and
        // assessment 1 stays unbought.
        assertEquals(200, post(bank.getDataString(), ""));
        assertFalse(purchased(prefs, "1"));
    }

    @Test
    public void aPaidAssessmentIsBoughtWhenTheWalletCoversThePrice() throws Exception {
        UserPreferences prefs = signIn("09127000006");
        TestBackend.bankPays(true);
        // The deposit of 20000 gives a payment link; with bankPays on, posting to it credits the
        // wallet, and the new balance is cached before the screen opens.
        ChargeWalletResponseModel charge = api(prefs).depositWallet(params("amount", "20000")).blockingFirst();
        assertEquals(200, post(charge.payment_link, ""));
        balanceSeen(prefs);

        ShowAssessmentDetailActivity screen = (ShowAssessmentDetailActivity) AppRunner.open(detail("1"));
        tap(screen, "Buy assessment");
        payTwice((DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("PurchaseDialog"));
        assertEquals("Exercise register success", AppRunner.lastToast());
        assertTrue(purchased(prefs, "1"));
        // After a successful purchase the screen starts itself again for the same assessment, id
        // "1".
        Intent again = AppRunner.nextStarted(screen, 500);
        assertEquals("1", again.getStringExtra("id"));
    }

    /** Pay in the purchase dialog: the first press shows the wallet step, the second pays. */
    private static void payTwice(DialogFragment dialog) {
        // Both presses go to the same payLayout view; the pause after the first lets the wallet
        // step appear before the second press pays.
        View pay = ((PurchaseOptionsBinding) ((PurchaseDialog) dialog).binding).payLayout;
        pay.performClick();
        AppRunner.settle(200);
        pay.performClick();
        AppRunner.settle(500);
    }

    /** A form sent from a web page: the bank's Pay button or the assessment's questions. */
    private static int post(String link, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        // The body is sent form-encoded as UTF-8 bytes; getResponseCode makes the request happen
        // and returns its HTTP status, which the tests compare with 200.
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes("UTF-8"));
        return connection.getResponseCode();
    }

    @Test
    public void anUnknownAssessmentShowsTheServerError() throws Exception {
        signIn("09127000007");
        // No assessment has id 999, so the server's failure reaches the user as the generic server
        // error toast.
        AppRunner.open(detail("999"));
        assertEquals("Server side error", AppRunner.lastToast());
    }

    // ---- my assessments, their buyers, delete

    @Test
    public void aBuyerFindsTheBoughtAssessmentInTheirListAndOpensIt() throws Exception {
        UserPreferences prefs = signIn("09127000008");
        // Buying the free assessment 2 with the wallet costs nothing, so this user owns exactly
        // that one of the two seeded assessments.
        api(prefs).buyWithWallet(params("id", "2", "type", "assessment")).blockingFirst();
        ShowAssessmentListActivity list = (ShowAssessmentListActivity) AppRunner.open(ShowAssessmentListActivity.newIntent(app));
        List<String> texts = AppRunner.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("Fitness level"));
        assertFalse(texts.contains("Posture check"));

        tap(list.activityBinding.recyclerView, "Fitness level");
        Intent detail = AppRunner.nextStarted(list, 500);
        assertEquals(ShowAssessmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
        // Rows of the user's own list open the detail screen with type "bought" as well as the id.
        assertEquals("bought", detail.getStringExtra("type"));
    }

    @Test
    public void theCoachSeesTheBuyersOfAnAssessmentAndOneBuyersPurchase() throws Exception {
        UserPreferences buyer = signIn("09127000009");
        // This call gives the buyer a first and last name, so the buyer appears under that name in
        // the coach's list.
        api(buyer).getUserInfo(params("first_name", "Nora", "last_name", "Reed", "username", "nora.reed9", "password", "nora-pass-9")).blockingFirst();
        TestBackend.bankPays(true);
        // A direct charge by cash returns a payment link; with bankPays on, posting to it
        // completes the purchase of assessment 1.
        String cash = api(buyer).buyWithDirectCharge(params("id", "1", "type", "assessment", "method", "cash")).blockingFirst().payment_link;
        assertEquals(200, post(cash, ""));
        // The return value is not needed: coach() has already written the coach's session into the
        // app's preferences.
        coach();
        ShowAssessmentListActivity list = (ShowAssessmentListActivity) AppRunner.open(ShowAssessmentListActivity.newIntent(app));
        assertTrue(AppRunner.visibleTexts(list).contains("Posture check"));

        // The Buyers button is looked up only inside the Posture check row, because every row has
        // its own Buyers button.
        tap(row(list.activityBinding.recyclerView, "Posture check"), "Buyers");
        Intent buyers = AppRunner.nextStarted(list, 500);
        assertEquals(AssessmentMembershipListActivity.class.getName(), buyers.getComponent().getClassName());
        Activity members = AppRunner.open(buyers);
        assertTrue(AppRunner.visibleTexts(members).toString(), AppRunner.visibleTexts(members).contains("Nora Reed"));

        tap(members, "Nora Reed");
        Intent one = AppRunner.nextStarted(members, 500);
        assertEquals(AssessmentMembershipDetailsActivity.class.getName(), one.getComponent().getClassName());
        List<String> texts = AppRunner.visibleTexts(AppRunner.open(one));
        assertTrue(texts.toString(), texts.contains("Posture check"));
        assertTrue(texts.contains("Nora Reed"));
        assertTrue(texts.contains("Paid in cash"));

        // The Bought tab lists only what the signed-in coach bought, so the coach's own assessment
        // must not appear there.
        tap(list, "Bought");
        assertFalse(AppRunner.visibleTexts(list).contains("Posture check"));
    }

    @Test
    public void theCoachDeletesAnAssessmentNobodyBoughtButNotOneWithBuyers() throws Exception {
        UserPreferences buyer = signIn("09127000010");
        // This purchase gives Fitness level a buyer, so the coach's attempt to delete it must
        // fail.
        api(buyer).buyWithWallet(params("id", "2", "type", "assessment")).blockingFirst();
        coach();
        ShowAssessmentListActivity list = (ShowAssessmentListActivity) AppRunner.open(ShowAssessmentListActivity.newIntent(app));

        tap(row(list.activityBinding.recyclerView, "Fitness level"), "Delete");
        confirmDelete(list);
        // The server refuses the delete, and the row stays in the list.
        assertEquals("Assessment delete failed", AppRunner.lastToast());
        assertTrue(AppRunner.visibleTexts(list).contains("Fitness level"));

        // Sleep habits has no buyers, so its deletion succeeds and only its row leaves the list.
        tap(row(list.activityBinding.recyclerView, "Sleep habits"), "Delete");
        confirmDelete(list);
        assertEquals("Assessment delete success", AppRunner.lastToast());
        List<String> texts = AppRunner.visibleTexts(list);
        assertFalse(texts.toString(), texts.contains("Sleep habits"));
        assertTrue(texts.contains("Fitness level"));
    }

    private static void confirmDelete(FragmentActivity screen) throws Exception {
        // The confirmation is a DeleteDialogFragment shown under its TAG; its own Delete button is
        // tapped inside the dialog's view, not the list's.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(DeleteDialogFragment.TAG);
        tap(dialog.requireView(), "Delete");
        AppRunner.settle(500);
    }
}

/*
 * Drives the bank-card screen through its real UI under Robolectric, then checks the server side
 * through the app's own data layer. Each test signs in its own mobile number, opens
 * UserBankCardActivity and taps the add, edit or delete controls. The shared fillCardDialog helper
 * types into the fragment tagged CreateBankCardDialog, confirms, waits, and hands back the last
 * toast. Local validation is checked by asserting that bad input produces an error toast and that
 * the card count on the server stays at zero.
 */
package com.belrilia.uI.userBankCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.belrilia.data.model.api.BankCard;
import com.belrilia.setav.R;
import com.belrilia.uI.userProfile.A3Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;

import app.network.ApiRepositoryImpl;
import backend.TestBackend;
import start.AppRunner;

/** Job 21: managing my bank cards. */
@RunWith(RobolectricTestRunner.class)
public class UserBankCardJobsTest {

    /** Sheba codes that pass the mod-97 check, of the banks 017 and 012. */
    private static final String SHEBA = "200170000000000123456789";
    private static final String OTHER_SHEBA = "360120000000000987654321";

    private Application app;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Callers must open the dialog first: if no fragment carries the tag, the lookup yields null
     * and getView throws.
     */
    private static View dialog(FragmentActivity screen, String tag) {
        return screen.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Fills the open card dialog and confirms it; returns the toast it gave. */
    private static String fillCardDialog(FragmentActivity screen, String sheba, String owner) {
        View dialog = dialog(screen, "CreateBankCardDialog");
        ((EditText) dialog.findViewById(R.id.shebaCodeInput)).setText(sheba);
        ((EditText) dialog.findViewById(R.id.ownerNameInput)).setText(owner);
        // The dialog is found again by tag on every call, so it works after a recreate, and it can
        // be called again on a dialog that stayed open after a refusal.
        dialog.findViewById(R.id.confirmButton).performClick();
        // Waiting lets the request and its toast finish before the toast is read; lastToast gives
        // only the most recent one.
        AppRunner.settle(300);
        return AppRunner.lastToast();
    }

    @Test
    public void aUserAddsABankCardAndSeesItListed() throws Exception {
        // The exact counts asserted below assume this signed-in user starts with no cards.
        ApiRepositoryImpl api = A3Session.api(A3Session.user(app, "09121233001"));
        FragmentActivity cards = (FragmentActivity) AppRunner.open(UserBankCardActivity.newIntent(app));
        cards.findViewById(R.id.addButton).performClick();
        AppRunner.settle(100);

        // Only the sheba code and the owner name are typed.
        assertEquals("Add bank card success message", fillCardDialog(cards, SHEBA, "Reza Karimi"));
        assertTrue(AppRunner.visibleTexts(cards).contains(SHEBA));
        List<BankCard> saved = api.getBankCards(1).blockingFirst().bankCards;
        assertEquals(1, saved.size());
        assertEquals("Reza Karimi", saved.get(0).owner_name);
        // No bank is ever entered; the expected 017 matches characters 2 to 4 of SHEBA.
        assertEquals("017", saved.get(0).bank);
    }

    @Test
    public void theCardDialogOutlivesATurnOfTheScreen() throws Exception {
        ApiRepositoryImpl api = A3Session.api(A3Session.user(app, "09121233004"));
        // An ActivityController is used rather than AppRunner.open because only it can recreate
        // the activity below.
        ActivityController<UserBankCardActivity> screen = Robolectric.buildActivity(UserBankCardActivity.class, UserBankCardActivity.newIntent(app)).setup();
        screen.get().findViewById(R.id.addButton).performClick();
        AppRunner.settle(100);
        // Recreating simulates a screen rotation. The dialog must come back under the same tag in
        // the new activity from screen.get(), or fillCardDialog fails.
        screen.recreate();
        AppRunner.settle(100);

        assertEquals("Add bank card success message", fillCardDialog(screen.get(), SHEBA, "Reza Karimi"));
        // Exactly one card proves the re-created dialog sent a single request.
        assertEquals(1, api.getBankCards(1).blockingFirst().bankCards.size());
    }

    @Test
    public void aUserEditsThenDeletesHisCard() throws Exception {
        ApiRepositoryImpl api = A3Session.api(A3Session.user(app, "09121233002"));
        HashMap<String, String> card = new HashMap<>();
        card.put("owner_name", "Reza Karimi");
        card.put("sheba_code", SHEBA);
        card.put("bank", "017");
        // Creates the card directly through the data layer before the screen opens, so the first
        // load of the list already shows it.
        api.listBankCards(card).blockingFirst();
        FragmentActivity cards = (FragmentActivity) AppRunner.open(UserBankCardActivity.newIntent(app));

        // Tapping the footer opens the same CreateBankCardDialog in edit mode, as the edit success
        // toast below shows.
        cards.findViewById(R.id.footerLayout).performClick();
        AppRunner.settle(100);
        assertEquals("Edit bank card success message", fillCardDialog(cards, OTHER_SHEBA, "Sara Karimi"));
        BankCard edited = api.getBankCards(1).blockingFirst().bankCards.get(0);
        // The bank follows the new code: characters 2 to 4 of OTHER_SHEBA are 012.
        assertEquals("Sara Karimi " + OTHER_SHEBA + " 012", edited.owner_name + " " + edited.sheba_code + " " + edited.bank);

        // Tapping the content area opens a separate confirmation fragment tagged
        // DeleteDialogFragment rather than the card dialog.
        cards.findViewById(R.id.contentLayout).performClick();
        AppRunner.settle(100);
        AppRunner.clickText(dialog(cards, "DeleteDialogFragment"), "Delete");
        AppRunner.settle(300);
        assertEquals("Delete bank card success", AppRunner.lastToast());
        assertEquals(0, api.getBankCards(1).blockingFirst().bankCards.size());
    }

    @Test
    public void aWrongShebaOrOwnerIsRefusedBeforeSending() throws Exception {
        ApiRepositoryImpl api = A3Session.api(A3Session.user(app, "09121233003"));
        FragmentActivity cards = (FragmentActivity) AppRunner.open(UserBankCardActivity.newIntent(app));
        cards.findViewById(R.id.addButton).performClick();
        AppRunner.settle(100);

        // Dropping the first character leaves 23 characters instead of 24, so the length check
        // fails before the checksum is tried.
        assertEquals("Input error Sheba id", fillCardDialog(cards, SHEBA.substring(1), "Reza Karimi"));
        // An owner name of only two letters is refused with its own message.
        assertEquals("Account owner name input error", fillCardDialog(cards, SHEBA, "Re"));
        // Changing the check digits from 20 to 21 keeps the length and the bank, but breaks the
        // mod-97 check, so a separate sheba error is given.
        assertEquals("Sheba error", fillCardDialog(cards, "21" + SHEBA.substring(2), "Reza Karimi"));
        // None of the three refused attempts reached the server.
        assertEquals(0, api.getBankCards(1).blockingFirst().bankCards.size());
    }
}

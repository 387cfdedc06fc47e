/*
 * Robolectric tests for the profile editor. Each test signs in through A3Session, keeps those
 * preferences for direct API reads, and opens the editor. Helpers fill the fields, accept the
 * birth date picker's default and press save, which returns the last toast. The tests cover a full
 * save with a contact and a university, an avatar upload, fields rejected locally, and a refusal
 * from the server. Each test then checks what the server stored, not only what the screen shows.
 */
package com.belrilia.uI.updateUserInformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.belrilia.data.model.Contact;
import com.belrilia.data.model.User;
import com.belrilia.setav.R;
import com.belrilia.uI.userProfile.A3Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import app.user.prefs.UserPreferences;
import backend.TestBackend;
import start.AppRunner;

/** Job 18: editing my profile. */
@RunWith(RobolectricTestRunner.class)
public class UpdateUserInformationJobsTest {

    private Application app;
    private UserPreferences prefs;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    private FragmentActivity open(String mobile) throws Exception {
        // The preferences are kept in the field so the tests can read the saved user back with the
        // same session.
        prefs = A3Session.user(app, mobile);
        return (FragmentActivity) AppRunner.open(UpdateUserInformationActivity.getStartIntent(app));
    }

    /**
     * Sets the text directly on the EditText; no key events are sent.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Fills every field the form requires, the birth date through its picker. */
    private static void fillValidForm(Activity edit) {
        type(edit, R.id.firstName, "Reza");
        type(edit, R.id.lastName, "Karimi");
        type(edit, R.id.height, "175");
        type(edit, R.id.weight, "70");
        // The birth date can only be set through its picker; pressing the positive button accepts
        // the date the picker shows first.
        edit.findViewById(R.id.birthDateButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // settle(0) lets the picker's result reach the form before the next field or save.
        AppRunner.settle(0);
    }

    private static String save(Activity edit) {
        edit.findViewById(R.id.saveButton).performClick();
        // Saving calls the server, so the looper settles for 300 before the toast is read; the
        // toast text is the result that callers compare.
        AppRunner.settle(300);
        return AppRunner.lastToast();
    }

    @Test
    public void aNewUserFillsInHisProfileWithAContactAndSavesIt() throws Exception {
        FragmentActivity edit = open("09121232001");
        // The editor shows the signed-in mobile number among its texts.
        assertTrue(AppRunner.visibleTexts(edit).contains("09121232001"));
        edit.findViewById(R.id.addContactButton).performClick();
        AppRunner.settle(100);
        // The contact dialog is a fragment under the tag "SocialNetworkDialog"; its own views are
        // found inside it, not in the activity.
        View dialog = edit.getSupportFragmentManager().findFragmentByTag("SocialNetworkDialog").getView();
        dialog.findViewById(R.id.instagramOption).performClick();
        ((EditText) dialog.findViewById(R.id.contactInput)).setText("reza.k");
        dialog.findViewById(R.id.saveButton).performClick();
        // The dialog's save must finish before the form is filled, or the contact may not be part
        // of the profile that is sent.
        AppRunner.settle(100);

        fillValidForm(edit);
        AppRunner.clickText(edit.getWindow().getDecorView(), "Add uni");
        // Add uni starts the university picker; that intent is opened as a screen, and tapping a
        // name sends the choice back.
        AppRunner.clickText(AppRunner.open(AppRunner.nextStarted(edit, 1000)).getWindow().getDecorView(), "State College");
        assertEquals("Update user info success message", save(edit));
        assertTrue(edit.isFinishing());
        User saved = A3Session.api(prefs).getUser(prefs.getId()).blockingFirst();
        assertEquals("Reza Karimi 175", saved.first_name + " " + saved.last_name + " " + saved.profile.height);
        // The accepted default date is stored with year 1388.
        assertTrue(saved.profile.birthDate.startsWith("1388-"));
        Contact contact = saved.profile.contacts.get(0);
        // The name of the contact is the value that was typed.
        assertEquals("reza.k instagram reza.k", contact.name + " " + contact.type + " " + contact.value);
        // the editor, opened again, names the saved university
        assertTrue(AppRunner.visibleTexts(AppRunner.open(UpdateUserInformationActivity.getStartIntent(app))).contains("State College"));
    }

    /** Native graphics, as under the start command: the picked file is decoded for real before its upload. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedPictureBecomesTheUsersAvatar() throws Exception {
        FragmentActivity edit = open("09121232002");
        // pickImage delivers the named image through the avatar button, and the editor uploads it,
        // so the server's avatar path starts with /media/.
        AppRunner.pickImage(edit, edit.findViewById(R.id.avatarButton), "me.png");
        assertTrue(A3Session.api(prefs).getUser(prefs.getId()).blockingFirst().avatar.startsWith("/media/"));
        // the editor, opened again, shows the avatar from where the server serves it
        String avatarUrl = ((UpdateUserInformationActivity) AppRunner.open(UpdateUserInformationActivity.getStartIntent(app))).presenter.avatarUrl.get();
        // The presenter's avatarUrl must point at a file the server answers with 200, so it
        // resolves against where media is served.
        assertEquals(200, ((HttpURLConnection) new URL(avatarUrl).openConnection()).getResponseCode());
    }

    @Test
    public void aMissingOrWrongFieldIsNamedAndNothingIsSent() throws Exception {
        FragmentActivity edit = open("09121232003");
        type(edit, R.id.firstName, "Reza");
        type(edit, R.id.lastName, "Karimi");
        type(edit, R.id.height, "175");
        type(edit, R.id.weight, "70");
        // All text fields are filled but no birth date was picked, so validation names the age and
        // stops.
        assertEquals("Input error Select age", save(edit));

        fillValidForm(edit);
        // A national code of 5 digits is refused on the device, before anything is sent.
        type(edit, R.id.nationalCode, "12345");
        assertEquals("Input error National code", save(edit));

        // Clearing the code makes it valid again, as an empty field, so the next error found is
        // the empty first name.
        type(edit, R.id.nationalCode, "");
        type(edit, R.id.firstName, "");
        assertEquals("Input error Name", save(edit));
        assertTrue(!edit.isFinishing());
        // After three rejected saves the server still holds an empty first name: nothing was sent.
        assertEquals("", A3Session.api(prefs).getUser(prefs.getId()).blockingFirst().first_name);
    }

    @Test
    public void theServersRefusalIsShownAndTheScreenCloses() throws Exception {
        FragmentActivity edit = open("09121232004");
        fillValidForm(edit);
        // Ten characters pass the check on the device, but the server refuses them; its message is
        // shown and the editor still finishes.
        type(edit, R.id.nationalCode, "12345abcde");
        assertEquals("The national code must have 10 digits.", save(edit));
        assertTrue(edit.isFinishing());
    }
}

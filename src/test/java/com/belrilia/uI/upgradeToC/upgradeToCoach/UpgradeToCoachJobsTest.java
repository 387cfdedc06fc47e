/*
 * Robolectric tests for the screen where a user sends credential files to become a coach. Each
 * test signs in through A3Session, keeps an API client on that session and opens the screen.
 * Images are picked into rows of the files list, and the server's coach profile is read back to
 * check the stored files and the submitted flag. The tests cover an upload and send, a replace and
 * a remove, and a send with no files.
 */
package com.belrilia.uI.upgradeToC.upgradeToCoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilia.data.model.api.CoachFile;
import com.belrilia.setav.R;
import com.belrilia.uI.userProfile.A3Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.network.ApiRepositoryImpl;
import backend.TestBackend;
import start.AppRunner;

/** Job 20: asking to become a coach by uploading credential files. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeToCoachJobsTest {

    private Application app;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    private static void pickImageFor(Activity screen, int row) throws Exception {
        // Picks an image into the given row of the files list, naming it certificate plus the row
        // index, for example certificate0.jpg for row 0.
        AppRunner.pickImage(screen, ((RecyclerView) screen.findViewById(R.id.filesList)).getChildAt(row), "certificate" + row + ".jpg");
    }

    @Test
    public void aUserUploadsACertificateAndSendsItForReview() throws Exception {
        ApiRepositoryImpl api = A3Session.api(A3Session.user(app, "09121234001"));
        Activity upgrade = AppRunner.open(UpgradeToCoachActivity.getStartIntent(app));
        pickImageFor(upgrade, 0);
        // A single pick is uploaded at once: the server already holds one file before anything is
        // submitted.
        assertEquals(1, api.getMyCoachProfile().blockingFirst().coachFiles.size());

        upgrade.findViewById(R.id.submitButton).performClick();
        AppRunner.settle(300);
        assertEquals("Upload images success", AppRunner.lastToast());
        // The submit button sends the uploaded files for review, and the server marks the profile
        // as submitted.
        assertTrue(api.getMyCoachProfile().blockingFirst().submitted);
    }

    @Test
    public void aUserReplacesThenRemovesAnUploadedFile() throws Exception {
        ApiRepositoryImpl api = A3Session.api(A3Session.user(app, "09121234002"));
        Activity upgrade = AppRunner.open(UpgradeToCoachActivity.getStartIntent(app));
        pickImageFor(upgrade, 0);
        String first = api.getMyCoachProfile().blockingFirst().coachFiles.get(0).id;

        // Picking again into row 0 replaces the file rather than adding one: the count stays 1 and
        // the id changes.
        pickImageFor(upgrade, 0);
        List<CoachFile> files = api.getMyCoachProfile().blockingFirst().coachFiles;
        assertEquals(1, files.size());
        assertNotEquals(first, files.get(0).id);
        // the replaced row and one empty row for the next file
        assertEquals(2, ((RecyclerView) upgrade.findViewById(R.id.filesList)).getAdapter().getItemCount());

        ((RecyclerView) upgrade.findViewById(R.id.filesList)).getChildAt(0).findViewById(R.id.removeButton).performClick();
        // The remove button of row 0 deletes its file on the server; the settle lets that call
        // finish before the count is read.
        AppRunner.settle(300);
        assertEquals(0, api.getMyCoachProfile().blockingFirst().coachFiles.size());
    }

    @Test
    public void sendingWithoutAnyFileShowsTheServersRefusal() throws Exception {
        ApiRepositoryImpl api = A3Session.api(A3Session.user(app, "09121234003"));
        Activity upgrade = AppRunner.open(UpgradeToCoachActivity.getStartIntent(app));
        upgrade.findViewById(R.id.submitButton).performClick();
        AppRunner.settle(300);
        // With no file uploaded, the server refuses the send; its message is shown and the profile
        // stays unsubmitted.
        assertEquals("Upload at least one document.", AppRunner.lastToast());
        assertFalse(api.getMyCoachProfile().blockingFirst().submitted);
    }
}

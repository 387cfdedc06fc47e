package com.belrilia.uI.autoUpdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import com.belrilia.setav.R;
import com.belrilia.uI.intro.IntroActivity;
import com.belrilia.uI.userLogin.UserLoginActivity;
import com.belrilia.uI.userVerify.UserVerifyActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import app.data.manager.DataManager;
import app.di.module.AppModule;
import app.intro.fragment.IntroFragment;
import app.ui.binding.ActivityIntroBinding;
import app.ui.binding.ActivityAutoUpdateBindingImpl;
import app.user.prefs.UserPreferences;
import backend.TestBackend;
import start.AppRunner;

/** A1 start jobs: the update check and the update screen, and the intro pages. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndIntroTest {

    private Application app;
    private UserPreferences prefs;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        // Opens the same preferences file the app uses, so values set here are what the app reads
        // at launch.
        prefs = new UserPreferences(app, AppModule.PREF_NAME, new Gson());
    }

    @After
    public void tearDown() {
        // The version properties are global to the JVM, so they are cleared after each test to
        // stop later launches from seeing an update.
        System.clearProperty("backend.lastVersion");
        System.clearProperty("backend.forceInstall");
    }

    private Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private Intent updateScreen(boolean forced) {
        System.setProperty("backend.lastVersion", "1000");
        System.setProperty("backend.forceInstall", String.valueOf(forced));
        Intent next = AppRunner.nextStarted(AppRunner.open(launcher()), 2000);
        assertEquals(AutoUpdateActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void aNewerVersionIsDownloadedButAPackageWithAnotherSignatureIsNotInstalled() {
        Intent next = updateScreen(false);
        assertTrue(next.getStringExtra("appDownloadLink").endsWith("/download/app.apk"));
        AutoUpdateActivity update = (AutoUpdateActivity) AppRunner.open(next);
        // Permissions are granted before the click, so the download starts without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ((ActivityAutoUpdateBindingImpl) update.binding).topPanel.performClick();
        AppRunner.settle(1000);

        // The download itself completes (progress 100, done text), and the failure shown
        // afterwards is the install step.
        assertEquals(100, (int) update.presenter.progress.get());
        assertEquals("اتمام دانلود", update.presenter.progressText.get());
        assertTrue(AppRunner.toasts().contains(app.getString(R.string.serverSideError)));
        // The downloaded package is not left in the public downloads folder.
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "setav_27.apk").exists());
        assertNull(AppRunner.nextStarted(update, 500));
        assertFalse(update.isFinishing());
    }

    @Test
    public void aDownloadThatFailsSaysSoAndStaysOnTheScreen() {
        Intent next = updateScreen(false);
        next.putExtra("appDownloadLink", next.getStringExtra("appDownloadLink").replace("app.apk", "missing.apk"));
        AutoUpdateActivity update = (AutoUpdateActivity) AppRunner.open(next);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ((ActivityAutoUpdateBindingImpl) update.binding).topPanel.performClick();
        AppRunner.settle(1000);

        assertTrue(AppRunner.toasts().contains(app.getString(R.string.serverSideError)));
        assertNull(AppRunner.nextStarted(update, 500));
    }

    @Test
    public void withoutStorageAccessTheUpdateAsksForItAndARefusalDownloadsNothing() {
        AutoUpdateActivity update = (AutoUpdateActivity) AppRunner.open(updateScreen(false));
        ((ActivityAutoUpdateBindingImpl) update.binding).topPanel.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(update).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        // Request code 101 is the update screen's storage request. Both permissions are answered
        // denied, which must give the no-access toast and leave progress at 0.
        update.onRequestPermissionsResult(101, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppRunner.settle(500);
        assertTrue(AppRunner.toasts().contains("عدم دسترسی به حافظه"));
        assertEquals(0, (int) update.presenter.progress.get());
    }

    @Test
    public void onlyAnUpdateThatIsNotForcedCanBeSkipped() {
        AutoUpdateActivity forced = (AutoUpdateActivity) AppRunner.open(updateScreen(true));
        // A forced update hides the skip panel.
        assertFalse(((ActivityAutoUpdateBindingImpl) forced.binding).bottomPanel.isShown());

        // With the intro marked as seen and no session, skipping the update goes to login.
        prefs.setShowIntro(true);
        AutoUpdateActivity update = (AutoUpdateActivity) AppRunner.open(updateScreen(false));
        View later = ((ActivityAutoUpdateBindingImpl) update.binding).bottomPanel;
        assertTrue(later.isShown());
        later.performClick();
        assertEquals(UserLoginActivity.class.getName(), AppRunner.nextStarted(update, 500).getComponent().getClassName());
    }

    @Test
    public void aRevokedSessionIsClearedAtTheUpdateCheckAndTheLoginOpens() {
        prefs.setShowIntro(true);
        prefs.setAccessToken("revoked-token");
        prefs.setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_IN_USER.code);
        prefs.setVerified(true);
        prefs.setFirstNameValue("Sara");
        // The stored token is rejected during the check, and the app clears the token and logs out
        // before routing to login.
        Intent next = AppRunner.nextStarted(AppRunner.open(launcher()), 2000);
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(prefs.getAccessToken());
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.code, prefs.getLoggedInMode());
    }

    @Test
    public void theIntroShowsItsPagesOnceAndThenGoesOnBySession() {
        prefs.setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_IN_USER.code);
        IntroActivity intro = (IntroActivity) AppRunner.open(IntroActivity.createIntent(app));
        assertTrue(AppRunner.visibleTexts(intro).contains(app.getString(R.string.titleInt0)));
        IntroFragment pages = (IntroFragment) intro.getSupportFragmentManager().getFragments().get(0);
        assertEquals(5, pages.binding3.viewPager.getAdapter().getCount());
        // The pager has five pages, and index 4 is the last.
        pages.binding3.viewPager.setCurrentItem(4);
        AppRunner.settle(300);
        assertEquals(4, pages.currentPage);
        // Reaching the last page marks the intro as seen.
        assertTrue(prefs.isShowIntro());

        ((ActivityIntroBinding) intro.binding).startButton.performClick();
        // With the logged-in mode stored, the start button goes to the verify screen.
        assertEquals(UserVerifyActivity.class.getName(), AppRunner.nextStarted(intro, 500).getComponent().getClassName());
    }
}

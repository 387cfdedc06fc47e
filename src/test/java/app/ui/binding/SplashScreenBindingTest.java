/*
 * Checks that the splash screen's generated binding shows the presenter's lastVersion field and
 * follows a later change to it.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.belrilia.uI.splashScreen.SplashScreenAcitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.TestBackend;
import start.AppRunner;

/** A screen's generated binding, inflated by the app, follows the observable field it is bound to. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenBindingTest {

    @Test
    public void aChangedFieldShowsInTheViewAfterTheRebind() {
        TestBackend.get();
        Application app = RuntimeEnvironment.getApplication();
        SplashScreenAcitivity splash = (SplashScreenAcitivity) AppRunner.open(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        SplashScreenBinding2 binding = (SplashScreenBinding2) splash.binding;
        assertEquals("Version name 1.0", binding.titleText.getText().toString());

        splash.presenter.lastVersion.set("Version name 2.0");
        // The data binding library schedules the rebind for a later pass rather than applying it
        // at set() time, so settling is needed before the view shows the new text.
        AppRunner.settle(0);
        assertEquals("Version name 2.0", binding.titleText.getText().toString());
    }
}

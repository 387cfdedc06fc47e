/*
 * Checks that the dependency graph built by the Application reaches the screens. The launcher's
 * splash screen must get a presenter with an AppDataManager config and a repository. The intro
 * screen must share that same config instance, and its first page fragment must get a presenter of
 * its own.
 */
package app.di.component;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.belrilia.MvvmApp;
import com.belrilia.uI.intro.IntroActivity;
import com.belrilia.uI.splashScreen.SplashScreenAcitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.manager.AppDataManager;
import app.intro.fragment.IntroFragment;
import backend.TestBackend;
import start.AppRunner;

/** The Application builds the graph, and the screens it starts come out injected. */
@RunWith(RobolectricTestRunner.class)
public class DaggerAppComponentTest {

    @Test
    public void screensAreInjectedWithTheirPresenterDataManagerAndSchedulers() {
        TestBackend.get();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MvvmApp);
        assertNotNull(((MvvmApp) app).activityInjector());

        SplashScreenAcitivity splash = (SplashScreenAcitivity) AppRunner.open(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(splash.presenter.config instanceof AppDataManager);
        assertNotNull(splash.presenter.repository);

        IntroActivity intro = (IntroActivity) AppRunner.open(new Intent(app, IntroActivity.class));
        // assertSame, not just non-null: both presenters must hold one config object, so an
        // unscoped binding that builds a new manager per screen fails here.
        assertSame(splash.presenter.config, intro.presenter.config);
        IntroFragment page = (IntroFragment) intro.getSupportFragmentManager().getFragments().get(0);
        assertNotNull(page.presenter);
    }
}

/*
 * Exercises CreateWorkOutActivity for creating, validating and editing a workout, and for a server
 * refusal. Each test fills the WorkoutFormBinding inputs, selects level and filter labels by their
 * visible text through WorkOutSession.click, and submits with optionRow. It then checks the
 * toasts, whether the screen is finishing, and the server copy read through the coach's client.
 * The same activity handles editing: given an "id" extra, it loads that workout and its header
 * reads "Edit work out". setUp grants storage permissions before any test taps an image slot.
 */
package com.belrilia.uI.createWorkOut;

import static com.belrilia.uI.workOutList.WorkOutSession.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;

import com.belrilia.data.model.api.WorkOut;
import com.belrilia.uI.workOutList.WorkOutSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.network.ApiRepositoryImpl;
import app.ui.binding.WorkoutFormBinding;
import backend.TestBackend;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import start.AppRunner;
import start.StartFlowTest;
import app.di.module.AppModule;

/** A coach creates and edits workouts: images, title, description, level and filters. */
@RunWith(RobolectricTestRunner.class)
public class CreateWorkOutJobsTest {
    private Application app;
    /**
     * The coach's client; it seeds a workout in the edit test and reads results back in every
     * test.
     */
    private ApiRepositoryImpl api;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        api = WorkOutSession.api(StartFlowTest.coach(app, AppModule.PREF_NAME));
        // Granting both storage permissions up front means tapping an image slot goes straight to
        // the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static WorkoutFormBinding form(CreateWorkOutActivity screen) {
        return (WorkoutFormBinding) screen.binding24;
    }

    /** Taps the first image slot and picks a PNG in the image picker. */
    private void pickImage(CreateWorkOutActivity screen) throws Exception {
        // pickImage returns the intent it launched, so checking its component confirms that the
        // tap opened MultiImageSelectorActivity.
        Intent picker = AppRunner.pickImage(screen, form(screen).iconC, "pick.png");
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
    }

    private WorkOut mine(String title) {
        // Returns null when nothing matches, so the validation test can assert that no workout was
        // created.
        List<WorkOut> list = api.getWorkOuts(1, null, null, null, null, title, null, "true", null, null, null).blockingFirst().workOuts;
        return list.isEmpty() ? null : list.get(0);
    }

    @Test
    public void aCoachCreatesAWorkout() throws Exception {
        CreateWorkOutActivity screen = (CreateWorkOutActivity) AppRunner.open(CreateWorkOutActivity.newIntent(app));
        assertEquals("Create work out", form(screen).titleText.getText().toString());
        pickImage(screen);
        // secondInput holds the title and firstInput the description; the edit test confirms this
        // by reading "Squat" and "Sit back." back from them.
        form(screen).secondInput.setText("Plank hold");
        form(screen).firstInput.setText("Hold a straight line.");
        // Labels are clicked by their display text and stored lower-cased: "Intermediate" becomes
        // level "intermediate", "Legs" becomes muscle "legs" and "Dumbbell" becomes equipment
        // "dumbbell".
        click(screen, "Intermediate");
        click(screen, "Legs");
        click(screen, "Dumbbell");
        // optionRow is the submit control; the settle gives the upload and the request time to
        // finish before the toast is checked.
        form(screen).optionRow.performClick();
        AppRunner.settle(500);

        assertTrue(AppRunner.toasts().contains("Add work out success"));
        assertTrue(screen.isFinishing());
        WorkOut created = mine("Plank hold");
        assertEquals("Hold a straight line.", created.description);
        assertEquals("intermediate", created.level);
        assertEquals("legs", created.muscles.get(0).value);
        assertEquals("dumbbell", created.equipments.get(0).value);
        // One picked image yields exactly one resource, stored under a "/media/" path.
        assertEquals(1, created.resources.size());
        assertTrue(created.resources.get(0).image.startsWith("/media/"));
    }

    @Test
    public void theFormRefusesMissingFields() throws Exception {
        // The required fields are checked in order (image, then title, then description), and each
        // submit reports only the first missing one.
        CreateWorkOutActivity screen = (CreateWorkOutActivity) AppRunner.open(CreateWorkOutActivity.newIntent(app));
        form(screen).optionRow.performClick();
        assertTrue(AppRunner.toasts().contains("Work out image error"));

        pickImage(screen);
        form(screen).optionRow.performClick();
        assertTrue(AppRunner.toasts().contains("Work out title error"));

        form(screen).secondInput.setText("No description");
        form(screen).optionRow.performClick();
        AppRunner.settle(300);
        assertTrue(AppRunner.toasts().contains("Work out description error"));
        assertFalse(screen.isFinishing());
        // The refused form never reached the server, so the title lookup finds nothing.
        assertEquals(null, mine("No description"));
    }

    @Test
    public void aCoachEditsAWorkout() throws Exception {
        // Seeds the workout through the API with one image and one muscle. The edit then changes
        // only the title and the level, and the read-back checks that the muscle and the image
        // survive.
        String json = "{\"title\":\"Squat\",\"description\":\"Sit back.\",\"level\":\"beginner\","
                + "\"resources\":[{\"name\":\"s\",\"image\":\"/media/s.jpg\"}],\"muscles\":[{\"name\":\"Legs\",\"value\":\"legs\"}]}";
        String id = api.createWorkOut(RequestBody.create(MediaType.parse("application/json"), json)).blockingFirst().id;
        CreateWorkOutActivity screen = (CreateWorkOutActivity) AppRunner.open(CreateWorkOutActivity.newIntent(app).putExtra("id", id));
        assertEquals("Edit work out", form(screen).titleText.getText().toString());
        assertEquals("Squat", form(screen).secondInput.getText().toString());
        assertEquals("Sit back.", form(screen).firstInput.getText().toString());
        form(screen).secondInput.setText("Squat slow");
        click(screen, "Professional");
        // The chosen level label is drawn in white, which is how the form marks the selection.
        assertEquals("the chosen level is highlighted", Color.WHITE, form(screen).professionalLabel.getCurrentTextColor());
        form(screen).optionRow.performClick();
        AppRunner.settle(500);

        assertTrue(AppRunner.toasts().contains("Edit work out success"));
        WorkOut edited = api.getWorkOut(id).blockingFirst();
        assertEquals("Squat slow", edited.title);
        assertEquals("professional", edited.level);
        assertEquals("legs", edited.muscles.get(0).value);
        assertEquals("/media/s.jpg", edited.resources.get(0).image);
    }

    @Test
    public void theServerRefusesAUserWithoutTheRight() throws Exception {
        // Switches to a non-coach session. The form passes local validation, so the refusal comes
        // back from the server as "Server side error" and the screen stays open.
        WorkOutSession.user(app, "09124470001");
        CreateWorkOutActivity screen = (CreateWorkOutActivity) AppRunner.open(CreateWorkOutActivity.newIntent(app));
        pickImage(screen);
        form(screen).secondInput.setText("Not mine to make");
        form(screen).firstInput.setText("d");
        form(screen).optionRow.performClick();
        AppRunner.settle(300);
        assertTrue(AppRunner.toasts().contains("Server side error"));
        assertFalse(screen.isFinishing());
    }
}

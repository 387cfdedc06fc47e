/*
 * Drives the program editor end to end under Robolectric and reads each result back through the
 * coach's own API client. A test opens CreateExerciseProgramActivity, may pick a cover, opens the
 * workout composer from the editor's content row, builds days and workouts there, finishes it, and
 * then saves from the editor. The helpers must run in that order because the composer writes into
 * the editor's view model, and save only sends what is in it at that moment. setUp signs in a
 * coach under AppModule.PREF_NAME, so the screens and the read-back queries in mine act as the
 * same user.
 */
package com.belrilia.uI.createExerciseProgram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.belrilia.data.model.api.ExerciseProgram;
import com.belrilia.data.model.api.ExerciseProgramWorkOut;
import com.belrilia.uI.exerciseProgramList.Programs;
import com.belrilia.uI.selectExerciseProgramWorkOut.SelectExerciseProgramWorkOutActivity;
import com.belrilia.uI.showExerciseDetails.ShowExerciseDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

import app.di.module.AppModule;
import app.ui.binding.ActivityShowExerciseDetailsBinding;
import app.ui.binding.CourseDetailBinding;
import app.ui.binding.ExpandableListItemBinding;
import app.ui.binding.FragmentAddDetailsOfWorkOutDialogBinding;
import app.user.prefs.UserPreferences;
import app.workout.adddialog.AddWorkOutDialog;
import app.workout.item.WorkOutAdapter;
import app.workout.program.ProgramWorkOutAdapter;
import backend.TestBackend;
import start.AppRunner;
import start.StartFlowTest;

/** A coach creates a program (cover, sections composed from workouts, texts) and edits one, through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class CreateExerciseProgramTest {

    private Application app;
    /**
     * The coach's session; Programs.api builds the read-back client from it, so saved programs are
     * looked up as this coach's own.
     */
    private UserPreferences coach;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        coach = StartFlowTest.coach(app, AppModule.PREF_NAME);
    }

    private CreateExerciseProgramActivity openEditor() {
        return (CreateExerciseProgramActivity) AppRunner.open(CreateExerciseProgramActivity.newIntent(app));
    }

    /** Picks a cover in the image picker, after granting storage access. */
    private void pickCover(CreateExerciseProgramActivity editor) throws IOException {
        // binding23 is cast to CourseDetailBinding to reach mboundView4, the view that opens the
        // picker. The first test later expects the uploaded cover's path to start with "/media/".
        AppRunner.pickImage(editor, ((CourseDetailBinding) editor.binding23).mboundView4, "cover.png");
    }

    private SelectExerciseProgramWorkOutActivity openComposer(CreateExerciseProgramActivity editor) {
        editor.binding23.layContent.performClick();
        // Clicking layContent starts the composer. nextStarted collects that intent and
        // AppRunner.open turns it into a live activity, so the editor and the composer exist side
        // by side.
        return (SelectExerciseProgramWorkOutActivity) AppRunner.open(AppRunner.nextStarted(editor, 500));
    }

    /** Finds the seeded "Push up" and taps its add button. */
    private static void tapAddPushUps(SelectExerciseProgramWorkOutActivity composer) {
        composer.binding.searchEditText.setText("Push up");
        // Lets the search filter apply before position 0 is read; otherwise the holder there could
        // be a different workout or not yet bound.
        AppRunner.settle(200);
        ((WorkOutAdapter.WorkOutViewHolder) composer.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.detailsView.performClick();
        AppRunner.settle(200);
    }

    /** Adds "Push up" with the given sets and reps through the details dialog. */
    private static void addPushUps(SelectExerciseProgramWorkOutActivity composer, String sets, String reps) {
        // The details dialog only appears once a day exists; without addDay the tap produces the
        // "Add day first" toast instead, as the second test shows.
        tapAddPushUps(composer);
        FragmentAddDetailsOfWorkOutDialogBinding form = (FragmentAddDetailsOfWorkOutDialogBinding)
                Programs.dialog(composer, AddWorkOutDialog.class).binding;
        // Sets and reps go in as text, and the first test expects the same strings, "4" and "10",
        // back from the server.
        form.setsInput.setText(sets);
        form.repsInput.setText(reps);
        form.saveButton.performClick();
        AppRunner.settle(200);
    }

    /**
     * At least one day must be added before any workout can be placed in the program.
     */
    private static void addDay(SelectExerciseProgramWorkOutActivity composer) {
        ((ExpandableListItemBinding) composer.binding.selectedList).addDayButton.performClick();
    }

    private static void save(CreateExerciseProgramActivity editor, String title, String description, String price) {
        // Price is plain text such as "25000" or "0", and the first test reads it back unchanged.
        editor.binding23.etTitle.setText(title);
        editor.binding23.etDescription.setText(description);
        editor.binding23.etPrice.setText(price);
        ((CourseDetailBinding) editor.binding23).mboundView26.performClick();
        AppRunner.settle(500);
    }

    private List<ExerciseProgram> mine(String search) {
        // Takes page 1 of the coach's programs matching the search text, with the other arguments
        // fixed; callers use get(0), so each test's title has to match only its own program.
        return Programs.api(coach).getExercisePrograms(1, null, search, null, "true", null, false, null).blockingFirst().exercisePrograms;
    }

    @Test
    public void theCoachCreatesAProgramWithASectionOfWorkouts() throws IOException {
        CreateExerciseProgramActivity editor = openEditor();
        pickCover(editor);
        SelectExerciseProgramWorkOutActivity composer = openComposer(editor);
        addDay(composer);
        addPushUps(composer, "4", "10");
        assertTrue(AppRunner.toasts().contains("Add work out success in exercise program"));
        // Finishing the composer returns to the editor, which already holds the added section in
        // its view model.
        composer.finish();
        save(editor, "Morning Mobility", "Loosen up before work", "25000");

        assertTrue(AppRunner.toasts().contains("Create exercise program success"));
        assertTrue(editor.isFinishing());
        ExerciseProgram p = Programs.api(coach).getExerciseProgram(mine("Morning Mobility").get(0).id).blockingFirst();
        assertEquals("25000", p.price);
        assertEquals("Loosen up before work", p.description);
        assertTrue(p.cover_image.startsWith("/media/"));
        assertEquals(1, p.sections.size());
        ExerciseProgramWorkOut w = p.sections.get(0).workouts.get(0);
        // Joining the three fields lets one assertion check them all: "1 4 10" is workout id 1
        // with 4 sets and 10 reps.
        assertEquals("1 4 10", w.id + " " + w.sets + " " + w.reps);
    }

    @Test
    public void aWorkoutNeedsADayFirstAndARemovedWorkoutLeavesTheProgram() {
        CreateExerciseProgramActivity editor = openEditor();
        SelectExerciseProgramWorkOutActivity composer = openComposer(editor);
        // This first tap comes before any day exists, so it only produces a toast and no dialog.
        tapAddPushUps(composer);
        assertTrue(AppRunner.toasts().contains("Add day first"));

        addDay(composer);
        addPushUps(composer, "3", "12");
        // The editor's programJson already holds the workout with sets serialized as the string
        // "3" before anything is saved.
        assertTrue(editor.viewModel5.programJson.get().contains("\"sets\":\"3\""));
        ExpandableListItemBinding days = (ExpandableListItemBinding) composer.binding.selectedList;
        // Position 1 is cast to a workout holder. Scrolling first makes sure that row is bound,
        // because findViewHolderForAdapterPosition returns null for rows that are not laid out.
        days.recyclerView.scrollToPosition(1);
        AppRunner.settle(200);
        ((ProgramWorkOutAdapter.WorkOutViewHolder) days.recyclerView.findViewHolderForAdapterPosition(1)).binding.row6.performClick();
        // An empty JSON array means that removing the only workout leaves nothing in the program,
        // not even the day.
        assertEquals("[]", editor.viewModel5.programJson.get());
        // Data binding defers view updates, so pending bindings are run before the count label is
        // read; the expected text includes the trailing space.
        days.executePendingBindings();
        assertEquals("( 0 ) ", days.countText.getText().toString());
    }

    @Test
    public void aNewProgramNeedsACoverAndSectionsBeforeItIsSent() throws IOException {
        CreateExerciseProgramActivity editor = openEditor();
        // Validation checks the cover before the workouts, so with neither present the first save
        // reports only the missing image.
        save(editor, "No Cover", "Nothing yet", "0");
        assertTrue(AppRunner.toasts().contains("Select image error"));

        pickCover(editor);
        save(editor, "No Cover", "Nothing yet", "0");
        List<String> toasts = AppRunner.toasts();
        // Toasts accumulate across saves, so the last one is checked; the earlier "Select image
        // error" is still in the list.
        assertEquals("Select work out error", toasts.get(toasts.size() - 1));
        assertFalse(editor.isFinishing());
        // Nothing reached the server, because validation stopped the request before it was sent.
        assertTrue(mine("No Cover").isEmpty());
    }

    @Test
    public void theOwnerEditsAProgramFromItsPageAndKeepsItsSections() {
        // Programs.program seeds a program with sections. This test expects its first section to
        // hold two workouts, the second with 5 sets, and expects saving new texts to keep them.
        ExerciseProgram p = Programs.program(coach, "Before Edit", "0");
        ShowExerciseDetailsActivity page = (ShowExerciseDetailsActivity) AppRunner.open(
                ShowExerciseDetailsActivity.createIntent(app).putExtra("id", p.id));
        ActivityShowExerciseDetailsBinding b = (ActivityShowExerciseDetailsBinding) page.binding39;
        // The edit button is visible to the owning coach; the member test in
        // ExerciseProgramJobsTest expects it GONE.
        assertEquals(View.VISIBLE, b.editButton.getVisibility());
        b.editButton.performClick();
        CreateExerciseProgramActivity editor = (CreateExerciseProgramActivity) AppRunner.open(AppRunner.nextStarted(page, 500));
        // The editor opened from the page is prefilled from the existing program before anything
        // is changed.
        assertEquals("Before Edit", editor.binding23.etTitle.getText().toString());

        save(editor, "After Edit", "About Before Edit", "0");
        assertTrue(AppRunner.toasts().contains("Edit exercise program success"));
        ExerciseProgram edited = Programs.api(coach).getExerciseProgram(p.id).blockingFirst();
        assertEquals("After Edit", edited.title);
        assertEquals(2, edited.sections.get(0).workouts.size());
        assertEquals("5", edited.sections.get(0).workouts.get(1).sets);
    }
}

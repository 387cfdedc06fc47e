/*
 * Covers the program list, a program's page with its purchase dialog, following a bought program,
 * the own-programs screen, and the buyers screen. Programs are seeded by a coach signed in under
 * "a5-seed". Programs.member and StartFlowTest.coach(app, AppModule.PREF_NAME) switch the session
 * before a screen opens, because the screens reflect the current session: openMine lists a
 * member's bought programs in one test and the coach's programs in another. getFree obtains a free
 * program through the purchase API whenever buying is only a precondition, skipping the page and
 * the dialog.
 */
package com.belrilia.uI.exerciseProgramList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.belrilia.data.model.api.ExerciseProgram;
import com.belrilia.uI.exerciseProgramDetails.ExerciseProgramDetailsActivity;
import com.belrilia.uI.exerciseProgramMembership.ExerciseProgramMembershipActivity;
import com.belrilia.uI.selectOrdering.SelectOrderingActivity;
import com.belrilia.uI.showExerciseDetails.ShowExerciseDetailsActivity;
import com.belrilia.uI.showMyExerciseProgram.ShowMyExerciseProgramActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.di.module.AppModule;
import app.myexercise.adapter.MyExerciseProgramAdapter;
import app.payment.purchase.PurchaseDialog;
import app.ui.binding.ActivityShowExerciseDetailsBinding;
import app.ui.binding.FragmentDeleteDialogBinding;
import app.ui.binding.ListPanelBinding;
import app.ui.binding.PurchaseOptionsBinding;
import app.ui.binding.SearchFilterBindingImpl;
import app.ui.deletedialog.DeleteDialogFragment;
import app.user.prefs.UserPreferences;
import backend.TestBackend;
import c.c.f.exercise.list.ExerciseItem;
import retrofit2.HttpException;
import start.AppRunner;
import start.StartFlowTest;

/** Browsing, getting and following programs, a coach's own programs and their buyers, through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseProgramJobsTest {

    private Application app;
    /**
     * The seeding coach's session; its client still works for read-back after other sign-ins, as
     * the delete tests show.
     */
    private UserPreferences seed;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        seed = StartFlowTest.coach(app, "a5-seed");
    }

    /**
     * Buys through buyWithDirectCharge with the wallet method; it is only used on programs priced
     * "0". blockingFirst makes the purchase complete before the test goes on.
     */
    private static void getFree(UserPreferences member, String id) {
        HashMap<String, String> buy = new HashMap<>();
        buy.put("id", id);
        buy.put("type", "exercise-program");
        buy.put("method", "wallet");
        Programs.api(member).buyWithDirectCharge(buy).blockingFirst();
    }

    private ShowExerciseDetailsActivity openPage(String id) {
        return (ShowExerciseDetailsActivity) AppRunner.open(ShowExerciseDetailsActivity.createIntent(app).putExtra("id", id));
    }

    /**
     * Reads the presenter's programsSource rather than the views, so the order can be compared
     * without depending on which rows are laid out.
     */
    private static List<String> titles(ExerciseProgramListActivity list) {
        List<String> titles = new ArrayList<>();
        for (ExerciseItem item : list.presenter.programsSource) {
            titles.add(item.title.get());
        }
        return titles;
    }

    @Test
    public void aMemberSearchesTheProgramsAndOpensOne() {
        ExerciseProgram core = Programs.program(seed, "Core Basics", "0");
        Programs.program(seed, "Leg Day", "0");
        Programs.member(app, "09125550001");

        ExerciseProgramListActivity list = (ExerciseProgramListActivity) AppRunner.open(ExerciseProgramListActivity.createIntent(app));
        assertTrue(AppRunner.visibleTexts(list).contains("Leg Day"));
        // "Core Bas" is a partial title; after the settle only the matching program remains
        // visible.
        list.binding.searchInput.setText("Core Bas");
        AppRunner.settle(300);
        assertTrue(AppRunner.visibleTexts(list).contains("Core Basics"));
        assertFalse(AppRunner.visibleTexts(list).contains("Leg Day"));

        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = AppRunner.nextStarted(list, 500);
        assertEquals(ShowExerciseDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Opening a row starts ShowExerciseDetailsActivity with the program id passed as the "id"
        // extra.
        assertEquals(core.id, next.getStringExtra("id"));
    }

    @Test
    public void thePopularOrderingPutsTheMostBoughtProgramFirst() {
        ExerciseProgram bought = Programs.program(seed, "Rank Bought", "0");
        Programs.program(seed, "Rank Fresh", "0");
        getFree(Programs.member(app, "09125550008"), bought.id);

        ExerciseProgramListActivity list = (ExerciseProgramListActivity) AppRunner.open(
                ExerciseProgramListActivity.createIntent(app).putExtra("search", "Rank "));
        assertEquals(Arrays.asList("Rank Fresh", "Rank Bought"), titles(list));
        ((SearchFilterBindingImpl) list.binding).filterTypeLabel.performClick();
        SelectOrderingActivity picker = (SelectOrderingActivity) AppRunner.open(AppRunner.nextStarted(list, 500));
        picker.activityBinding.popularRow.performClick();
        AppRunner.settle(300);
        // After choosing popular ordering, the program with one purchase moves ahead of the one
        // with none.
        assertEquals(Arrays.asList("Rank Bought", "Rank Fresh"), titles(list));
    }

    @Test
    public void aMemberGetsAFreeProgramFromItsPage() {
        ExerciseProgram p = Programs.program(seed, "Free Flow", "0");
        UserPreferences member = Programs.member(app, "09125550002");

        ShowExerciseDetailsActivity page = openPage(p.id);
        assertTrue(AppRunner.visibleTexts(page).contains("Free Flow"));
        // The page shows the seeding coach's display name next to the title.
        assertTrue(AppRunner.visibleTexts(page).contains("Sam Stone"));
        ActivityShowExerciseDetailsBinding b = (ActivityShowExerciseDetailsBinding) page.binding39;
        // The member does not own the program, so the edit button stays hidden.
        assertEquals(View.GONE, b.editButton.getVisibility());
        b.buyButton.performClick();
        AppRunner.settle(200);
        ((PurchaseOptionsBinding) Programs.dialog(page, PurchaseDialog.class).binding).payLayout.performClick();
        AppRunner.settle(500);

        assertTrue(AppRunner.toasts().contains("Exercise register success"));
        assertTrue(Programs.api(member).getExerciseProgram(p.id).blockingFirst().is_purchased);
        // After a successful purchase the page starts a fresh copy of itself, and that copy offers
        // the start button.
        ShowExerciseDetailsActivity again = (ShowExerciseDetailsActivity) AppRunner.open(AppRunner.nextStarted(page, 500));
        assertEquals(View.VISIBLE, ((ActivityShowExerciseDetailsBinding) again.binding39).startButton.getVisibility());
    }

    @Test
    public void aPaidProgramWaitsForTheBankAndStaysUnbought() {
        ExerciseProgram p = Programs.program(seed, "Paid Power", "50000");
        UserPreferences member = Programs.member(app, "09125550003");

        ShowExerciseDetailsActivity page = openPage(p.id);
        ((ActivityShowExerciseDetailsBinding) page.binding39).buyButton.performClick();
        AppRunner.settle(200);
        PurchaseOptionsBinding pay = (PurchaseOptionsBinding) Programs.dialog(page, PurchaseDialog.class).binding;
        pay.payLayout.performClick();
        pay.payLayout.performClick();
        AppRunner.settle(500);

        // A paid program hands off with an ACTION_VIEW intent and closes the page. Nothing
        // completes the payment here, so there is no success toast and is_purchased stays false.
        assertEquals(Intent.ACTION_VIEW, shadowOf(page).getNextStartedActivity().getAction());
        assertTrue(page.isFinishing());
        assertFalse(AppRunner.toasts().contains("Exercise register success"));
        assertFalse(Programs.api(member).getExerciseProgram(p.id).blockingFirst().is_purchased);
    }

    @Test
    public void aMemberFollowsTheProgramWorkoutByWorkout() {
        ExerciseProgram p = Programs.program(seed, "Step By Step", "0");
        getFree(Programs.member(app, "09125550004"), p.id);

        ExerciseProgramDetailsActivity follow = (ExerciseProgramDetailsActivity) AppRunner.open(
                ExerciseProgramDetailsActivity.createIntent(app).putExtra("id", p.id));
        // texts.toString() is passed as the assertion message, so a failure prints everything that
        // was visible.
        List<String> texts = AppRunner.visibleTexts(follow);
        assertTrue(texts.toString(), texts.contains("Push up") && texts.contains("Day 1"));
        // The first workout's row text starts with its numbers 3 and 12.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("3 ست  | 12 تکرار")));

        ((ListPanelBinding) follow.binding).layoutRepeat.performClick();
        AppRunner.settle(300);
        texts = AppRunner.visibleTexts(follow);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("5 ست  | 8 تکرار")));
    }

    private ShowMyExerciseProgramActivity openMine() {
        return (ShowMyExerciseProgramActivity) AppRunner.open(ShowMyExerciseProgramActivity.createIntent(app));
    }

    private static void deleteNewest(ShowMyExerciseProgramActivity mine) {
        ((MyExerciseProgramAdapter.ExerciseViewHolder) mine.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.layoutA.performClick();
        AppRunner.settle(200);
        ((FragmentDeleteDialogBinding) Programs.dialog(mine, DeleteDialogFragment.class).binding).confirmButton.performClick();
        AppRunner.settle(500);
    }

    @Test
    public void theCoachDeletesAProgramNobodyBought() {
        ExerciseProgram p = Programs.program(seed, "Old Plan", "30000");
        // Switches to the coach session so the own-programs screen lists the coach's programs,
        // with the price shown as "30000" above a second line.
        StartFlowTest.coach(app, AppModule.PREF_NAME);

        ShowMyExerciseProgramActivity mine = openMine();
        assertTrue(AppRunner.visibleTexts(mine).contains("Old Plan"));
        assertTrue(AppRunner.visibleTexts(mine).contains("30000\nتومان"));
        deleteNewest(mine);

        assertTrue(AppRunner.toasts().contains("Delete success"));
        assertFalse(AppRunner.visibleTexts(mine).contains("Old Plan"));
        try {
            Programs.api(seed).getExerciseProgram(p.id).blockingFirst();
            // Reached only if the fetch succeeds; a deleted program must instead raise an
            // HttpException with code 404.
            throw new AssertionError("the program is still there");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    @Test
    public void aProgramSomeoneBoughtCannotBeDeleted() {
        ExerciseProgram p = Programs.program(seed, "Sold Plan", "0");
        getFree(Programs.member(app, "09125550005"), p.id);
        StartFlowTest.coach(app, AppModule.PREF_NAME);

        deleteNewest(openMine());
        // Once a member has bought the program, deletion is refused, and the seeding client can
        // still read it.
        assertTrue(AppRunner.toasts().contains("People have bought this item, so it can't be deleted."));
        assertEquals("Sold Plan", Programs.api(seed).getExerciseProgram(p.id).blockingFirst().title);
    }

    @Test
    public void aMemberSeesTheProgramsTheyGot() {
        ExerciseProgram p = Programs.program(seed, "Got It", "0");
        Programs.program(seed, "Not Got", "0");
        getFree(Programs.member(app, "09125550006"), p.id);

        List<String> texts = AppRunner.visibleTexts(openMine());
        assertTrue(texts.contains("Got It"));
        // The member's own-programs screen lists only the programs they bought, not every program
        // by the same coach.
        assertFalse(texts.contains("Not Got"));
    }

    @Test
    public void aMemberCopiesAProgramTheyGotFromItsMenu() {
        ExerciseProgram p = Programs.program(seed, "Shared Plan", "0");
        UserPreferences member = Programs.member(app, "09125550009");
        getFree(member, p.id);

        ShowMyExerciseProgramActivity mine = openMine();
        ((MyExerciseProgramAdapter.ExerciseViewHolder) mine.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.layoutD.performClick();
        AppRunner.settle(200);
        ListView menu = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        AppRunner.settle(200);
        ((FragmentDeleteDialogBinding) Programs.dialog(mine, DeleteDialogFragment.class).binding).confirmButton.performClick();
        AppRunner.settle(500);

        assertTrue(AppRunner.toasts().contains("Copy success"));
        // Filtering by member.getId() lists the programs the member now owns; exactly one copy,
        // titled "Shared Plan", must exist.
        List<ExerciseProgram> own = Programs.api(member).getExercisePrograms(1, null, null, null, "true", member.getId(), false, null).blockingFirst().exercisePrograms;
        assertEquals("Shared Plan", own.get(0).title);
        assertEquals(1, own.size());
    }

    @Test
    public void theCoachSeesWhoBoughtTheProgram() {
        ExerciseProgram p = Programs.program(seed, "Popular Plan", "0");
        getFree(Programs.member(app, "09125550007"), p.id);
        StartFlowTest.coach(app, AppModule.PREF_NAME);

        List<String> texts = AppRunner.visibleTexts(AppRunner.open(
                ExerciseProgramMembershipActivity.createIntent(app).putExtra("id", p.id)));
        // The buyers screen, opened as the coach, lists the buying member by name.
        assertTrue(texts.toString(), texts.contains("Sara Reed"));
    }
}

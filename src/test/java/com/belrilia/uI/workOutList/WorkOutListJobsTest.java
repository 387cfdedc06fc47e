package com.belrilia.uI.workOutList;

import static com.belrilia.uI.workOutList.WorkOutSession.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.belrilia.uI.workOutCategoryList.WorkOutCategoryListActivity;
import com.belrilia.uI.workOutDetail.WorkOutDetailActivity;
import com.belrilia.uI.workOutFilter.WorkOutFilterFilterListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.user.prefs.UserPreferences;
import backend.TestBackend;
import start.AppRunner;

/** Browsing workouts: the list, its search, the filter and category pickers. */
@RunWith(RobolectricTestRunner.class)
public class WorkOutListJobsTest {
    private Application app;
    private UserPreferences prefs;

    @Before
    public void setUp() throws Exception {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        // Each test gets its own number: (int) (Math.random() * 9000) is 0 to 8999, so the suffix
        // runs from 1000 to 9999, and a random value of 0.5 gives 09124445500. The prefs are kept
        // so a test can change the stored token.
        prefs = WorkOutSession.user(app, "0912444" + (1000 + (int) (Math.random() * 9000)));
    }

    private static List<String> texts(Activity activity) {
        return AppRunner.visibleTexts(activity);
    }

    private Activity list() {
        return AppRunner.open(WorkOutListActivity.createIntent(app));
    }

    @Test
    public void theListShowsPublishedWorkoutsAndOpensOne() {
        Activity list = list();
        assertTrue(texts(list).containsAll(Arrays.asList("Push up", "Sam Stone")));
        click(list, "Push up");
        // Polls for up to 500 ms, settling the main looper between tries; null here means the
        // click started nothing, and the next line then throws.
        Intent detail = AppRunner.nextStarted(list, 500);
        assertEquals(WorkOutDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The workout id travels as the string extra "id", not as a number.
        assertEquals("1", detail.getStringExtra("id"));
    }

    @Test
    public void searchTextNarrowsTheList() {
        WorkOutListActivity list = (WorkOutListActivity) list();
        list.binding.searchInput.setText("no such workout");
        // Texts are read only after settle has run posted work and delayed messages up to 300 ms,
        // so a change applied later than that is not seen.
        AppRunner.settle(300);
        assertFalse(texts(list).contains("Push up"));
        list.binding.searchInput.setText("chest");
        AppRunner.settle(300);
        assertTrue(texts(list).contains("Push up"));
    }

    @Test
    public void aPickedFilterNarrowsTheListAndItsClearButtonWidensIt() {
        Activity list = list();
        click(list, "Equipment");
        Intent pick = AppRunner.nextStarted(list, 500);
        assertEquals(WorkOutFilterFilterListActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("equipment", pick.getStringExtra("type"));

        Activity filters = AppRunner.open(pick);
        assertTrue(texts(filters).containsAll(Arrays.asList("None", "Dumbbell", "Barbell")));
        click(filters, "Dumbbell");
        // Picking a value closes the picker at once, and the list, still open, now shows the
        // picked value and no longer Push up.
        assertTrue(filters.isFinishing());
        assertTrue(texts(list).contains("Dumbbell"));
        assertFalse(texts(list).contains("Push up"));
        // × is the text of the filter's clear control; clicking it brings Push up back.
        click(list, "×");
        assertTrue(texts(list).contains("Push up"));
    }

    @Test
    public void aCategoryIsPickedLevelByLevel() {
        Activity list = list();
        click(list, "Category");
        Intent pick = AppRunner.nextStarted(list, 500);
        assertEquals(WorkOutCategoryListActivity.class.getName(), pick.getComponent().getClassName());

        Activity categories = AppRunner.open(pick);
        click(categories, "Lower body");
        assertTrue(texts(categories).contains("Legs"));
        assertFalse(texts(categories).contains("Upper body"));
        // The test relies on back returning this picker to its top level, since Upper body is then
        // clicked on the same screen and click throws when no such text is shown.
        categories.onBackPressed();
        AppRunner.settle(300);
        click(categories, "Upper body");
        click(categories, "Arms");
        assertTrue(categories.isFinishing());
        assertTrue(texts(list).contains("Arms"));
        assertFalse(texts(list).contains("Push up"));
    }

    @Test
    public void aProfileOpensTheWorkoutsOfItsUser() {
        Intent intent = WorkOutListActivity.createIntent(app).putExtra("userId", "999").putExtra("isShowMyOption", false);
        assertFalse(texts(AppRunner.open(intent)).contains("Push up"));
        assertTrue(texts(AppRunner.open(WorkOutListActivity.createIntent(app).putExtra("userId", "1"))).contains("Push up"));
    }

    @Test
    public void aRefusedRequestShowsAnError() {
        // With this token the list loads nothing and the app shows its own toast; toasts() reads
        // only toasts whose view is a group with a text view first.
        prefs.setAccessToken("expired-token");
        assertFalse(texts(list()).contains("Push up"));
        assertTrue(AppRunner.toasts().contains("Server side error"));
    }
}

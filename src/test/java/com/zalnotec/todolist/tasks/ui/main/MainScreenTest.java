/*
 * Runs MainActivity over tags and tasks stored through Fixtures. It checks the drawer's tag rows
 * and counts, the Tasks tab's filter, the drawer buttons, the ad request after every third added
 * task, and the dialogs shown when back exits. It also checks the work done at start. drawer and
 * tasks read what is on screen, either views or the tab's adapter list. Within a test the steps
 * depend on order: a rating once given, an installed package or a lost network changes what the
 * next back() shows. A system property pointing at a JSON file feeds the app promo and is cleared
 * after each test.
 */
package com.zalnotec.todolist.tasks.ui.main;

import static com.zalnotec.todolist.tasks.Fixtures.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.PicassoProvider;
import com.zalnotec.todolist.tasks.Fixtures;
import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.data.ui.TaskUI$Task;
import com.zalnotec.todolist.tasks.ui.dialog.AddTaskBottomDialog;
import com.zalnotec.todolist.tasks.ui.dialog.ConfirmDialog;
import com.zalnotec.todolist.tasks.ui.main.complete.CompleteTaskActivity;
import com.zalnotec.todolist.tasks.ui.main.feature.calendar.CalendarFragment;
import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;
import com.zalnotec.todolist.tasks.ui.settings.SettingActivity;
import com.zalnotec.todolist.tasks.ui.tags.TagsActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import bus.EventBus;
import event.TaskRefreshEvent;
import prefs.PreferenceHelper;
import todo.model.Tag;
import todo.model.ThemeColors;

/** J05-J14: the main screen's drawer, its exit by back, and what it does at each start. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final Fixtures fixtures = new Fixtures();

    @After
    public void noDatabaseFile() {
        // Clears the promo file's path so a later test's back does not see it.
        System.clearProperty("todo.firebase.json");
    }

    /**
     * Joins each visible drawer row as "title count, " and keeps the trailing separator, e.g. "All
     * tasks 2, Home 0, Work 1, ".
     */
    static String drawer(MainActivity activity) {
        String rows = "";
        for (int i = 0; i < activity.tagsListView.getChildCount(); i++) {
            View row = activity.tagsListView.getChildAt(i);
            rows += ((TextView) row.findViewById(R.id.tvTitle)).getText() + " " + ((TextView) row.findViewById(R.id.tvCount)).getText() + ", ";
        }
        return rows;
    }

    private static List<String> tasks(MainActivity activity) {
        // Keeps only the task items of the adapter list c0 and skips other item kinds, giving
        // titles in shown order.
        return tab(activity, R.id.action_today, TaskFragment.class).adapter.c0.stream().filter(item -> item instanceof TaskUI$Task)
                .map(item -> ((TaskUI$Task) item).task.getContent().getTitle()).collect(Collectors.toList());
    }

    @Test
    public void drawerTagsCountTasksAndFilterTheTasksTab() {
        Tag work = tag("Work");
        tag("Home");
        task("Report", 0, work, 0);
        task("Milk", 0, null, 0);
        MainActivity activity = main(null);
        // "All tasks" counts both tasks, while Work counts only Report.
        assertEquals("All tasks 2, Home 0, Work 1, ", drawer(activity));
        assertEquals(Arrays.asList("Milk", "Report"), tasks(activity));

        // Child 2 is the Work row, after "All tasks" and Home.
        activity.tagsListView.getChildAt(2).performClick();
        assertEquals(Arrays.asList("Report"), tasks(activity));
        // A change elsewhere reloads the counts; the tag stays picked.
        task("Slides", 0, work, 0);
        EventBus.post(new TaskRefreshEvent());
        assertEquals("All tasks 3, Home 0, Work 2, ", drawer(activity));
        // The picked tag still filters after the reload, and the new task comes first.
        assertEquals(Arrays.asList("Slides", "Report"), tasks(activity));

        tap(activity, R.id.buttonComplete);
        Intent completed = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompleteTaskActivity.class.getName(), completed.getComponent().getClassName());
        // The completed-tasks screen gets the picked tag under the "data" extra.
        assertEquals(work.getId(), ((Tag) completed.getParcelableExtra("data")).getId());
        tap(activity, R.id.buttonSettings);
        assertEquals(SettingActivity.class.getName(), started(activity));
        activity.findViewById(R.id.buttonTags).performClick();
        assertEquals(TagsActivity.class.getName(), started(activity));
    }

    /** Saves a task through the add sheet of the tab (Tasks or Calendar). */
    static void add(Fragment tab, String title) {
        tap(tab, R.id.buttonAdd);
        AddTaskBottomDialog sheet = shown(tab, AddTaskBottomDialog.class);
        sheet.editTitle.setText(title);
        tap(sheet.buttonSave);
    }

    @Test
    public void addAndDeleteOnTheTasksTabReloadTheDrawer() {
        tag("Work");
        MainActivity activity = main(null);
        TaskFragment tab = tab(activity, R.id.action_today, TaskFragment.class);
        add(tab, "Milk");
        // The drawer counts reload after the add with no event posted by the test.
        assertEquals("All tasks 1, Work 0, ", drawer(activity));
        // Called directly with an adapter position instead of through a swipe or press.
        TaskFragment.showDeleteConfirm(tab, 1);
        idle();
        tap(shown(tab, ConfirmDialog.class).buttonConfirm);
        assertEquals("All tasks 0, Work 0, ", drawer(activity));
    }

    @Test
    public void everyThirdTaskAddedThroughASheetAsksForAnAd() {
        MainActivity activity = main(null);
        int[] ads = {0};
        // The array lets the lambda count each emission of the ad event.
        activity.viewModel.showAdEvent.observeForever(unused -> ads[0]++);
        add(tab(activity, R.id.action_today, TaskFragment.class), "Milk");
        add(tab(activity, R.id.action_today, TaskFragment.class), "Bread");
        assertEquals(0, ads[0]);
        // The third add comes from the Calendar tab, so the count stored in prefCountCreateTask is
        // shared across tabs.
        add(tab(activity, R.id.action_week, CalendarFragment.class), "Eggs");
        assertEquals(1, ads[0]);
        assertEquals(3, (int) PreferenceHelper.get("prefCountCreateTask", 0, Integer.class));
    }

    /**
     * A fresh activity, then one back press.
     */
    private static MainActivity back() {
        MainActivity activity = main(null);
        activity.onBackPressed();
        return activity;
    }

    /**
     * Taps the given button of the most recent AlertDialog.
     */
    private static void answer(int button) {
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(button));
    }

    @Test
    public void backAsksForARatingUntilItIsGiven() {
        MainActivity activity = back();
        // Declining the rating still finishes the activity.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());

        activity = back();
        answer(DialogInterface.BUTTON_POSITIVE);
        // Accepting opens the store page and stores check_first1 as false, which stops later
        // rating prompts.
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
        assertFalse(activity.getSharedPreferences("todolist", Context.MODE_PRIVATE).getBoolean("check_first1", true));

        // Reset, so the next check cannot find the dialog shown before.
        ShadowAlertDialog.reset();
        assertTrue(back().isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backShowsTheAppTheDatabasePromotesUnlessItIsInstalled() throws Exception {
        // The promo's name fills the headline and its link names the store page the download
        // button opens.
        String json = "{\"app68\":{\"a\":{\"name\":\"Notes\",\"link\":\"com.example.notes\",\"number\":68}}}";
        System.setProperty("todo.firebase.json", Files.write(Files.createTempFile("rtdb", ".json"), json.getBytes()).toString());
        // A device creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);

        MainActivity activity = back();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Notes", ((TextView) dialog.findViewById(R.id.ad_headline)).getText().toString());
        dialog.findViewById(R.id.btndown).performClick();
        assertEquals("market://details?id=com.example.notes", shadowOf(activity).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.btnexit).performClick();
        assertTrue(activity.isFinishing());

        // Once the promoted package is installed, back shows the rating dialog instead of the
        // promo.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.notes";
        shadowOf(activity.getPackageManager()).installPackage(installed);
        back();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        ShadowAlertDialog.reset();
        // With no active network, back finishes at once and shows no dialog.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(back().isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void startArmsTodaysRemindersCountsOpensAndTakesTheThemeColoursAfterAChange() {
        // A task due a minute from now gives today a reminder to arm.
        task("Call", System.currentTimeMillis() + 60000, null, 0);
        main(null);
        // Set between the two starts, so only the second start reloads the theme colours.
        PreferenceHelper.put("prefReloadThemeNotification", true);
        MainActivity activity = main(null);
        // The second start leaves exactly one alarm scheduled, for the Call reminder.
        assertEquals(1, shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
        // Both starts were counted.
        assertEquals(2, activity.getOpenCount());
        // Nothing is bought: the ads stay.
        assertEquals(View.VISIBLE, activity.adsGroup.getVisibility());

        ThemeColors colors = PreferenceHelper.get("prefThemeNotification", null, ThemeColors.class);
        assertNotEquals(0, colors.getTextColor());
        // The reload flag is cleared once the colours are stored.
        assertFalse(PreferenceHelper.get("prefReloadThemeNotification", true, Boolean.class));
        // The notification with id 1000000 has been posted.
        assertNotNull(shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1000000));
    }
}

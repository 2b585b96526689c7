/*
 * Checks the Calendar and Mine tabs of MainActivity against tasks stored through Fixtures on
 * chosen days of this month and the next. Covered are marked days, month paging, the picked day's
 * list, the row options, reminder alarms, the Mine chart and pending list, deletions reaching the
 * other tabs, and sign-in. now and today come from the clock when each test instance is made, so
 * all task times are relative to the test run. openCalendar or openMine, or the same setup written
 * inline, must run first, because the helpers read the activity and tab fields they set.
 */
package com.zalnotec.todolist.tasks.ui.main;

import static com.zalnotec.todolist.tasks.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.data.PieDataSet;
import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.Fixtures;
import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.data.ui.TaskUI$Task;
import com.zalnotec.todolist.tasks.ui.dialog.ConfirmDialog;
import com.zalnotec.todolist.tasks.ui.dialog.MoreFeatureTaskDialog;
import com.zalnotec.todolist.tasks.ui.main.feature.calendar.CalendarFragment;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;
import com.zalnotec.todolist.tasks.ui.main.feature.mine.MineFragment;
import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;
import com.zalnotec.todolist.tasks.ui.settings.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import bus.EventBus;
import events.TaskDeletedEvent;
import events.TaskSavedEvent;
import todo.model.TodoBundle;

/** J36-J45: the Calendar tab (a month with marked days, the tasks of the picked day) and the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @Rule
    public final Fixtures fixtures = new Fixtures();

    private final long now = System.currentTimeMillis();
    private final int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    /**
     * A day of this month other than today: the 1st, or the 2nd when today is the 1st.
     */
    private final int other = today == 1 ? 2 : 1;
    private MainActivity activity;
    private CalendarFragment calendar;
    private MineFragment mine;

    /**
     * Moves month months from now, then sets the day and hour 10 and keeps the current minutes;
     * at(1, 15) is the 15th of next month at 10:xx.
     */
    private static long at(int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        return calendar.getTimeInMillis();
    }

    private void openCalendar() {
        task("Today", at(0, today), null, 0);
        task("Other", at(0, other), null, 0);
        task("Next", at(1, 15), null, 0);
        activity = main(null);
        calendar = tab(activity, R.id.action_week, CalendarFragment.class);
    }

    private List<String> day() {
        // Titles in the Calendar tab's list for the picked day.
        return calendar.adapter.c0.stream().map(item -> item.item.getContent().getTitle()).collect(Collectors.toList());
    }

    /**
     * Scans the cells tagged 1 to 31 and collects the activated ones; days with no cell are
     * skipped.
     */
    private List<Integer> marked() {
        List<Integer> days = new ArrayList<>();
        for (int day = 1; day <= 31; day++) {
            View cell = calendar.calendarView.findViewWithTag(day);
            if (cell != null && cell.isActivated()) {
                days.add(day);
            }
        }
        return days;
    }

    @Test
    public void calendarMarksChangeOfMonthPickedDayAndAddOnIt() {
        openCalendar();
        assertEquals(Arrays.asList("Today"), day());
        // Both tasks of this month mark their days, listed in ascending order.
        assertEquals(Arrays.asList(Math.min(other, today), Math.max(other, today)), marked());
        ViewGroup header = (ViewGroup) calendar.calendarView.getChildAt(0);
        // Header child 2 pages to next month, where only "Next" on the 15th is marked, and child 0
        // pages back.
        tap(header.getChildAt(2));
        assertEquals(Arrays.asList(15), marked());
        tap(header.getChildAt(0));
        assertEquals(2, marked().size());

        tap(calendar.calendarView.findViewWithTag(other));
        assertEquals(Arrays.asList("Other"), day());
        MainScreenTest.add(calendar, "Added");
        // A task added while a day is picked lands on that day, after the tasks already there.
        assertEquals(Arrays.asList("Other", "Added"), day());
        // Row 1 is "Added".
        row(calendar.recyclerViewTaskInDay, 1).performClick();
        assertEquals(DetailTaskActivity.class.getName(), started(activity));
    }

    /** A button of a row's options dialog (a long press opens it). */
    private View option(int position, int button) {
        // A long press opens the options dialog, and idle lets it show before its button is looked
        // up.
        row(calendar.recyclerViewTaskInDay, position).performLongClick();
        idle();
        return shown(calendar, MoreFeatureTaskDialog.class).getDialog().findViewById(button);
    }

    @Test
    public void calendarRowOptionsCompleteShareDeleteAndReloadOnEvents() {
        openCalendar();
        tap(option(0, R.id.buttonComplete));
        // Complete moves the row's task into the completed list.
        assertEquals(1, App.appComponent.database.getTodoDao().observeCompletedTodos().blockingGet().size());
        tap(option(0, R.id.buttonShare));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        tap(option(0, R.id.buttonDelete));
        tap(shown(calendar, ConfirmDialog.class).buttonConfirm);
        // Deleting records one deleted task and leaves two of the three tasks stored.
        assertEquals(2, App.appComponent.database.getTodoDao().getAllTodos().size());
        assertEquals(1, App.appComponent.database.getDeletedTodoDao().getAll().size());
        assertEquals("Done", ShadowToast.getTextOfLatestToast());

        // A task written straight to the database appears only after the posted event reloads the
        // day.
        task("Elsewhere", at(0, today), null, 0);
        EventBus.post(new TaskDeletedEvent());
        idle();
        assertEquals(Arrays.asList("Elsewhere"), day());
    }

    /** J40, J68: completing from a row's options cancels the task's reminder; undoing it arms it again. */
    @Test
    public void calendarCompleteCancelsTheReminderAndUndoArmsIt() {
        task("Soon", now + 60000, null, 0);
        activity = main(null);
        calendar = tab(activity, R.id.action_week, CalendarFragment.class);
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        // Counted after start, so the check is relative to the alarms already armed.
        int armed = alarms.getScheduledAlarms().size();
        tap(option(0, R.id.buttonComplete));
        assertEquals(armed - 1, alarms.getScheduledAlarms().size());
        // A second Complete on the same row undoes the first, and the alarm comes back.
        tap(option(0, R.id.buttonComplete));
        assertEquals(armed, alarms.getScheduledAlarms().size());
    }

    private void openMine() {
        // One task per chart slice except pending, which gets two: Done is completed, Late and Now
        // are pending, Tomorrow is upcoming and Someday has no time.
        task("Done", now, null, now);
        task("Late", now - DAY, null, 0);
        task("Now", now, null, 0);
        task("Tomorrow", now + DAY, null, 0);
        task("Someday", 0, null, 0);
        activity = main(null);
        mine = tab(activity, R.id.action_mine, MineFragment.class);
    }

    private List<String> pending() {
        return mine.adapter.c0.stream().map(item -> item.task.getContent().getTitle()).collect(Collectors.toList());
    }

    @Test
    public void mineChartOfAllTasksAndThePendingOnesWhichOpenTheirDetail() {
        openMine();
        PieDataSet chart = mine.chartView.getData().getDataSet();
        List<String> slices = new ArrayList<>();
        for (int i = 0; i < chart.getEntryCount(); i++) {
            slices.add(chart.getEntryForIndex(i).getLabel() + " " + chart.valueFormatter.format(chart.getEntryForIndex(i).getValue()));
        }
        // Each slice is 1 of 5 tasks, 20%, except pending at 2 of 5, 40%.
        assertEquals(Arrays.asList("Completed 20%", "Pending 40%", "Upcoming 20%", "No due date 20%"), slices);
        assertEquals(Arrays.asList("Late", "Now"), pending());

        row(mine.recyclerView, 1).performClick();
        assertEquals(DetailTaskActivity.class.getName(), started(activity));

        // A task a second ahead joins the pending list after TaskSavedEvent.
        task("Soon", now + 1000, null, 0);
        EventBus.post(new TaskSavedEvent());
        idle();
        assertEquals(Arrays.asList("Late", "Now", "Soon"), pending());
    }

    @Test
    public void tasksDeletedOnTheTasksTabOrInTheirDetailLeaveTheOtherTabs() {
        TodoBundle late = task("Late", now - DAY, null, 0);
        task("Now", now, null, 0);
        activity = main(null);
        calendar = tab(activity, R.id.action_week, CalendarFragment.class);
        TaskFragment tasks = tab(activity, R.id.action_today, TaskFragment.class);
        // The emptied day list below shows that the deleted row is Now, today's only task.
        TaskFragment.showDeleteConfirm(tasks, 3);
        idle();
        tap(shown(tasks, ConfirmDialog.class).buttonConfirm);
        assertEquals(Arrays.asList(), day());

        // On the Calendar tab the other two tabs are kept.
        mine = tab(activity, R.id.action_week, MineFragment.class);
        // Late is still stored, so its detail screen can delete it.
        DetailTaskActivity detail = detail(late);
        shadowOf(detail).clickMenuItem(R.id.menuDelete);
        // Lets the menu action show its confirm dialog.
        frames();
        tap(shown(detail.getSupportFragmentManager(), ConfirmDialog.class).buttonConfirm);
        // Neither Mine's pending list nor the Tasks tab keeps the deleted task.
        assertEquals(Arrays.asList(), pending());
        assertEquals(0, tasks.adapter.c0.stream().filter(item -> item instanceof TaskUI$Task).count());
    }

    private void signIn() {
        // The login button starts a sign-in activity, whose result comes back as cancelled with no
        // data.
        tap(mine.buttonLogin);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        idle();
    }

    @Test
    public void mineSignInShowsAnErrorOrTheAccountAndTheCardOpensSettings() {
        openMine();
        signIn();
        // With no account setting, the cancelled result shows the error toast.
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast());

        // The sign-in stand-in gives the account this setting names.
        activity.getSharedPreferences("stand_in_settings", Context.MODE_PRIVATE).edit()
                .putString("google_account_email", "me@example.com").commit();
        signIn();
        // With the setting present, the same cancelled result signs in: the button hides and the
        // email shows.
        assertEquals(View.GONE, mine.buttonLogin.getVisibility());
        assertEquals("me@example.com", mine.tvDesc.getText().toString());

        // The profile card opens the settings screen.
        tap(mine.requireView().findViewById(R.id.cardProfile));
        assertEquals(SettingActivity.class.getName(), started(activity));
    }
}

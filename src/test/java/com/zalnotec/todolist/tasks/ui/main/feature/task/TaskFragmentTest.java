/*
 * Exercises the Tasks tab of MainActivity with Robolectric. Tasks are stored, the tab is built
 * through tasksTab, and rows are driven by taps, synthetic touch swipes and dialogs. Results are
 * read back from the store and the adapter. Tests that start from open() have one task due now, so
 * the adapter holds a header at position 0, the task at 1 and the footer at 2; row() and touch()
 * depend on that layout. The last test covers the create-task intent on MainActivity itself.
 */
package com.zalnotec.todolist.tasks.ui.main.feature.task;

import static com.zalnotec.todolist.tasks.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.Fixtures;
import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.data.ui.TaskUI$Task;
import com.zalnotec.todolist.tasks.data.ui.TaskUI$Title;
import com.zalnotec.todolist.tasks.ui.dialog.AddTaskBottomDialog;
import com.zalnotec.todolist.tasks.ui.dialog.ConfirmDialog;
import com.zalnotec.todolist.tasks.ui.dialog.PickDateDialog;
import com.zalnotec.todolist.tasks.ui.main.MainActivity;
import com.zalnotec.todolist.tasks.ui.main.complete.CompleteTaskActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import util.DateFormatter;

/** Tasks tab: grouped list (J15), row actions (J17-J19, J20b; J20: DetailTaskActivityTest), J11. */
@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {
    @Rule
    public final Fixtures fixtures = new Fixtures();
    private TaskFragment tab;
    private long id;

    @Test
    public void listGroupsByDayThenFooter() {
        // Start of today in milliseconds. Each task sits on one side of a day boundary.
        long today = DateFormatter.getTodayRange().first;
        task("tomorrow", today + DAY, null, 0);
        task("midnight", today, null, 0);
        // One millisecond before midnight is expected under Past, while midnight itself counts as
        // Today.
        task("yesterday", today - 1, null, 0);
        task("someday", 0, null, 0);
        // The completed task must not appear among the groups; only the footer follows them.
        App.appComponent.database.getTodoDao().markCompleted(task("done", today + 60_000, null, 0));
        tab = tasksTab(null);

        List<String> rows = new ArrayList<>();
        for (Object item : tab.adapter.c0) {
            // Header items give their string resource, task items give their title, and any other
            // item is written as "footer".
            rows.add(item instanceof TaskUI$Title ? tab.getString(((TaskUI$Title) item).titleRes)
                    : item instanceof TaskUI$Task ? ((TaskUI$Task) item).task.getContent().getTitle() : "footer");
        }
        assertEquals(Arrays.asList("Past", "yesterday", "Today", "midnight", "Upcoming", "tomorrow",
                "No date", "someday", "footer"), rows);
    }

    @Test
    public void checkingARowCompletesItsTask() {
        open();
        tap(row().chk);

        assertTrue(stored(id).getContent().isCross());
        // With the only task done, the header, the row and the footer all disappear, so the count
        // is 0.
        assertEquals(0, tab.adapter.getItemCount());
    }

    @Test
    public void swipeMenuDeleteLeavesTombstone() {
        open();
        // A press at x 300, then a drag 150 px to the left in ten steps.
        press(300);
        swipe(300, 150);
        // The surface settles 112 px to the left, within half a pixel, not at the full 150 px
        // dragged, leaving the row's buttons reachable.
        assertEquals(-112, row().swipeLayout.getSurfaceView().getTranslationX(), 0.5f);
        tap(row().buttonDelete);
        tap(shown(tab, ConfirmDialog.class), R.id.buttonConfirm);

        assertNull(stored(id));
        assertEquals(1, App.appComponent.database.getDeletedTodoDao().getAll().size());
        assertEquals(0, tab.adapter.getItemCount());
    }

    @Test
    public void longPressSwipeThenCancelKeepsTask() {
        open();
        press(160);
        // A long press, then a drag 160 px to the right, which must bring up the delete
        // confirmation.
        row().swipeLayout.getSurfaceView().performLongClick();
        swipe(160, -160);
        tap(shown(tab, ConfirmDialog.class), R.id.buttonCancel);

        assertNotNull(stored(id));
        // Header, task and footer, so the task is still listed, and the row must slide back to x
        // 0.
        assertEquals(3, tab.adapter.getItemCount());
        assertEquals(0f, row().itemView.getTranslationX(), 0f);
    }

    @Test
    public void swipeMenuSetTimeMovesTask() {
        open();
        tap(row().buttonSetTime);
        PickDateDialog picker = shown(tab, PickDateDialog.class);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        // A day number from 1 to 3, three days ahead, means the month has changed. The picker is
        // first tapped at child 2 of its first child, before the day cell is looked up by its tag.
        if (day.get(Calendar.DAY_OF_MONTH) < 4) {
            tap(((ViewGroup) picker.calendarView.getChildAt(0)).getChildAt(2));
        }
        tap(picker.calendarView.findViewWithTag(day.get(Calendar.DAY_OF_MONTH)));
        tap(picker, R.id.buttonSave);

        assertEquals(DateFormatter.format(day, "yyMMdd"), DateFormatter.format(stored(id).getContent().getTime(), "yyMMdd"));
        // Moving the task three days ahead takes it out of Today, into the group whose header uses
        // R.string.other.
        assertEquals(R.string.other, ((TaskUI$Title) tab.adapter.getItem(0)).titleRes);
    }

    @Test
    public void footerOpensCompletedTasks() {
        open();
        // Position 2 is the footer, below the header and the one task.
        tap(tab.recyclerView.findViewHolderForAdapterPosition(2).itemView);

        Intent intent = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(CompleteTaskActivity.class.getName(), intent.getComponent().getClassName());
        // The completed-tasks screen accepts the started intent and stays open.
        assertFalse(Robolectric.buildActivity(CompleteTaskActivity.class, intent).setup().get().isFinishing());
    }

    /** The create-task intent opens the sheet at start, once (not again on rotation), and on reaching the running screen. */
    @Test
    public void createTaskIntentOpensSheet() {
        // Started with the create-task action, the screen shows the add-task sheet over the Tasks
        // fragment of the today tab.
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class, createTask()).setup();
        frames();
        sheet(opened).dismiss();
        // Recreating after the dismiss must not show the sheet a second time.
        opened.recreate();
        frames();
        assertNull(sheet(opened));

        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        // A screen that is already running and is handed the same intent through newIntent shows
        // the sheet as well.
        running.newIntent(createTask());
        frames();
        assertNotNull(sheet(running));
    }

    private static AddTaskBottomDialog sheet(ActivityController<MainActivity> screen) {
        // The sheet as shown by the Tasks fragment under the today tab; null when none is shown.
        return shown(tab(screen.get(), R.id.action_today, TaskFragment.class), AddTaskBottomDialog.class);
    }

    private static Intent createTask() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(RuntimeEnvironment.getApplication().getString(R.string.action_create_notif));
    }

    /** The Tasks tab showing one task due now. */
    private void open() {
        // Due now puts the task under Today.
        id = task("call", System.currentTimeMillis(), null, 0).getContent().getId();
        tab = tasksTab(null);
    }

    private TaskUI$Task.ViewHolder row() {
        return (TaskUI$Task.ViewHolder) tab.recyclerView.findViewHolderForAdapterPosition(1);
    }

    private void press(float x) {
        touch(MotionEvent.ACTION_DOWN, x);
    }

    /** The finger on the row moves from x to toX and is lifted. */
    private void swipe(float x, float toX) {
        // Ten equal steps from x to toX, the tenth being the lift. For x 300 to 150, the moves
        // land at 285, 270 and so on, and the lift lands at 150.
        for (int step = 1; step <= 10; step++) {
            touch(step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x + (toX - x) * step / 10);
        }
        frames();
    }

    private void touch(int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Each event uses a fresh time and a y value 10 px below the current top of the row, read
        // again every time.
        tab.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, row().itemView.getTop() + 10, 0));
    }
}

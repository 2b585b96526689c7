/*
 * Drives the task detail screen with Robolectric against a task built by full(): title "Trip",
 * description "pack", a due time, two sub-tasks and the tag Home. Each test opens the screen
 * through open() and changes fields, sub-task rows, dialogs, the spinner or the menu. It then
 * calls leave(), which presses back and reloads the stored task, so assertions check what was
 * saved, not only what is shown. The id field ties these helpers together within one test.
 */
package com.zalnotec.todolist.tasks.ui.main.feature.detail;

import static com.zalnotec.todolist.tasks.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.Fixtures;
import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.data.ui.DetailTaskUI$SubTaskITem;
import com.zalnotec.todolist.tasks.data.ui.TaskUI$Task;
import com.zalnotec.todolist.tasks.ui.dialog.ConfirmDialog;
import com.zalnotec.todolist.tasks.ui.dialog.PickDateDialog;
import com.zalnotec.todolist.tasks.ui.dialog.PickRepeatsDialog;
import com.zalnotec.todolist.tasks.ui.dialog.PickSingleDateDialog;
import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import todo.model.CheckListItem;
import todo.model.Tag;
import todo.model.TodoBundle;
import util.DateFormatter;

/** Task detail (J26-J34): changes stay on screen and are saved on leaving. */
@RunWith(RobolectricTestRunner.class)
public class DetailTaskActivityTest {
    @Rule
    public final Fixtures fixtures = new Fixtures();
    /**
     * Zero until full() first stores the task. JUnit makes a new instance for each test method, so
     * every test builds its own task.
     */
    private long id;
    private DetailTaskActivity screen;

    @Test
    public void showsTheTask() {
        open();
        assertEquals("Trip", screen.editTitle.getText().toString());
        assertEquals("pack", screen.editDescription.getText().toString());
        assertEquals(DateFormatter.format(stored(id).getContent().getTime(), "dd MMM HH:mm"), screen.chipTime.getText().toString());
        assertEquals("Home", ((Tag) screen.spinner.getSelectedItem()).getTitle());
        // One row for each stored sub-task, socks and passport.
        assertEquals(2, screen.adapter.getItemCount());
    }

    @Test
    public void rowTapOpensTaskEditsSavedOnLeaving() {
        // Time 0 puts the task under No date. It is the only task, so its row sits at position 1,
        // below the header at 0.
        long task = task("call", 1, null, 0).getContent().getId();
        TaskFragment tab = tasksTab(null);
        tap(tab.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.frontView));
        // Builds the detail screen from the exact intent the row tap started, so its extras are
        // exercised as sent.
        screen = Robolectric.buildActivity(DetailTaskActivity.class, shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();
        screen.editTitle.setText("call mum");
        screen.editDescription.setText("at six");
        // The toolbar's first child is tapped as the way out; it must finish the screen and save
        // both edited fields.
        tap(screen.toolbar.getChildAt(0));

        assertTrue(screen.isFinishing());
        assertEquals("at six", stored(task).getContent().getContent());
        // The list tab behind the screen must show the new title without being rebuilt.
        assertEquals("call mum", ((TaskUI$Task) tab.adapter.getItem(1)).task.getContent().getTitle());
    }

    @Test
    public void subTasksAreAddedTickedAndDeleted() {
        open();
        tap(screen.findViewById(R.id.buttonAddSubTask));
        // The new row comes after the two stored ones at position 2, takes focus, and shows its
        // delete button.
        assertTrue(row(2).edit.hasFocus());
        assertEquals(View.VISIBLE, row(2).buttonDelete.getVisibility());
        row(2).edit.setText("tickets");
        // Ticks socks, the first stored sub-task.
        tap(row(0).chk);
        row(1).edit.requestFocus();
        // Deletes passport, so the saved list should hold socks ticked and then tickets.
        tap(row(1).buttonDelete);

        List<CheckListItem> saved = leave().getCheckListItems();
        assertEquals(2, saved.size());
        assertTrue(saved.get(0).isCross());
        assertEquals("tickets", saved.get(1).getTitle());
    }

    @Test
    public void deletingEverySubTaskSavesNone() {
        open();
        // The last row is deleted first, so row 0 is still at position 0 for the second tap.
        tap(row(1).buttonDelete);
        tap(row(0).buttonDelete);
        assertTrue(leave().getCheckListItems().isEmpty());
    }

    @Test
    public void dateChipPicksAnotherDay() {
        open();
        tap(screen.chipTime);
        PickDateDialog picker = shown(screen.getSupportFragmentManager(), PickDateDialog.class);
        // Day cells are found by their tag, the day number, so this picks day 1 of the month
        // shown.
        tap(picker.calendarView.findViewWithTag(1));
        tap(picker.buttonClearTime);
        tap(picker, R.id.buttonSave);
        assertTrue(screen.chipTime.getText().toString().startsWith("01 "));

        TodoBundle task = leave();
        // The task started at 10:00 two days ahead. After picking day 1 and clearing the time, it
        // is saved on day 1 at 09:00 with isSetTime false.
        assertEquals("01 09:00", DateFormatter.format(task.getContent().getTime(), "dd HH:mm"));
        assertFalse(task.getContent().isSetTime());
    }

    @Test
    public void repeatStartDateKeepsTheStartTime() {
        open();
        tap(screen.buttonAddRepeat);
        PickRepeatsDialog repeats = shown(screen.getSupportFragmentManager(), PickRepeatsDialog.class);
        tap(repeats.buttonPickDate);
        PickSingleDateDialog start = shown(repeats, PickSingleDateDialog.class);
        // The start-date picker opens on the day already written on the repeat dialog's date
        // button.
        assertEquals(repeats.buttonPickDate.getText().toString(), DateFormatter.format(start.calendarView.getSelectedDay().getTime(), "dd MMM"));
        tap(start.calendarView.findViewWithTag(1));
        tap(start, R.id.buttonSave);
        // Picking a new start day leaves the start time at 09:00.
        assertEquals("09:00", repeats.buttonPickTime.getText().toString());
        tap(repeats, R.id.buttonSave);
        assertEquals(View.VISIBLE, screen.chipRepeat.getVisibility());

        // The saved repeat reminder lands on day 1 at 09:00.
        assertEquals("01 09:00", DateFormatter.format(leave().getContent().getRepeatData().getReminderTime(), "dd HH:mm"));
    }

    @Test
    public void tagSpinnerLinksAnotherTag() {
        open();
        // The test does not fix the spinner order, so it picks whichever of positions 1 and 2
        // holds Work. Position 0 is the no-tag entry.
        screen.spinner.setSelection(((Tag) screen.spinner.getItemAtPosition(1)).getTitle().equals("Work") ? 1 : 2);
        frames();
        assertEquals(App.appComponent.database.getTagDao().findByTitle("Work").getId(), leave().getTagItem().getTagId());
    }

    @Test
    public void closeIconsAndNoTagEntryClear() {
        TodoBundle task = full();
        // Gives the task a non-zero repeat reminder, so the repeat chip is shown and can be
        // closed.
        task.getContent().getRepeatData().setReminderTime(1);
        App.appComponent.database.getTodoDao().updateBundle(task);
        open();
        screen.chipTime.performCloseIconClick();
        screen.chipRepeat.performCloseIconClick();
        // Position 0 is the no-tag entry; choosing it leaves the saved task with no tag link.
        screen.spinner.setSelection(0);
        frames();
        assertEquals(View.VISIBLE, screen.buttonAddTime.getVisibility());
        assertEquals(View.GONE, screen.chipRepeat.getVisibility());

        task = leave();
        // A closed time chip saves time 0, the value that no-date tasks use.
        assertEquals(0, task.getContent().getTime());
        assertEquals(0, task.getContent().getRepeatData().getReminderTime());
        assertNull(task.getTagItem());
    }

    @Test
    public void completeMenuKeepsTypedText() {
        open();
        screen.editTitle.setText("Trip!");
        // Completing from the menu must keep the unsaved "Trip!" on screen, strike it through and
        // switch the item's title to un-complete.
        shadowOf(screen).clickMenuItem(R.id.menuComplete);
        frames();
        assertEquals("Trip!", screen.editTitle.getText().toString());
        assertTrue((screen.editTitle.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(screen.getString(R.string.un_complete_task), shadowOf(screen).getOptionsMenu().findItem(R.id.menuComplete).getTitle().toString());

        TodoBundle task = leave();
        assertEquals("Trip!", task.getContent().getTitle());
        assertTrue(task.getContent().isCross());
    }

    @Test
    public void reCompletedTaskKeepsCompleteTime() {
        // Completes the task before the screen opens, so it already has a stored complete time.
        App.appComponent.database.getTodoDao().markCompleted(full());
        long done = stored(id).getContent().getCompleteTime();
        open();
        shadowOf(screen).clickMenuItem(R.id.menuComplete);
        // Un-completes and then completes again. The first complete time must survive this round
        // trip and the save that follows.
        shadowOf(screen).clickMenuItem(R.id.menuComplete);
        screen.editTitle.setText("Trip!");
        assertEquals(done, leave().getContent().getCompleteTime());
    }

    @Test
    public void shareMenuSendsScreenText() {
        open();
        screen.editDescription.setText("pack bags");
        shadowOf(screen).clickMenuItem(R.id.menuShare);

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The shared text is the title, the description, then each sub-task on its own line after
        // "- ". The description is the one typed on screen, not the stored "pack".
        assertEquals("Trip\npack bags\n- socks\n- passport",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deleteMenuDeletesAndCloses() {
        open();
        shadowOf(screen).clickMenuItem(R.id.menuDelete);
        frames();
        tap(shown(screen.getSupportFragmentManager(), ConfirmDialog.class), R.id.buttonConfirm);

        assertTrue(screen.isFinishing());
        assertNull(stored(id));
        assertEquals(1, App.appComponent.database.getDeletedTodoDao().getAll().size());
    }

    /** "Trip" ("pack") in two days at 10:00, sub-tasks socks and passport, tag Home of Work and Home. */
    private TodoBundle full() {
        // Builds the task once per test; later calls only reload the stored copy, which reflects
        // any saves.
        if (id == 0) {
            // Work is created so the spinner offers a second tag besides Home.
            tag("Work");
            // Start of today plus two days plus 36,000,000 ms (ten hours) gives 10:00 two days
            // ahead. The last argument 0 leaves it uncompleted.
            TodoBundle task = task("Trip", DateFormatter.getTodayRange().first + 2 * DAY + 36_000_000, tag("Home"), 0);
            task.getContent().setContent("pack");
            subTasks(task, "socks", "passport");
            // The description and sub-tasks were set on the bundle in memory, so it is saved
            // again.
            App.appComponent.database.getTodoDao().updateBundle(task);
            id = task.getContent().getId();
        }
        return stored(id);
    }

    /** The screen as DetailTaskActivity.start opens it. */
    private void open() {
        screen = detail(full());
    }

    /**
     * Back saves and finishes. The reload gives the saved state, which is null after a delete.
     */
    private TodoBundle leave() {
        screen.onBackPressed();
        frames();
        assertTrue(screen.isFinishing());
        return stored(id);
    }

    /**
     * Sub-task rows by adapter position; null for a position that has not been laid out.
     */
    private DetailTaskUI$SubTaskITem.ViewHolder row(int position) {
        return (DetailTaskUI$SubTaskITem.ViewHolder) screen.recyclerViewSubTask.findViewHolderForAdapterPosition(position);
    }
}

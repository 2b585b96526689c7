package com.zalnotec.todolist.tasks.ui.dialog;

import static com.zalnotec.todolist.tasks.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.Fixtures;
import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.model.RepeatType;
import app.model.WeekDay;
import todo.model.RepeatSettings;
import todo.model.Tag;
import todo.model.Todo;
import todo.model.TodoBundle;
import util.DateFormatter;

/** J16a-f: the add sheet's date, repeat and tag pickers (J21-J24), chips and note. */
@RunWith(RobolectricTestRunner.class)
public class AddTaskSheetPickersTest {
    @Rule
    public final Fixtures fixtures = new Fixtures();
    /**
     * Set by open(); null until it runs.
     */
    private TaskFragment tab;
    private AddTaskBottomDialog sheet;

    @Test
    public void dateDialogSetsDayTimeAndRepeat() {
        open();
        tap(sheet, R.id.buttonTime);
        PickDateDialog date = shown(sheet, PickDateDialog.class);
        // Calendar cells are tagged with their day number, so tag 1 picks the 1st of the shown
        // month.
        tap(date.calendarView.findViewWithTag(1));
        tap(date.buttonSetTime);
        setTime(date, 14);
        // setTime chose hour 14 and minute 30, which the button shows as "14:30".
        assertEquals("14:30", date.buttonSetTime.getText().toString());
        tap(date.buttonSetRepeats);
        // Saving the repeat dialog untouched still sets a repeat, which shows the clear button.
        tap(shown(date, PickRepeatsDialog.class), R.id.buttonSave);
        assertEquals(View.VISIBLE, date.buttonClearRepeat.getVisibility());
        tap(date.buttonClearRepeat);
        // After clearing, the repeat button falls back to the plain repeats label.
        assertEquals(tab.getString(R.string.repeats), date.buttonSetRepeats.getText().toString());
        tap(date, R.id.buttonSave);
        assertTrue(sheet.chipTime.getText().toString().startsWith("01 "));

        Todo todo = save().getContent();
        assertEquals("01 14:30", DateFormatter.format(todo.getTime(), "dd HH:mm"));
        assertTrue(todo.isSetTime());
        // A reminder time of 0 shows that the cleared repeat did not reach the saved task.
        assertEquals(0, todo.getRepeatData().getReminderTime());
    }

    /** J24: the time dialog opens at the time it is given, so Save keeps the default 09:00. */
    @Test
    public void timeDialogOpensAtTheGivenTime() {
        open();
        tap(sheet, R.id.buttonTime);
        PickDateDialog date = shown(sheet, PickDateDialog.class);
        tap(date.buttonSetTime);
        // Nothing is changed in the time dialog before Save, so the button shows the time it
        // opened at.
        tap(shown(date, PickTimeDialog.class), R.id.buttonSave);
        assertEquals("09:00", date.buttonSetTime.getText().toString());
    }

    @Test
    public void repeatDialogSetsDaysCountAndStart() {
        open();
        pickToday();
        // With a date set, tapping the time chip opens the repeat dialog directly.
        tap(sheet.chipTime);
        PickRepeatsDialog repeats = shown(sheet, PickRepeatsDialog.class);
        // Spinner positions follow RepeatType ordinals.
        repeats.spinner.setSelection(RepeatType.WEEKLY.ordinal());
        // Runs pending frames so the day list is laid out and findViewHolderForAdapterPosition
        // returns rows.
        frames();
        // Wed is tapped before Mon, yet the chip and the saved list both come out as Mon, Wed.
        tap(repeats.recyclerViewDays.findViewHolderForAdapterPosition(WeekDay.WED.ordinal()).itemView);
        tap(repeats.recyclerViewDays.findViewHolderForAdapterPosition(WeekDay.MON.ordinal()).itemView);
        // A count below 1 is raised to 1 in the field itself.
        repeats.editCount.setText("0");
        assertEquals("1", repeats.editCount.getText().toString());
        repeats.editCount.setText("2");
        tap(repeats.buttonPickTime);
        setTime(repeats, 8);
        tap(repeats.buttonPickDate);
        PickSingleDateDialog start = shown(repeats, PickSingleDateDialog.class);
        // Day 2 with time 08:30 gives the reminder "02 08:30" checked below.
        tap(start.calendarView.findViewWithTag(2));
        tap(start, R.id.buttonSave);
        assertEquals("08:30", repeats.buttonPickTime.getText().toString());
        tap(repeats, R.id.buttonSave);
        assertEquals("Repeat Weekly Mon, Wed: 08:30", sheet.chipTime.getText().toString());

        RepeatSettings repeat = save().getContent().getRepeatData();
        assertEquals(RepeatType.WEEKLY, repeat.getRepeatType());
        assertEquals(Arrays.asList(WeekDay.MON, WeekDay.WED), repeat.getRepeatDay());
        assertEquals(2, repeat.getRepeatCount());
        assertEquals("02 08:30", DateFormatter.format(repeat.getReminderTime(), "dd HH:mm"));
    }

    @Test
    public void tagDialogLinksThePickedTag() {
        Tag tag = tag("Work");
        open();
        pickTag();
        assertEquals("Work", sheet.chipTag.getText().toString());

        // The saved tag item points at the picked tag by id.
        assertEquals(tag.getId(), save().getTagItem().getTagId());
    }

    @Test
    public void closedChipsAndHiddenNoteAreNotSaved() {
        tag("Work");
        open();
        pickToday();
        pickTag();
        // The first tap shows the note field and the second hides it again, so the typed note is
        // dropped.
        tap(sheet, R.id.buttonAddDesc);
        sheet.editDesc.setText("note");
        tap(sheet, R.id.buttonAddDesc);
        // The close icons hide both chips, and hidden chips must not be saved.
        sheet.chipTime.performCloseIconClick();
        sheet.chipTag.performCloseIconClick();
        assertEquals(View.GONE, sheet.chipTime.getVisibility());
        assertEquals(View.GONE, sheet.chipTag.getVisibility());

        TodoBundle task = save();
        assertEquals(0, task.getContent().getTime());
        assertNull(task.getTagItem());
        // The description stays null because the note field was hidden at save time.
        assertNull(task.getContent().getContent());
    }

    /**
     * Uses the tab's add button, and fills a title so the sheet's Save is enabled for save().
     */
    private void open() {
        tab = tasksTab(null);
        tap(tab, R.id.buttonAdd);
        sheet = shown(tab, AddTaskBottomDialog.class);
        sheet.editTitle.setText("Call");
    }

    /** The time dialog that parent shows picks hour:30. */
    private static void setTime(Fragment parent, int hour) {
        PickTimeDialog time = shown(parent, PickTimeDialog.class);
        time.timePicker.setHour(hour);
        time.timePicker.setMinute(30);
        tap(time, R.id.buttonSave);
    }

    /**
     * Saves the date dialog unchanged, so the sheet has a time chip to tap or close.
     */
    private void pickToday() {
        tap(sheet, R.id.buttonTime);
        tap(shown(sheet, PickDateDialog.class), R.id.buttonSave);
    }

    private void pickTag() {
        tap(sheet, R.id.buttonTag);
        PickTagDialog tags = shown(sheet, PickTagDialog.class);
        // The first row is the test's only tag, "Work".
        tap(tags.recyclerView.getChildAt(0));
        tap(tags, R.id.buttonSave);
    }

    /**
     * Taps Save and returns the first stored task.
     */
    private TodoBundle save() {
        tap(sheet.buttonSave);
        return App.appComponent.database.getTodoDao().getAllTodos().get(0);
    }
}

/*
 * Opens the Tasks tab's add sheet under Robolectric, types a title and saves it. It then reads the
 * stored task back from the app component's database. The test also checks the Save button's
 * enabled state before and after typing, and that the sheet is gone after saving.
 */
package com.zalnotec.todolist.tasks.ui.dialog;

import static com.zalnotec.todolist.tasks.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.Fixtures;
import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import todo.model.TodoBundle;

/** J16: a task typed into the Tasks tab's add sheet is saved through the tab's AddTaskListener. */
@RunWith(RobolectricTestRunner.class)
public class AddTaskBottomDialogTest {
    @Rule
    public final Fixtures fixtures = new Fixtures();

    @Test
    public void savingTheSheetStoresTheTask() {
        TaskFragment tasks = tasksTab(null);
        tasks.onAddClicked();
        // onAddClicked only asks for the sheet, so queued main-thread work runs before shown looks
        // it up.
        idle();
        AddTaskBottomDialog sheet = shown(tasks, AddTaskBottomDialog.class);
        // With an empty title Save starts disabled, and typing any title enables it.
        assertFalse(sheet.buttonSave.isEnabled());
        sheet.editTitle.setText("Buy milk");
        assertTrue(sheet.buttonSave.isEnabled());
        tap(sheet.buttonSave);

        List<TodoBundle> todos = App.appComponent.database.getTodoDao().getAllTodos();
        assertEquals(1, todos.size());
        assertEquals("Buy milk", todos.get(0).getContent().getTitle());
        // No date was picked, so the stored time stays 0.
        assertEquals(0, todos.get(0).getContent().getTime());
        // shown gives null once the sheet has closed after saving.
        assertNull(shown(tasks, AddTaskBottomDialog.class));
    }
}

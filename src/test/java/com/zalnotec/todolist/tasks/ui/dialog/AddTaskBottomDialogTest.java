package com.zalnotec.todolist.tasks.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.ui.main.MainActivity;
import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import todo.model.TodoBundle;

/** J16: a task typed into the Tasks tab's add sheet is saved through the tab's AddTaskListener. */
@RunWith(RobolectricTestRunner.class)
public class AddTaskBottomDialogTest {

    @Before
    public void runRxInline() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void savingTheSheetStoresTheTask() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TaskFragment tasks = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TaskFragment) {
                tasks = (TaskFragment) fragment;
            }
        }

        tasks.onAddClicked();
        shadowOf(Looper.getMainLooper()).idle();
        AddTaskBottomDialog sheet = (AddTaskBottomDialog) tasks.getChildFragmentManager()
                .findFragmentByTag(AddTaskBottomDialog.class.getName());
        assertFalse(sheet.buttonSave.isEnabled());
        sheet.editTitle.setText("Buy milk");
        assertTrue(sheet.buttonSave.isEnabled());
        sheet.buttonSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<TodoBundle> todos = App.appComponent.database.getTodoDao().getAllTodos();
        assertEquals(1, todos.size());
        assertEquals("Buy milk", todos.get(0).getContent().getTitle());
        assertEquals(0, todos.get(0).getContent().getTime());
        assertNull(tasks.getChildFragmentManager().findFragmentByTag(AddTaskBottomDialog.class.getName()));
    }
}

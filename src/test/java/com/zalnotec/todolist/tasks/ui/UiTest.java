package com.zalnotec.todolist.tasks.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.ui.main.MainActivity;
import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import todo.model.RepeatSettings;
import todo.model.Todo;
import todo.model.TodoBundle;

/** Base of the screen tests: drives the screens as a user does; Rx io work runs inline. */
public abstract class UiTest {
    public static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void runRxInline() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /** Half a second of frames: animations end, ButterKnife takes the next click. */
    public static void frames() {
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    public static void tap(View view) {
        view.performClick();
        frames();
    }

    public static void tap(Fragment screen, int id) {
        tap(screen.getView().findViewById(id));
    }

    public static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        return type.cast(manager.findFragmentByTag(type.getName()));
    }

    public static <T extends Fragment> T shown(Fragment parent, Class<T> type) {
        return shown(parent.getChildFragmentManager(), type);
    }

    /** Stores an open task (time 0: no date). */
    public static TodoBundle seed(String title, long time) {
        Todo todo = new Todo();
        todo.setTitle(title);
        todo.setTime(time);
        todo.setCreateTime(System.nanoTime());
        todo.setRepeatData(RepeatSettings.newDefault());
        TodoBundle bundle = new TodoBundle();
        bundle.setContent(todo);
        todo.setId(App.appComponent.database.getTodoDao().insertBundle(bundle));
        return bundle;
    }

    public static TodoBundle stored(long id) {
        return App.appComponent.database.getTodoDao().getTodoById(id);
    }

    public static TaskFragment tasksTab(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        frames();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TaskFragment) {
                return (TaskFragment) fragment;
            }
        }
        throw new AssertionError("no Tasks tab");
    }
}

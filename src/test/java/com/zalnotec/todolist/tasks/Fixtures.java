package com.zalnotec.todolist.tasks;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.todolist.tasks.ui.main.MainActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import todo.model.RepeatSettings;
import todo.model.Tag;
import todo.model.Todo;
import todo.model.TodoBundle;
import todo.model.TodoTagLink;

/** Test rule: the app's Rx work runs inline. Helpers store tags and tasks and reach views. */
public class Fixtures extends ExternalResource {

    @Override
    protected void before() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @Override
    protected void after() {
        idle(); // ButterKnife re-enables clicks in a posted runnable
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    public static Tag tag(String title) {
        Tag tag = new Tag();
        tag.setTitle(title);
        tag.setCreatedDate(System.nanoTime());
        tag.setId(App.appComponent.database.getTagDao().insert(tag));
        return tag;
    }

    /** An open task (time 0: no date), or a completed one when completeTime > 0. */
    public static void task(String title, long time, Tag tag, long completeTime) {
        Todo todo = new Todo();
        todo.setTitle(title);
        todo.setCreateTime(System.nanoTime());
        todo.setTime(time);
        todo.setSetTime(time > 0);
        todo.setCross(completeTime > 0);
        todo.setCompleteTime(completeTime);
        todo.setRepeatData(new RepeatSettings());
        TodoBundle bundle = new TodoBundle();
        bundle.setContent(todo);
        if (tag != null) {
            bundle.setTagItem(new TodoTagLink());
            bundle.getTagItem().setTagId(tag.getId());
        }
        App.appComponent.database.getTodoDao().insertBundle(bundle);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static <T extends Fragment> T tab(MainActivity activity, int item, Class<T> type) {
        activity.bottomNavigationView.setSelectedItemId(item);
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The row at position, laid out first (nothing lays out views here). */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}

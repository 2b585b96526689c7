package com.zalnotec.todolist.tasks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.todolist.tasks.ui.main.MainActivity;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;
import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import todo.model.CheckListItem;
import todo.model.RepeatSettings;
import todo.model.Tag;
import todo.model.Todo;
import todo.model.TodoBundle;
import todo.model.TodoTagLink;

/** Test rule: the app's Rx work runs inline. Helpers store tags and tasks and drive the screens as a user does. */
public class Fixtures extends ExternalResource {
    public static final long DAY = 24L * 60 * 60 * 1000;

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

    /** Days from today at hour:minute, in this zone. */
    public static long at(int days, int hour, int minute) {
        return LocalDate.now().plusDays(days).atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public static Tag tag(String title) {
        Tag tag = new Tag();
        tag.setTitle(title);
        tag.setCreatedDate(System.nanoTime());
        tag.setId(App.appComponent.database.getTagDao().insert(tag));
        return tag;
    }

    /** A task not stored (time 0: no date), of the tag of tagId unless 0; sync matches tasks by createTime. */
    public static TodoBundle bundle(String title, long time, long tagId, long createTime) {
        Todo todo = new Todo();
        todo.setTitle(title);
        todo.setCreateTime(createTime);
        todo.setLastUpdateTime(createTime);
        todo.setTime(time);
        todo.setSetTime(time > 0);
        todo.setRepeatData(RepeatSettings.newDefault());
        TodoBundle bundle = new TodoBundle();
        bundle.setContent(todo);
        if (tagId > 0) {
            bundle.setTagItem(new TodoTagLink());
            bundle.getTagItem().setTagId(tagId);
        }
        return bundle;
    }

    public static void subTasks(TodoBundle bundle, String... titles) {
        bundle.setCheckListItems(new ArrayList<>());
        for (String title : titles) {
            CheckListItem item = new CheckListItem();
            item.setTitle(title);
            bundle.getCheckListItems().add(item);
        }
    }

    /** Stores the task; returns its id. */
    public static long store(TodoBundle bundle) {
        return App.appComponent.database.getTodoDao().insertBundle(bundle);
    }

    /** Stores an open task created now (time 0: no date), or a completed one when completeTime > 0; tag may be null. */
    public static TodoBundle task(String title, long time, Tag tag, long completeTime) {
        TodoBundle bundle = bundle(title, time, tag == null ? 0 : tag.getId(), System.nanoTime());
        bundle.getContent().setCross(completeTime > 0);
        bundle.getContent().setCompleteTime(completeTime);
        bundle.getContent().setId(store(bundle));
        return bundle;
    }

    public static TodoBundle stored(long id) {
        return App.appComponent.database.getTodoDao().getTodoById(id);
    }

    public static List<String> titles(List<TodoBundle> bundles) {
        List<String> titles = new ArrayList<>();
        for (TodoBundle bundle : bundles) {
            titles.add(bundle.getContent().getTitle());
        }
        return titles;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Half a second of frames: animations end, ButterKnife takes the next click. */
    public static void frames() {
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** A tap, then frames: ButterKnife takes one tap until a posted runnable re-arms it (a static flag). */
    public static void tap(View view) {
        view.performClick();
        frames();
    }

    public static void tap(Fragment screen, int id) {
        tap(screen.getView().findViewById(id));
    }

    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    public static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        return type.cast(manager.findFragmentByTag(type.getName()));
    }

    public static <T extends Fragment> T shown(Fragment parent, Class<T> type) {
        return shown(parent.getChildFragmentManager(), type);
    }

    /** The main screen, started by intent (null: as the launcher does). */
    public static MainActivity main(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        frames();
        return activity;
    }

    /** The task's detail screen, as DetailTaskActivity.start opens it. */
    public static DetailTaskActivity detail(TodoBundle task) {
        DetailTaskActivity.start(RuntimeEnvironment.getApplication(), task);
        DetailTaskActivity screen = Robolectric.buildActivity(DetailTaskActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        frames();
        return screen;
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

    public static TaskFragment tasksTab(Intent intent) {
        return tab(main(intent), R.id.action_today, TaskFragment.class);
    }

    /** The row at position, laid out first (nothing lays out views here). */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String started(ContextWrapper context) {
        return shadowOf(context).getNextStartedActivity().getComponent().getClassName();
    }
}

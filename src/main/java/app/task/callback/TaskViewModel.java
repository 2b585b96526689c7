package app.task.callback;

import android.content.Context;

import com.zalnotec.todolist.tasks.data.ui.TaskUI$Task;

import java.util.ArrayList;
import java.util.List;

import base.BaseViewModel;
import livedata.SkuListState;
import livedata.StateData;
import calendar.StackTraceConsumer;
import app.sync.SyncEventConsumer;
import app.todo.work.FailureHandler;
import todo.model.Tag;
import todo.model.TodoBundle;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * State for the task screen. snapshot holds the unfiltered groups, and tasks holds the built rows.
 */
public class TaskViewModel extends BaseViewModel {

    public StateData<List<y5.a_2<?>>> tasks = StateData.create();
    public SkuListState<Boolean> saved = new SkuListState<>();
    public SkuListState<Integer> messageRes = new SkuListState<>();
    public StateData<Tag> selectedTag = StateData.create();
    public StateData<TaskListSnapshot> snapshot = StateData.create();
    public SkuListState<Void> refreshTrigger = new SkuListState<>();

    /**
     * Each call builds a fresh loader bound to this view model and the given context.
     */
    public final Single<List<y5.a_2<?>>> completeTasks(Context context, boolean forceReload) {
        TaskListLoader loader = new TaskListLoader(this, forceReload, context);
        return Single.fromCallable(loader);
    }

    /**
     * Raw groups from the last database read, reused by TaskListLoader when not forced.
     */
    public static class TaskListSnapshot {
        public List<TodoBundle> pastTasks;
        public List<TodoBundle> todayTasks;
        public List<TodoBundle> otherTasks;
        public List<TodoBundle> noDateTasks;

        public TaskListSnapshot(List<TodoBundle> past, List<TodoBundle> today, List<TodoBundle> other, List<TodoBundle> noDate) {
            this.pastTasks = past;
            this.todayTasks = today;
            this.otherTasks = other;
            this.noDateTasks = noDate;
        }
    }

    public void refreshTasks(Context context, boolean forceReload) {
        // This always passes true, so a refresh rereads the database. forceReload only decides
        // whether an existing value is enough.
        if (tasks.getValue() == null || forceReload) {
            Disposable disposable = completeTasks(context, true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new SyncEventConsumer(this))
                    .doFinally(new FailureHandler(this))
                    .subscribe(new ListResultConsumer(this), StackTraceConsumer.PRINT_STACK_TRACE_ALT);
            getDisposables().add(disposable);
        } else {
            // Re-sets the current rows without loading, so observers receive them again.
            tasks.postValue(tasks.getValue());
        }
    }

    public final List<TaskUI$Task> toTaskUIList(List<TodoBundle> rawList) {
        ArrayList<TaskUI$Task> results = new ArrayList<>();
        // Null and empty input both give a new empty list.
        if (rawList == null || rawList.isEmpty()) {
            return results;
        }
        Tag tag = selectedTag.getValue();
        for (TodoBundle task : rawList) {
            // With no tag selected, every task passes. With a tag selected, untagged tasks are
            // dropped and the rest must match its id. Input order is kept.
            if (tag == null || (task.getTagItem() != null && task.getTagItem().getTagId() == tag.getId())) {
                results.add(new TaskUI$Task(task));
            }
        }
        return results;
    }
}

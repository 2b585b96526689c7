package mine;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.model.TaskStatus;
import app.reminder.ReminderTaskFunction;
import app.sync.SyncOutcomeConsumer;
import app.todo.work.TaskAction;
import base.BaseViewModel;
import calendar.StackTraceConsumer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import livedata.StateData;
import chart.ChartData;
import todo.model.TaskCategories;
import todo.model.TodoBundle;
import ui.detail.ChecklistCallable;
import util.DateFormatter;

/**
 * The statistics page: all tasks sorted into complete, pending (due by the end of today), upcoming
 * (due later) and without a due date, shown as a pie chart, and the tasks of one of those groups.
 */
public class MineViewModel extends BaseViewModel {
    public TaskCategories categories;
    public TaskStatus filterType = TaskStatus.PENDING;
    public StateData<List<?>> taskList = StateData.create();
    public StateData<ChartData> chartData = StateData.create();

    /** Loads all tasks, builds the chart from their groups, then shows the pending ones. */
    public void load(Context context) {
        getDisposables().add(repository.getAllTasks()
                .map(MineViewModel::categorize)
                .map(new TaskAction(this, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SyncOutcomeConsumer(this), StackTraceConsumer.INSTANCE));
    }

    /** Shows the tasks of the given group. */
    public void updateStatus(TaskStatus status) {
        filterType = status;
        getDisposables().add(Single.fromCallable(new ChecklistCallable(this))
                .map(ReminderTaskFunction.TASK_MAPPER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ui.detail.CompositeConsumer(this), StackTraceConsumer.INSTANCE));
    }

    public static TaskCategories categorize(List<TodoBundle> tasks) {
        long endOfToday = DateFormatter.getTodayRange().second;
        List<TodoBundle> pending = new ArrayList<>();
        List<TodoBundle> upcoming = new ArrayList<>();
        List<TodoBundle> complete = new ArrayList<>();
        List<TodoBundle> noDueDate = new ArrayList<>();
        for (TodoBundle task : tasks) {
            if (task.getContent().isCross()) {
                complete.add(task);
            } else if (task.getContent().getTime() <= 0) {
                noDueDate.add(task);
            } else if (task.getContent().getTime() <= endOfToday) {
                pending.add(task);
            } else {
                upcoming.add(task);
            }
        }
        return new TaskCategories(pending, upcoming, complete, noDueDate);
    }
}

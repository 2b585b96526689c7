/*
 * Builds the flat row list for the task screen on the calling thread. Past, today, other and
 * no-date tasks each appear under a colored title, followed by a completed-tasks row. The four
 * groups come from the view model's snapshot unless a reload is forced or no snapshot exists. In
 * that case they are fetched with blocking calls and the snapshot is replaced. Each group is
 * filtered by the selected tag through toTaskUIList.
 */
package app.task.callback;

import android.content.Context;
import android.util.Pair;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.data.ui.TaskUI$Task;
import com.zalnotec.todolist.tasks.data.ui.TaskUI$Title;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import util.DateFormatter;
import taskitems.CompleteTaskItem;
import util.ListUtils;
import todo.model.TaskGroups;
import todo.model.TodoBundle;

public final class TaskListLoader implements Callable {
    public final TaskViewModel viewModel;
    public final boolean forceReload;
    public final Context context;

    public TaskListLoader(TaskViewModel taskViewModel, boolean forceReload, Context context) {
        this.viewModel = taskViewModel;
        this.forceReload = forceReload;
        this.context = context;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ArrayList list = new ArrayList<>();
        List<TodoBundle> past;
        List<TodoBundle> today;
        List<TodoBundle> other;
        List<TodoBundle> noDate;
        // The cached groups are reused only when the caller does not force a reload and a snapshot
        // has been posted.
        if (!forceReload && viewModel.snapshot.getValue() != null) {
            TaskViewModel.TaskListSnapshot snapshot = viewModel.snapshot.getValue();
            past = snapshot.pastTasks;
            today = snapshot.todayTasks;
            other = snapshot.otherTasks;
            noDate = snapshot.noDateTasks;
        } else {
            // blockingGet waits here, so call() must run off the main thread; the callers shown do
            // this with subscribeOn(Schedulers.io()).
            Pair pair = DateFormatter.getTodayRange();
            TaskGroups groups = App.appComponent.getStatsBetween((Long) pair.first, (Long) pair.second).blockingGet();
            past = groups.getPastList();
            today = groups.getTodayList();
            other = groups.getOtherList();
            noDate = viewModel.repository.loadTasksWithoutDate().blockingGet();
            // The snapshot keeps the groups before tag filtering, so a later load that is not
            // forced can filter again for another tag without querying.
            viewModel.snapshot.postValue(new TaskViewModel.TaskListSnapshot(past, today, other, noDate));
        }
        List<TaskUI$Task> pastItems = viewModel.toTaskUIList(past);
        List<TaskUI$Task> todayItems = viewModel.toTaskUIList(today);
        List<TaskUI$Task> otherItems = viewModel.toTaskUIList(other);
        List<TaskUI$Task> noDateItems = viewModel.toTaskUIList(noDate);
        // A group left empty after filtering gets no title. For example, if only today and no-date
        // tasks match, the list is: today title, its rows, no-date title, its rows, then the
        // completed row.
        if (!pastItems.isEmpty()) {
            list.add(new TaskUI$Title(R.string.past, ListUtils.getAttrColor(context, R.attr.deleteColor)));
            list.addAll(pastItems);
        }
        if (!todayItems.isEmpty()) {
            list.add(new TaskUI$Title(R.string.today, ListUtils.getAttrColor(context, R.attr.todayColor)));
            list.addAll(todayItems);
        }
        if (!otherItems.isEmpty()) {
            list.add(new TaskUI$Title(R.string.other, ListUtils.getAttrColor(context, R.attr.textColor)));
            list.addAll(otherItems);
        }
        if (!noDateItems.isEmpty()) {
            list.add(new TaskUI$Title(R.string.no_date, ListUtils.getAttrColor(context, R.attr.textColor)));
            list.addAll(noDateItems);
        }
        // The completed-tasks row is added only when some group produced rows, so with no matching
        // tasks the result is an empty list.
        if (ListUtils.isNotEmpty(list)) {
            list.add(new CompleteTaskItem());
        }
        return list;
    }

}

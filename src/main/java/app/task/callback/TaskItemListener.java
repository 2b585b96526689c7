package app.task.callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.zalnotec.todolist.tasks.data.ui.TaskUI$Task;
import com.zalnotec.todolist.tasks.ui.dialog.PickDateDialog;
import com.zalnotec.todolist.tasks.ui.main.complete.CompleteTaskActivity;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;
import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

import calendar.StackTraceConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import taskitems.CompleteTaskItem;
import listeners.TaskActionListener;
import todo.model.RepeatSettings;
import todo.model.Tag;
import todo.model.Todo;
import todo.model.TodoBundle;

import java.util.Calendar;

/**
 * Row actions for the task list. Every position indexes fragment.adapter.c0.
 */
public class TaskItemListener implements TaskActionListener {

    public final TaskFragment fragment;

    public TaskItemListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwipeOpened(SwipeLayout layout, int position) {
        TaskFragment.showDeleteConfirm(fragment, position);
        // The confirm dialog is requested before the swipe layout is changed.
        layout.b(true, true);
    }

    @Override
    public void onSwipeDelete(int position) {
        // The task must be read before Y(position) removes the row. After removal, the same index
        // points at the next item.
        TaskUI$Task task = (TaskUI$Task) y7.m_2.N(fragment.adapter.c0, position);
        TaskViewModel viewModel = fragment.viewModel;
        TodoBundle bundle = task.task;
        // Errors go to CompleteErrorConsumer only. The row removed below is not put back on
        // failure.
        Disposable disposable = viewModel.repository.completeTask(bundle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiActionCallback(viewModel), StackTraceConsumer.INSTANCE);
        viewModel.getDisposables().add(disposable);
        // The row leaves the adapter at once, before the repository result arrives.
        fragment.adapter.Y(position);
    }

    @Override
    public void onSwipeEdit(int position) {
        TaskUI$Task task = (TaskUI$Task) y7.m_2.N(fragment.adapter.c0, position);
        Todo repeatData = task.task.getContent();
        RepeatSettings repeatSettings = repeatData.getRepeatData();
        // A task with no repeat data starts from default settings.
        if (repeatSettings == null) {
            repeatSettings = RepeatSettings.newDefault();
        }
        // A time of 0 or less means no date, so the date flag is left as the settings hold it.
        if (repeatData.getTime() > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(repeatData.getTime());
            repeatSettings.setCalendar(calendar);
            repeatSettings.setSetDate(true);
        }

        long remind = repeatSettings.getReminderTime();
        Calendar cals = Calendar.getInstance();
        // With no reminder time, the time calendar starts at the current moment.
        if (remind > 0) {
            cals.setTimeInMillis(repeatSettings.getReminderTime());
        }
        repeatSettings.setTimeCalendar(cals);

        PickDateDialog dialog = new PickDateDialog();
        dialog.putArgument("keyRepeat", repeatSettings);
        dialog.putArgument("callback", new PickDateListener(fragment, repeatData, task));
        dialog.show(fragment.getChildFragmentManager());
    }

    @Override
    public boolean g(t5.c_2<?> adapter, View v, int position) {
        y5.a_2<?> item = (y5.a_2<?>) y7.m_2.N(fragment.adapter.c0, position);
        if (item instanceof TaskUI$Task) {
            TaskUI$Task task = (TaskUI$Task) item;
            DetailTaskActivity.start(fragment.requireContext(), task.task);
        } else if (item instanceof CompleteTaskItem) {
            Context context = fragment.requireContext();
            Tag tagItem = fragment.viewModel.selectedTag.getValue();
            Intent intent = new Intent(context, CompleteTaskActivity.class);
            // The extra holds whatever tag is selected at the moment of the click.
            intent.putExtra("data", tagItem);
            context.startActivity(intent);
        }
        return false;
    }
}

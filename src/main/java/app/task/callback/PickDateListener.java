package app.task.callback;

import android.content.Context;

import com.zalnotec.todolist.tasks.data.ui.TaskUI$Task;
import com.zalnotec.todolist.tasks.ui.dialog.PickDateDialog;
import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

import calendar.StackTraceConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.sync.SyncOutcomeConsumer;
import todo.model.RepeatSettings;
import todo.model.Todo;
import todo.model.TodoBundle;

public final class PickDateListener implements PickDateDialog.ReminderCallback {
    public final TaskFragment fragment;
    public final Todo todo;
    public final TaskUI$Task task;

    public PickDateListener(TaskFragment fragment, Todo todo, TaskUI$Task task) {
        this.fragment = fragment;
        this.todo = todo;
        this.task = task;
    }

    @Override // com.zalnotec.todolist.tasks.ui.dialog.PickDateDialog.ReminderCallback
    public final void onReminderSet(RepeatSettings repeatSettings) {
        // The time is overwritten only when a date was set; otherwise the stored time stays as it
        // was.
        if (repeatSettings.isSetDate()) {
            todo.setTime(repeatSettings.getCalendar().getTimeInMillis());
        }
        todo.setSetTime(repeatSettings.isSetTime());
        // Repeat data is stored only for a positive reminder time, so a zero reminder leaves any
        // earlier repeat data in place.
        if (repeatSettings.getReminderTime() > 0L) {
            todo.setRepeatData(repeatSettings);
        }
        TaskViewModel viewModel = fragment.viewModel;
        Context context = fragment.requireContext();
        TodoBundle bundle = task.task;
        Disposable disposable = viewModel.repository.scheduleReminder(bundle, true)
                .andThen(viewModel.loadTaskRows(context, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SyncOutcomeConsumer(viewModel), StackTraceConsumer.INSTANCE);
        viewModel.getDisposables().add(disposable);
    }
}

package app.todo.work;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.settings.SettingActivity;
import com.google.android.gms.tasks.OnFailureListener;

import core.AppContext;
import app.reminder.ReminderManager;
import app.reminder.WidgetRefresher;
import app.sync.SyncManager;
import app.task.callback.TaskViewModel;
import io.reactivex.functions.Action;
import todo.model.TodoBundle;
import toast.Toasts;

/**
 * Shared callback; the constructor used sets {@code kind}, which picks the work done.
 */
public final class FailureHandler implements Action, OnFailureListener {
    /**
     * Kind decides which interface method may be called. Each method casts the receiver to its own
     * type.
     */
    public final int kind;
    public final Object receiver;

    public FailureHandler(SettingActivity activity) {
        kind = 2;
        receiver = activity;
    }

    public FailureHandler(TaskViewModel viewModel) {
        kind = 1;
        receiver = viewModel;
    }

    public FailureHandler(TodoBundle todoBundle) {
        kind = 0;
        receiver = todoBundle;
    }

    /**
     * Only valid for kind 2. Any other receiver fails the cast. The exception itself is not shown;
     * the user sees only a generic error toast.
     */
    @Override
    public void onFailure(Exception exception) {
        SettingActivity settingActivity = (SettingActivity) this.receiver;
        int defaultValue = SettingActivity.DEFAULT_VALUE;
        Toasts.show(settingActivity, settingActivity.getString(R.string.error));
    }

    @Override
    public void run() {
        // Kinds 0 and 1 are handled explicitly.
        switch (this.kind) {
            case 0:
                TodoBundle todoBundle = (TodoBundle) this.receiver;
                // Kind 0 runs after deleteTask completes: the deleted task's reminder is
                // cancelled below.
                SyncManager.syncIfAutoEnabled();
                WidgetRefresher.refresh(AppContext.context);
                ReminderManager.cancelReminder(todoBundle.getContent().getId());
                return;
            case 1:
                ((TaskViewModel) this.receiver).saved.send(Boolean.FALSE);
                return;
        }
    }
}

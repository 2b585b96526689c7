/*
 * Packs six callbacks into one class, picked by the constructor: the follow-up after a task is
 * saved or updated, success handling for the task list and calendar view models, a loading-state
 * flag, an error toast on the mine screen and dismissal of a settings sync dialog. Each entry
 * point (run, onFailure, onReady) casts receiver to the type of the constructor it expects, so
 * callers must pair an entry point with the matching constructor.
 */
package app.todo.work;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.main.feature.mine.MineFragment;
import com.zalnotec.todolist.tasks.ui.settings.SettingActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

import bus.EventBus;
import core.AppContext;
import events.TaskSavedEvent;
import app.reminder.ReminderManager;
import app.reminder.WidgetRefresher;
import app.sync.DriveBackupManager;
import app.sync.SyncManager;
import app.ui.callbacks.TaskListViewModel;
import io.reactivex.functions.Action;
import todo.model.TodoBundle;
import calendar.CalendarViewModel;
import ui.state.LoadingState;
import toast.Toasts;

/**
 * Shared callback; the constructor used sets {@code kind}, which picks the work done.
 */
public final class FlowAction implements Action, OnFailureListener, DriveBackupManager.DriveReadyListener {
    public final int kind;
    public final Object receiver;

    public FlowAction(MineFragment fragment) {
        kind = 3;
        receiver = fragment;
    }

    public FlowAction(SettingActivity activity) {
        kind = 4;
        receiver = activity;
    }

    public FlowAction(TaskListViewModel viewModel) {
        kind = 1;
        receiver = viewModel;
    }

    public FlowAction(CalendarViewModel viewModel) {
        kind = 2;
        receiver = viewModel;
    }

    public FlowAction(LoadingState state) {
        kind = 5;
        receiver = state;
    }

    public FlowAction(TodoBundle todoBundle) {
        kind = 0;
        receiver = todoBundle;
    }

    /**
     * Meant for the SettingActivity constructor (kind 4). It closes the sync progress dialog once
     * the Drive backup manager reports ready, using the state-loss-tolerant dismiss.
     */
    @Override
    public void onReady() {
        ((SettingActivity) this.receiver).syncProgressDialog.dismissAllowingStateLoss();
    }

    /**
     * Meant for the MineFragment constructor (kind 3). The toast uses requireContext, so the
     * fragment must still be attached.
     */
    @Override
    public void onFailure(Exception exception) {
        MineFragment mineFragment = (MineFragment) this.receiver;
        Toasts.show(mineFragment.requireContext(), mineFragment.getString(R.string.error));
    }

    @Override
    public void run() {
        switch (this.kind) {
            // Runs after saveTask or updateTask finishes writing. Unlike the delete and complete
            // follow-ups, which cancel the reminder, this one schedules the reminder from the
            // saved bundle.
            case 0:
                TodoBundle todoBundle = (TodoBundle) this.receiver;
                SyncManager.syncIfAutoEnabled();
                WidgetRefresher.refresh(AppContext.context);
                ReminderManager.scheduleReminder(todoBundle);
                return;
            // The success message goes out first, then a TaskSavedEvent so other screens reload.
            case 1:
                ((TaskListViewModel) this.receiver).messages.send(R.string.success);
                EventBus.post(new TaskSavedEvent());
                return;
            case 2:
                CalendarViewModel calendarViewModel = (CalendarViewModel) this.receiver;
                calendarViewModel.message.send(R.string.success);
                calendarViewModel.postRefreshEvents();
                return;
            // Written for kind 5, the LoadingState constructor, which marks loading finished.
            default:
                ((LoadingState) this.receiver).loaded = true;
                return;
        }
    }
}

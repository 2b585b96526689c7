/*
 * Dispatches on kind to handle the results of several Rx pipelines. Kind 0 receives startSync's
 * Long result: it stores the sync time, resets reminders and calls the listener. Kinds 1 to 3 feed
 * view models with a save error, chart data or a loaded task list.
 */
package app.sync;

import android.util.Log;

import com.zalnotec.todolist.tasks.R;

import app.model.TaskStatus;
import app.reminder.ReminderManager;
import app.task.callback.TaskViewModel;
import app.ui.callbacks.CallbackAdapter;
import io.reactivex.functions.Consumer;
import prefs.PreferenceHelper;
import ui.detail.DetailTaskViewModel;
import mine.MineViewModel;
import chart.ChartData;

import java.util.List;

/**
 * kind picks both the target type and what obj holds. Kinds 0 to 3 match the constructors.
 */
public final class SyncOutcomeConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public SyncOutcomeConsumer(SyncManager.SyncListener syncListener) {
        this.kind = 0;
        this.target = syncListener;
    }

    public SyncOutcomeConsumer(DetailTaskViewModel detailTaskViewModel) {
        this.kind = 1;
        this.target = detailTaskViewModel;
    }

    public SyncOutcomeConsumer(MineViewModel mineViewModel) {
        this.kind = 2;
        this.target = mineViewModel;
    }

    public SyncOutcomeConsumer(TaskViewModel taskViewModel) {
        this.kind = 3;
        this.target = taskViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        if (this.kind == 0) {
            SyncManager.SyncListener syncListener = (SyncManager.SyncListener) this.target;
            Long syncTime = (Long) obj;
            String message;
            // -1 is SyncTask's marker for an early exit or a failed upload; any other value is the
            // time written into the remote config.
            if (syncTime.longValue() != -1) {
                // Recorded only on success: the time written into the remote config, which SyncTask
                // compares with this value.
                PreferenceHelper.put("prefLastSync", syncTime.longValue());
                message = " Success";
            } else {
                message = " Error";
            }
            Log.e("Sync..........", message);
            // Reminders are reset only after a sync that returned a time and was started with a
            // listener; syncIfAutoEnabled passes null, so its syncs skip this.
            if (syncTime.longValue() != -1 && syncListener != null) {
                ReminderManager.resetAllReminders();
            }
            // This path passes true whether syncTime is a time or -1; only a thrown error, handled
            // by SyncEventConsumer, passes false.
            if (syncListener != null) {
                ((CallbackAdapter) syncListener).handleSaveResult(true);
            }
        } else if (this.kind == 1) {
            DetailTaskViewModel detailTaskViewModel = (DetailTaskViewModel) this.target;
            // Kind 1 receives a Throwable and signals that the detail view's save did not happen.
            Throwable th = (Throwable) obj;
            detailTaskViewModel.savedSignal.send(Boolean.FALSE);
            th.printStackTrace();
        } else if (this.kind == 2) {
            MineViewModel mineViewModel = (MineViewModel) this.target;
            mineViewModel.chartData.postValue((ChartData) obj);
            // Chart data is posted before the status changes to PENDING.
            mineViewModel.updateStatus(TaskStatus.PENDING);
        } else if (this.kind == 3) {
            TaskViewModel taskViewModel = (TaskViewModel) this.target;
            List list = (List) obj;
            // postValue delivers the list on the main thread, then a success message resource is
            // sent.
            taskViewModel.tasks.postValue(list);
            taskViewModel.messageRes.send(R.string.success);
        }
    }
}

package app.todo.work;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import app.core.AppContext;
import app.reminder.ReminderManager;
import app.reminder.WidgetRefresher;
import app.sync.SyncManager;
import rx.functions.RxAction;
import rx.functions.RxFunction;
import todo.model.TodoBundle;
import ui.detail.DetailTaskViewModel;

/**
 * Shared callback; the constructor used sets {@code kind}, which picks the work done.
 */
public final class CampaignAction implements RxAction, SynchronizationGuard.CriticalSection, RxFunction {
    /**
     * Kind decides which interface method may be called. Each method casts the receiver to its own
     * type.
     */
    public final int kind;
    public final Object receiver;

    public CampaignAction(Uploader uploader) {
        kind = 2;
        receiver = uploader;
    }

    public CampaignAction(InAppMessageStreamManager manager) {
        kind = 3;
        receiver = manager;
    }

    public CampaignAction(DetailTaskViewModel viewModel) {
        kind = 1;
        receiver = viewModel;
    }

    public CampaignAction(TodoBundle todoBundle) {
        kind = 0;
        receiver = todoBundle;
    }

    /**
     * Only valid for kind 3, the InAppMessageStreamManager receiver.
     */
    @Override
    public Object apply(Object input) {
        return InAppMessageStreamManager.A((InAppMessageStreamManager) this.receiver, (CampaignProto.ThickContent) input);
    }

    /**
     * Only valid for kind 2, the Uploader receiver.
     */
    @Override
    public Object execute() {
        return Uploader.i((Uploader) this.receiver);
    }

    @Override
    public void run() {
        // The default branch assumes kind 1. Kinds 2 and 3 must not reach run().
        switch (this.kind) {
            case 0:
                TodoBundle todoBundle = (TodoBundle) this.receiver;
                // Kind 0 runs after updateTask completes: it syncs, refreshes the widget, then
                // cancels the reminder for the task's id.
                SyncManager.syncIfAutoEnabled();
                WidgetRefresher.refresh(AppContext.context);
                ReminderManager.cancelReminder(todoBundle.getContent().getId());
                return;
            default:
                ((DetailTaskViewModel) this.receiver).refreshSignal.l();
                return;
        }
    }
}

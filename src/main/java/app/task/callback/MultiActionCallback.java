package app.task.callback;

import com.zalnotec.todolist.tasks.R;
import com.google.android.datatransport.Transport;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;

import app.list.ListViewModel;
import app.message.UiMessage;

/**
 * One class serving four callback roles, selected by type: 0 TaskViewModel, 1 ListViewModel, 2
 * TaskCompletionSource, 3 Transport. Each method casts target to the type it expects.
 */
public final class MultiActionCallback implements b7.a_2, Continuation, MetricsLoggerClient.EngagementMetricsLoggerInterface {
    public final int type;
    public final Object target;

    public MultiActionCallback(ListViewModel listViewModel) {
        this.type = 1;
        this.target = listViewModel;
    }

    public MultiActionCallback(TaskViewModel taskViewModel) {
        this.type = 0;
        this.target = taskViewModel;
    }

    public MultiActionCallback(Transport transport) {
        this.type = 3;
        this.target = transport;
    }

    public MultiActionCallback(TaskCompletionSource taskCompletionSource) {
        this.type = 2;
        this.target = taskCompletionSource;
    }

    /**
     * Expects the Transport constructor (type 3).
     */
    public void logEvent(byte[] bArr) {
        TransportClientModule.b((Transport) this.target, bArr);
    }

    /**
     * Expects type 0 or 1. Every other type falls to the ListViewModel cast.
     */
    public void run() {
        switch (this.type) {
            case 0:
                ((TaskViewModel) this.target).messageRes.m(Integer.valueOf(R.string.success));
                return;
            default:
                ListViewModel listViewModel = (ListViewModel) this.target;
                listViewModel.message.m(UiMessage.of(R.string.success));
                // Marks the list as modified after the success message is posted.
                listViewModel.changed = true;
                return;
        }
    }

    /**
     * Expects the TaskCompletionSource constructor (type 2).
     */
    public Object then(Task task) {
        return Utils.b((TaskCompletionSource) this.target, task);
    }
}

package app.todo.work;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.settings.SettingActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import app.core.AppContext;
import app.reminder.ReminderManager;
import app.reminder.WidgetRefresher;
import app.sync.SyncManager;
import app.task.callback.TaskViewModel;
import rx.functions.RxAction;
import todo.model.TodoBundle;
import ui.util.Toasts;

/**
 * Shared callback; the constructor used sets {@code kind}, which picks the work done.
 */
public final class FailureHandler implements RxAction, OnFailureListener, Deferred.DeferredHandler {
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

    public FailureHandler(CrashlyticsNativeComponentDeferredProxy proxy) {
        kind = 3;
        receiver = proxy;
    }

    public FailureHandler(AndroidAuthTokenProvider tokenProvider) {
        kind = 4;
        receiver = tokenProvider;
    }

    public FailureHandler(DisplayCallbacksImpl callbacks) {
        kind = 5;
        receiver = callbacks;
    }

    public FailureHandler(TaskViewModel viewModel) {
        kind = 1;
        receiver = viewModel;
    }

    public FailureHandler(TodoBundle todoBundle) {
        kind = 0;
        receiver = todoBundle;
    }

    @Override
    public void handle(Provider provider) {
        // Kind 3 goes to the Crashlytics proxy. The default branch assumes kind 4.
        switch (this.kind) {
            case 3:
                CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.receiver, provider);
                return;
            default:
                AndroidAuthTokenProvider.a((AndroidAuthTokenProvider) this.receiver, provider);
                return;
        }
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
        // Kinds 0 and 1 are handled explicitly. The default branch assumes kind 5.
        switch (this.kind) {
            case 0:
                TodoBundle todoBundle = (TodoBundle) this.receiver;
                // Kind 0 runs after saveTask completes. At that point the insert has already
                // written the task id that is cancelled below.
                SyncManager.syncIfAutoEnabled();
                WidgetRefresher.refresh(AppContext.context);
                ReminderManager.cancelReminder(todoBundle.getContent().getId());
                return;
            case 1:
                ((TaskViewModel) this.receiver).saved.m(Boolean.FALSE);
                return;
            default:
                DisplayCallbacksImpl.h((DisplayCallbacksImpl) this.receiver);
                return;
        }
    }
}

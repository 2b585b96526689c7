package app.task;

import com.zalnotec.todolist.tasks.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Each constructor fixes kind and target, and each method casts target back to one constructor's
 * type.
 */
public final class TaskAction implements o.a_2, b7.a_2, Deferred.DeferredHandler, OnSuccessListener {
    public final int kind;
    public final Object target;

    public TaskAction(app.task.callback.TaskViewModel taskViewModel) {
        this.kind = 1;
        this.target = taskViewModel;
    }

    public TaskAction(AnalyticsDeferredProxy analyticsDeferredProxy) {
        this.kind = 2;
        this.target = analyticsDeferredProxy;
    }

    public TaskAction(TokenProvider.GetTokenCompletionListener getTokenCompletionListener) {
        this.kind = 3;
        this.target = getTokenCompletionListener;
    }

    public TaskAction(w6.j_2 emitter) {
        this.kind = 4;
        this.target = emitter;
    }

    public TaskAction(Task task) {
        this.kind = 5;
        this.target = task;
    }

    public final Object apply(Object obj) {
        String str = (String) this.target;
        ((l1.a_2) obj).q(str);
        return null;
    }

    /**
     * For kind 2, the AnalyticsDeferredProxy instance.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        AnalyticsDeferredProxy.a((AnalyticsDeferredProxy) this.target, provider);
    }

    /**
     * Kind 3 passes the auth token result to the stored listener. Every other kind takes the
     * default branch, which expects the kind 4 emitter and forwards obj to it.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 3:
                AndroidAuthTokenProvider.b((TokenProvider.GetTokenCompletionListener) this.target, (GetTokenResult) obj);
                return;
            default:
                InAppMessageStreamManager.G((w6.j_2) this.target, obj);
                return;
        }
    }

    /**
     * For kind 1: posts the success message resource to the view model.
     */
    public final void run() {
        ((app.task.callback.TaskViewModel) this.target).messageRes.m(R.string.success);
    }
}

package app.task.callback;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;

import java.util.List;

import app.list.ListViewModel;

/**
 * One consumer for four targets, chosen by type. The accepted value must match the target: a List
 * for 0 and 1, any result for 2, and a Throwable for 3.
 */
public final class ListResultConsumer implements b7.b_2 {
    public final int type;
    public final Object target;

    public ListResultConsumer(ListViewModel listViewModel) {
        this.type = 1;
        this.target = listViewModel;
    }

    public ListResultConsumer(TaskViewModel taskViewModel) {
        this.type = 0;
        this.target = taskViewModel;
    }

    public ListResultConsumer(RateLimiterClient rateLimiterClient) {
        this.type = 3;
        this.target = rateLimiterClient;
    }

    public ListResultConsumer(TaskCompletionSource taskCompletionSource) {
        this.type = 2;
        this.target = taskCompletionSource;
    }

    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((TaskViewModel) this.target).tasks.i((List) obj);
                return;
            case 1:
                ((ListViewModel) this.target).items.i((List) obj);
                return;
            case 2:
                ((TaskCompletionSource) this.target).setResult(obj);
                return;
            default:
                // Any type other than 0, 1 or 2 lands here and casts the value to Throwable.
                RateLimiterClient.f((RateLimiterClient) this.target, (Throwable) obj);
                return;
        }
    }

}

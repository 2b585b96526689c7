package app.todo.work;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import app.sync.SyncManager;
import rx.functions.RxAction;
import rx.functions.RxPredicate;

/**
 * test() and run() do not depend on which instance is used, so both behave the same.
 */
public final class FlagAction implements RxAction, RxPredicate {
    public static final FlagAction ZERO_KIND = new FlagAction(0);
    public static final FlagAction ONE_KIND = new FlagAction(1);

    public FlagAction(int kind) {}

    @Override
    public boolean test(Object input) {
        return InAppMessageStreamManager.D((Boolean) input);
    }

    @Override
    public void run() {
        SyncManager.syncIfAutoEnabled();
    }
}

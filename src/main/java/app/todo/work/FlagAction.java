package app.todo.work;

import app.sync.SyncManager;
import io.reactivex.functions.Action;

/**
 * run() does not depend on which instance is used, so both behave the same.
 */
public final class FlagAction implements Action {
    public static final FlagAction ZERO_KIND = new FlagAction(0);
    public static final FlagAction ONE_KIND = new FlagAction(1);

    public FlagAction(int kind) {}

    @Override
    public void run() {
        SyncManager.syncIfAutoEnabled();
    }
}

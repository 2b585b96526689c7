// Stand-in for WorkManager's Trackers (WorkManager is not served): the one set of constraint trackers of
// the app, made on first use.
package trackers;

import android.content.Context;

import executor.TaskExecutor;

public final class ConstraintTrackers {
    private static ConstraintTrackers instance;

    public final NetworkStateTracker networkStateTracker;

    private ConstraintTrackers(Context context) {
        networkStateTracker = new NetworkStateTracker(context.getApplicationContext());
    }

    public static synchronized ConstraintTrackers getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new ConstraintTrackers(context);
        }
        return instance;
    }
}

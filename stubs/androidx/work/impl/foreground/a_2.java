// Stand-in for WorkManager's SystemForegroundDispatcher under its obfuscated name (WorkManager is not
// served): g = lock, k = tracked work specs by id, l = tracked work specs, m = constraints tracker.
package androidx.work.impl.foreground;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import constraints.WorkConstraintsTracker;
import workspec.WorkSpecEntry;

public class a_2 {
    public final Object g = new Object();
    public final Map<String, WorkSpecEntry> k = new HashMap<>();
    public final Set<WorkSpecEntry> l = new LinkedHashSet<>();
    public final WorkConstraintsTracker m;

    public a_2(WorkConstraintsTracker constraintsTracker) {
        this.m = constraintsTracker;
    }
}

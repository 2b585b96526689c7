// Stand-in for WorkManager's WorkSpec under the name the foreground dispatcher copy uses (WorkManager
// is not served); it is model.WorkSpec.
package workspec;

import model.WorkSpec;

public class WorkSpecEntry extends WorkSpec {
    public WorkSpecEntry(String id) {
        super(id);
    }

    public boolean hasConstraints() {
        return constraints.mRequiredNetworkType != null;
    }
}

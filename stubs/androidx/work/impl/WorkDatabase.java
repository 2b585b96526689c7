// Stand-in for WorkManager's WorkDatabase (WorkManager is not served): s() = workSpecDao().
package androidx.work.impl;

import workspec.WorkSpecEntryDao;
import workspec.WorkSpecEntryDaoImpl;

public class WorkDatabase {
    private final WorkSpecEntryDaoImpl workSpecDao = new WorkSpecEntryDaoImpl();

    public WorkSpecEntryDao s() {
        return workSpecDao;
    }
}

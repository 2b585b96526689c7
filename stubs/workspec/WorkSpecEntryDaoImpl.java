// Stand-in for WorkManager's WorkSpecDao implementation (WorkManager is not served): the work specs by
// id, kept in memory.
package workspec;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WorkSpecEntryDaoImpl implements WorkSpecEntryDao {
    public final Map<String, WorkSpecEntry> entries = new ConcurrentHashMap<>();

    /** Null when no spec has the id. */
    public WorkSpecEntry getEntry(String id) {
        return entries.get(id);
    }
}

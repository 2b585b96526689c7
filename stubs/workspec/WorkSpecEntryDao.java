// Stand-in for WorkManager's WorkSpecDao (WorkManager is not served); WorkSpecEntryDaoImpl is the one
// implementation.
package workspec;

public interface WorkSpecEntryDao {
}

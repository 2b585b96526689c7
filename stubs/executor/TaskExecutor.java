// Stand-in for WorkManager's TaskExecutor (WorkManager is not served): the executor WorkManager runs its
// work on; these stand-ins run callbacks on the thread that reports the change and call none of it.
package executor;

public interface TaskExecutor {
}

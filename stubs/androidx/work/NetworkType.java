// Stand-in for WorkManager's NetworkType (WorkManager is not served): the network a piece of work needs.
package androidx.work;

public enum NetworkType {
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}

// Stand-in for WorkManager's Constraints (WorkManager is not served): only the required network type,
// null when the work needs no network.
package androidx.work;

public class Constraints {
    public NetworkType mRequiredNetworkType;
}

// Stand-in for WorkManager's ConstraintTracker listener (WorkManager is not served): told each new state.
package constraints;

public interface ConstraintChangeListener<T> {
    void onConstraintChanged(T newValue);
}

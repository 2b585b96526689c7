// Stand-in for WorkManager's ConstraintTracker (WorkManager is not served): a state that listeners
// follow; tracking starts with the first listener and stops after the last one is removed.
package trackers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import constraints.ConstraintChangeListener;
import logging.Logger;

public abstract class ConstraintTracker<T> {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    public final Object lock = new Object();
    public final Set<ConstraintChangeListener<T>> listeners = new LinkedHashSet<>();
    public T currentState;

    public abstract T getInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public void removeListener(ConstraintChangeListener<T> listener) {
        synchronized (lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    /** Stores the new state and tells every listener. */
    public void setState(T newState) {
        synchronized (lock) {
            currentState = newState;
            for (ConstraintChangeListener<T> listener : new ArrayList<>(listeners)) {
                listener.onConstraintChanged(newState);
            }
        }
    }
}

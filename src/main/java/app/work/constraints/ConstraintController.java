package app.work.constraints;

import model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import constraints.ConstraintChangeListener;
import constraints.WorkConstraintsCallback;
import constraints.WorkConstraintsTracker;
import trackers.ConstraintTracker;

/**
 * Keeps the ids of work specs that need this constraint, listens to the tracker while any exist,
 * and reports met or unmet ids to the callback.
 */
public abstract class ConstraintController<T> implements ConstraintChangeListener<T> {
    public ConstraintTracker<T> tracker;
    public ConstraintController.ConstraintListener callback;
    public T value;
    public final List<String> matchingIds = new ArrayList<>();

    public ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    /**
     * Collects the ids of the given {@link WorkSpec}s that this controller is relevant to and
     * registers with or unregisters from the tracker accordingly.
     *
     * @param list A list of {@link WorkSpec}s
     */
    public void replaceWorkSpecs(Iterable<WorkSpec> list) {
        // Each call fully replaces the previous set; an empty iterable leaves no ids and
        // unregisters below.
        matchingIds.clear();
        for (WorkSpec work : list) {
            if (hasConstraint(work)) {
                matchingIds.add(work.id);
            }
        }
        if (matchingIds.isEmpty()) {
            // No work spec needs this constraint, so stop listening to the tracker.
            tracker.removeListener(this);
        } else {
            // Register with the tracker; the first listener reads the initial state and starts tracking.
            ConstraintTracker<T> constraintTracker = tracker;
            // Adding and the first-listener check happen under the tracker's lock, so tracking
            // starts only once.
            synchronized (constraintTracker.lock) {
                // When add reports no change, the current state is not delivered again here.
                if (constraintTracker.listeners.add(this)) {
                    // Only the first listener reads the initial state and starts tracking; later
                    // listeners reuse currentState.
                    if (constraintTracker.listeners.size() == 1) {
                        constraintTracker.currentState = constraintTracker.getInitialState();
                        Logger.get().debug(ConstraintTracker.TAG,
                                String.format("%s: initial state = %s",
                                        constraintTracker.getClass().getSimpleName(),
                                        constraintTracker.currentState));
                        constraintTracker.startTracking();
                    }
                    // Stores the state and notifies, so the callback below sends a second report
                    // with the same value.
                    onConstraintChanged(constraintTracker.currentState);
                }
            }
        }
        // Runs on both branches; with no matching ids notifyMatches returns at once.
        notifyMatches(callback, value);
    }

    @Override
    public void onConstraintChanged(T value) {
        this.value = value;
        notifyMatches(callback, value);
    }

    /**
     * Does nothing without ids or a callback. The callback must be a WorkConstraintsTracker, or
     * the casts below throw ClassCastException.
     */
    public final void notifyMatches(ConstraintController.ConstraintListener callback, T value) {
        if (matchingIds.isEmpty() || callback == null) {
            return;
        }

        // A null state counts as constrained, so isConstrained never receives null.
        if (value == null || isConstrained(value)) {
            WorkConstraintsTracker constraintsTracker = (WorkConstraintsTracker) callback;
            synchronized (constraintsTracker.lock) {
                WorkConstraintsCallback constraintsCallback = constraintsTracker.callback;
                if (constraintsCallback != null) {
                    // Receives the live matchingIds list, which the next replaceWorkSpecs clears.
                    constraintsCallback.onAllConstraintsNotMet(matchingIds);
                }
            }
        } else {
            WorkConstraintsTracker constraintsTracker = (WorkConstraintsTracker) callback;
            synchronized (constraintsTracker.lock) {
                // Holds only ids whose constraints are all met across controllers; it may be empty
                // and is still delivered.
                ArrayList<String> metIds = new ArrayList<>();
                for (String id : matchingIds) {
                    if (constraintsTracker.areAllConstraintsMet(id)) {
                        Logger.get().debug(WorkConstraintsTracker.TAG,
                                String.format("Constraints met for %s", id));
                        metIds.add(id);
                    }
                }
                WorkConstraintsCallback constraintsCallback = constraintsTracker.callback;
                if (constraintsCallback != null) {
                    constraintsCallback.onAllConstraintsMet(metIds);
                }
            }
        }
    }

    /**
     * @param spec A {@link WorkSpec} to test against
     * @return {@code true} if spec is relevant to the controller
     */
    public abstract boolean hasConstraint(WorkSpec spec);

    /**
     * @param value The state from the tracker
     * @return {@code true} if the tracker indicates the current ConstraintController should be
     *     constrained.
     */
    public abstract boolean isConstrained(T value);


    /**
     * ConstraintListener used to communicate when constraints have been satisfied to those who want
     * to know about them.
     */
    public interface ConstraintListener {
    }
}

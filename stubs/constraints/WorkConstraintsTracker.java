// Stand-in for WorkManager's WorkConstraintsTracker (WorkManager is not served): hands the tracked work
// specs to its constraint controllers and reports to the callback; b(specs) = replace(specs).
package constraints;

import app.work.constraints.ConstraintController;
import logging.Logger;
import model.WorkSpec;

public class WorkConstraintsTracker implements ConstraintController.ConstraintListener {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public final Object lock = new Object();
    public final WorkConstraintsCallback callback;
    private final ConstraintController<?>[] controllers;

    public WorkConstraintsTracker(WorkConstraintsCallback callback, ConstraintController<?>... controllers) {
        this.callback = callback;
        this.controllers = controllers;
        for (ConstraintController<?> controller : controllers) {
            controller.callback = this;
        }
    }

    @SuppressWarnings("unchecked")
    public void b(Iterable<? extends WorkSpec> workSpecs) {
        synchronized (lock) {
            for (ConstraintController<?> controller : controllers) {
                controller.replaceWorkSpecs((Iterable<WorkSpec>) workSpecs);
            }
        }
    }

    /** False when a controller tracking the id has no state yet or an unmet one. */
    public boolean areAllConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController<?> controller : controllers) {
                if (controller.matchingIds.contains(workSpecId) && !isMet(controller)) {
                    return false;
                }
            }
            return true;
        }
    }

    private static <T> boolean isMet(ConstraintController<T> controller) {
        return controller.value != null && !controller.isConstrained(controller.value);
    }
}

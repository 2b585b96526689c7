// Stand-in for WorkManager's WorkConstraintsCallback (WorkManager is not served): told which work spec
// ids have all their constraints met, or not met.
package constraints;

import java.util.List;

public interface WorkConstraintsCallback {
    void onAllConstraintsMet(List<String> workSpecIds);

    void onAllConstraintsNotMet(List<String> workSpecIds);
}

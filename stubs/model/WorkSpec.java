// Stand-in for WorkManager's WorkSpec (WorkManager is not served): a piece of work's id and constraints.
package model;

import androidx.work.Constraints;

public class WorkSpec {
    public final String id;
    public final Constraints constraints = new Constraints();

    public WorkSpec(String id) {
        this.id = id;
    }
}

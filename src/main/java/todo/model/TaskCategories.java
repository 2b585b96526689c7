/*
 * Groups task bundles into four lists named pending, upcoming, complete and noDueDate. The
 * constructor stores the caller's list references without copying or checking them, and the public
 * fields can be replaced or changed directly.
 */
package todo.model;

import java.util.List;

public class TaskCategories {

    public List<TodoBundle> pending;
    public List<TodoBundle> upcoming;
    public List<TodoBundle> complete;
    public List<TodoBundle> noDueDate;

    public TaskCategories(List<TodoBundle> pending, List<TodoBundle> upcoming, List<TodoBundle> complete, List<TodoBundle> noDueDate) {
        this.pending = pending;
        this.upcoming = upcoming;
        this.complete = complete;
        this.noDueDate = noDueDate;
    }

    public List<TodoBundle> getComplete() {
        return complete;
    }

    public List<TodoBundle> getNoDueDate() {
        return noDueDate;
    }

    public List<TodoBundle> getPending() {
        return pending;
    }

    public List<TodoBundle> getUpcoming() {
        return upcoming;
    }
}

/*
 * Wraps either a SQL string or a view model as a Function or an Action. The kind field is set by
 * each constructor but is read by neither method. Which method works therefore depends on the
 * constructor used.
 */
package app.task;

import com.zalnotec.todolist.tasks.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class TaskAction implements androidx.arch.core.util.Function, io.reactivex.functions.Action {
    public final int kind;
    public final Object target;

    public TaskAction(String sql) {
        this.kind = 0;
        this.target = sql;
    }

    public TaskAction(app.task.callback.TaskViewModel taskViewModel) {
        this.kind = 1;
        this.target = taskViewModel;
    }

    public TaskAction(Task task) {
        this.kind = 5;
        this.target = task;
    }

    /**
     * Valid only for the String constructor; with another target the cast throws a
     * ClassCastException.
     */
    public final Object apply(Object obj) {
        String str = (String) this.target;
        ((l1.a_2) obj).q(str);
        return null;
    }

    /**
     * Valid only for the TaskViewModel constructor; it sends the success string resource on
     * messageRes.
     */
    public final void run() {
        ((app.task.callback.TaskViewModel) this.target).messageRes.send(R.string.success);
    }
}

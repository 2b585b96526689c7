package app.task;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import todo.model.TodoBundle;

public final class PipelineStep implements androidx.arch.core.util.Function, io.reactivex.functions.Action, io.reactivex.functions.Function {
    public static final PipelineStep RESET_STEP = new PipelineStep(0);
    public static final PipelineStep DATES_STEP = new PipelineStep(1);
    public static final PipelineStep SAVED_EVENT_STEP = new PipelineStep(2);

    public final int kind;

    public PipelineStep(int i) {
        this.kind = i;
    }

    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return null;
            default:
                // Any kind except 0 reaches this branch, so DATES_STEP and SAVED_EVENT_STEP both
                // convert the list.
                List list = (List) obj;
                HashSet hashSet = new HashSet();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    TodoBundle todoBundle = (TodoBundle) it.next();
                    Calendar calendar = util.DateFormatter.toCalendar(todoBundle.getContent().getTime());
                    // Bundles whose time gives no Calendar are skipped rather than added as null.
                    if (calendar != null) {
                        // The HashSet drops equal Date values, so two bundles with the same time
                        // give one entry. The resulting list has no set order.
                        hashSet.add(calendar.getTime());
                    }
                }
                return new ArrayList(hashSet);
        }
    }

    @Override
    public final void run() {
        // Ignores kind; each instance posts a new TaskSavedEvent.
        bus.EventBus.post(new events.TaskSavedEvent());
    }
}

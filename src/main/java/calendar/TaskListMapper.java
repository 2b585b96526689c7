/*
 * Converts a list of stored tasks into calendar task items, one per element, keeping their order.
 * TaskPairLoader applies it to the first range's query result.
 */
package calendar;

import com.zalnotec.todolist.tasks.data.ui.CalendarUI$Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import todo.model.TodoBundle;

public final class TaskListMapper implements io.reactivex.functions.Function {
    public static final TaskListMapper FUNCTION_INSTANCE = new TaskListMapper(0);

    // the argument only tells the shared instances apart
    public TaskListMapper(int i) {
    }

    @Override // b7.d_2
    public final Object apply(Object obj) {
        List list = (List) obj;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(new CalendarUI$Task((TodoBundle) it.next()));
        }
        return arrayList;
    }
}

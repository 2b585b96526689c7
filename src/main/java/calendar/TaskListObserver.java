/*
 * Reacts to a LiveData change for either the calendar or the task screen. The calendar case drops
 * the value and reloads the selected day, while the task case hands the new list to the
 * TaskFragment adapter's d0 with false.
 */
package calendar;

import androidx.lifecycle.Observer;

import com.zalnotec.todolist.tasks.ui.main.feature.calendar.CalendarFragment;
import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

import java.util.List;

public final class TaskListObserver implements Observer {
    public final int kind;
    public final Object target;

    public TaskListObserver(CalendarFragment calendarFragment) {
        this.kind = 0;
        this.target = calendarFragment;
    }

    public TaskListObserver(TaskFragment taskFragment) {
        this.kind = 1;
        this.target = taskFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CalendarFragment calendarFragment = (CalendarFragment) this.target;
                calendarFragment.loadSelectedDay();
                return;
            default:
                TaskFragment taskFragment = (TaskFragment) this.target;
                // The value must be a List; anything else fails the cast.
                taskFragment.adapter.d0((List) obj, false);
                return;
        }
    }
}

package common;

import androidx.lifecycle.Observer;

import com.zalnotec.todolist.tasks.ui.main.complete.CompleteTaskActivity;
import com.zalnotec.todolist.tasks.ui.main.feature.calendar.CalendarFragment;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;

import java.util.Date;
import java.util.List;

import todo.model.TodoBundle;

/**
 * Shows the state of one of three screens: the rows of the completed-task list, the days of the
 * shown month that have tasks, or the task open in the detail screen.
 */
public final class StateObserver implements Observer<Object> {

    public final int type;

    public final Object target;

    public StateObserver(CompleteTaskActivity activity) {
        this.type = 0;
        this.target = activity;
    }

    public StateObserver(CalendarFragment fragment) {
        this.type = 1;
        this.target = fragment;
    }

    public StateObserver(DetailTaskActivity activity) {
        this.type = 2;
        this.target = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch (type) {
            case 0: {
                CompleteTaskActivity activity = (CompleteTaskActivity) target;
                activity.adapter.d0((List) value, false);
                break;
            }
            case 1: {
                // The marks follow the month's dates: days without tasks lose theirs.
                CalendarFragment fragment = (CalendarFragment) target;
                fragment.calendarView.clearMarkedDays();
                for (Date date : (List<Date>) value) {
                    fragment.calendarView.markDay(date);
                }
                break;
            }
            default: {
                DetailTaskActivity activity = (DetailTaskActivity) target;
                activity.updateChips((TodoBundle) value);
                break;
            }
        }
    }
}

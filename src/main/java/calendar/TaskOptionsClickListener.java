/*
 * Opens the options dialog for the calendar task at the given position. It passes the task's
 * crossed state as isCompleted, and a TaskOptionsCallback bound to the same task and position as
 * callback.
 */
package calendar;

import com.zalnotec.todolist.tasks.data.ui.CalendarUI$Task;
import com.zalnotec.todolist.tasks.ui.dialog.MoreFeatureTaskDialog;
import com.zalnotec.todolist.tasks.ui.main.feature.calendar.CalendarFragment;

import base.BaseDialog;

public final class TaskOptionsClickListener implements a6.e_2 {
    public final CalendarFragment fragment;

    public TaskOptionsClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override // a6.e_2
    public final void a(t5.c_2 adapter, int i) {
        CalendarFragment calendarFragment = this.fragment;
        // The value N returns for the position must be a non-null task, because its content is
        // read right away.
        CalendarUI$Task task = (CalendarUI$Task) y7.m_2.N(calendarFragment.adapter.c0, i);
        boolean isCross = task.item.getContent().isCross();
        BaseDialog dialogHost = new MoreFeatureTaskDialog();
        dialogHost.putArgument("isCompleted", isCross);
        dialogHost.putArgument("callback", new TaskOptionsCallback(calendarFragment, task, i));
        dialogHost.show(calendarFragment.getChildFragmentManager());
    }
}

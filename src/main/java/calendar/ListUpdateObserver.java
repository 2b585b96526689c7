/*
 * Reacts to a LiveData change for either the calendar or MineFragment. The calendar case ignores
 * the new value and reloads the selected day, while the other case passes the new list to the
 * adapter's d0 with false.
 */
package calendar;

import androidx.lifecycle.Observer;

import com.zalnotec.todolist.tasks.ui.main.feature.calendar.CalendarFragment;
import com.zalnotec.todolist.tasks.ui.main.feature.mine.MineFragment;

import java.util.List;

public final class ListUpdateObserver implements Observer {
    public final int kind;
    public final Object target;

    public ListUpdateObserver(CalendarFragment calendarFragment) {
        this.kind = 0;
        this.target = calendarFragment;
    }

    public ListUpdateObserver(MineFragment mineFragment) {
        this.kind = 1;
        this.target = mineFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CalendarFragment calendarFragment = (CalendarFragment) this.target;
                // The changed value is not used here; only the reload is triggered.
                calendarFragment.loadSelectedDay();
                return;
            default:
                MineFragment mineFragment = (MineFragment) this.target;
                // The value must be a List, or the cast throws ClassCastException.
                mineFragment.adapter.d0((List) obj, false);
                return;
        }
    }
}

/*
 * Handles a list item click for one of two screens, chosen by kind at construction. For the
 * calendar it opens the detail screen of the clicked task, and for the theme screen it moves the
 * view pager to the clicked index.
 */
package calendar;

import android.view.View;

import com.zalnotec.todolist.tasks.data.ui.CalendarUI$Task;
import com.zalnotec.todolist.tasks.ui.main.feature.calendar.CalendarFragment;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;
import com.zalnotec.todolist.tasks.ui.settings.theme.ThemeActivity;

public final class ItemClickHandler implements a6.d_2 {
    // 0: open the clicked calendar task, 1: select the clicked theme page
    public final int kind;
    public final Object target;

    public ItemClickHandler(CalendarFragment calendarFragment) {
        this.kind = 0;
        this.target = calendarFragment;
    }

    public ItemClickHandler(ThemeActivity themeActivity) {
        this.kind = 1;
        this.target = themeActivity;
    }

    @Override // a6.d_2
    public final boolean g(t5.c_2 adapter, View view, int i) {
        switch (this.kind) {
            case 0:
                CalendarFragment calendarFragment = (CalendarFragment) this.target;
                // The value N yields for the clicked position is cast to a task, and a null result
                // means no detail screen is opened.
                CalendarUI$Task task = (CalendarUI$Task) y7.m_2.N(calendarFragment.adapter.c0, i);
                if (task == null) {
                    return false;
                }
                DetailTaskActivity.start(calendarFragment.requireContext(), task.item);
                // Every branch returns false, whatever it did.
                return false;
            // Any kind other than 0 takes this branch.
            default:
                ((ThemeActivity) this.target).viewPager.setCurrentItem(i);
                return false;
        }
    }
}

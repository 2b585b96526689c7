/*
 * Reacts to a LiveData change for either the calendar or the tags screen. The calendar case
 * ignores the value and reloads the selected day. The tags case passes the new list to the
 * adapter's d0 with true, where the similar observers pass false.
 */
package calendar;

import androidx.lifecycle.Observer;

import com.zalnotec.todolist.tasks.ui.main.feature.calendar.CalendarFragment;
import com.zalnotec.todolist.tasks.ui.tags.TagsActivity;

import java.util.List;

public final class TagListObserver implements Observer {
    public final int kind;
    public final Object target;

    public TagListObserver(CalendarFragment calendarFragment) {
        this.kind = 0;
        this.target = calendarFragment;
    }

    public TagListObserver(TagsActivity tagsActivity) {
        this.kind = 1;
        this.target = tagsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CalendarFragment calendarFragment = (CalendarFragment) this.target;
                // The new value is unused here.
                calendarFragment.loadSelectedDay();
                return;
            default:
                TagsActivity tagsActivity = (TagsActivity) this.target;
                tagsActivity.adapter.d0((List) obj, true);
                return;
        }
    }
}

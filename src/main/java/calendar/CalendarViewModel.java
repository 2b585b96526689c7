/*
 * Holds the calendar screen's observable state: the task list, the marked dates and the two time
 * ranges they were loaded for, plus message, loading and refresh signals. The consumers in this
 * package write these fields, and TaskPairLoader reads range back to reload both lists.
 */
package calendar;

import com.zalnotec.todolist.tasks.data.ui.CalendarUI$Task;

import java.util.Date;
import java.util.List;

import base.BaseViewModel;
import bus.EventBus;
import event.TaskRefreshEvent;
import events.TaskSavedEvent;
import livedata.SkuListState;
import livedata.StateData;

public class CalendarViewModel extends BaseViewModel {
    public StateData<List<CalendarUI$Task>> tasks = StateData.create();
    public StateData<List<Date>> dates = StateData.create();
    public SkuListState<Integer> message = new SkuListState<>();
    public SkuListState<Boolean> loading = new SkuListState<>();
    public StateData<TimeRanges> range = StateData.create();
    public SkuListState<Void> refreshSignal = new SkuListState<>();

    // the first range loads the task list, the second the dates
    public static class TimeRanges {
        public long firstStart;
        public long firstEnd;
        public long secondStart;
        public long secondEnd;
    }

    /**
     * Each call posts the saved event first and the refresh event second.
     */
    public final void postRefreshEvents() {
        EventBus.post(new TaskSavedEvent());
        EventBus.post(new TaskRefreshEvent());
    }
}

/*
 * Stores the result of one range query in the calendar view model and records which range it came
 * from. kind 0 writes the task list and the first bounds, and any other kind writes the dates and
 * the second bounds. Both share one TimeRanges object, which TaskPairLoader reads to reload after
 * a save.
 */
package calendar;

import livedata.StateData;

import java.util.List;

public final class RangeConsumer implements io.reactivex.functions.Consumer {
    public final long end;
    // 0: result for the first range (tasks), otherwise for the second range (dates)
    public final int kind;
    public final CalendarViewModel viewModel;
    public final long start;

    public RangeConsumer(CalendarViewModel calendarViewModel, long start, long end, int kind) {
        this.kind = kind;
        this.viewModel = calendarViewModel;
        this.start = start;
        this.end = end;
    }

    @Override // b7.b_2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                CalendarViewModel calendarViewModel = this.viewModel;
                long start = this.start;
                long end = this.end;
                List list = (List) obj;
                calendarViewModel.tasks.postValue(list);
                StateData<CalendarViewModel.TimeRanges> rangeData = calendarViewModel.range;
                CalendarViewModel.TimeRanges timeRanges = new CalendarViewModel.TimeRanges();
                // When range already holds an object, it is updated in place and keeps the other
                // pair of bounds; otherwise a new one with all bounds 0 is stored first. Example:
                // with range empty, kind 0 with 100 and 200 gives {100, 200, 0, 0}; a later kind 1
                // with 300 and 400 updates the same object to {100, 200, 300, 400}.
                CalendarViewModel.TimeRanges current = rangeData.getValue();
                if (current != null) {
                    timeRanges = current;
                } else {
                    rangeData.setValue(timeRanges);
                }
                timeRanges.firstStart = start;
                timeRanges.firstEnd = end;
                // Setting the object again, even when it is the same instance, hands the new
                // bounds to range's observers.
                calendarViewModel.range.setValue(timeRanges);
                return;
            }
            default: {
                CalendarViewModel calendarViewModel = this.viewModel;
                long start = this.start;
                long end = this.end;
                List list = (List) obj;
                calendarViewModel.dates.postValue(list);
                StateData<CalendarViewModel.TimeRanges> rangeData = calendarViewModel.range;
                CalendarViewModel.TimeRanges timeRanges = new CalendarViewModel.TimeRanges();
                CalendarViewModel.TimeRanges current = rangeData.getValue();
                if (current != null) {
                    timeRanges = current;
                } else {
                    rangeData.setValue(timeRanges);
                }
                // Same steps as the first branch, but for the second pair of bounds; firstStart
                // and firstEnd stay as they were.
                timeRanges.secondStart = start;
                timeRanges.secondEnd = end;
                calendarViewModel.range.setValue(timeRanges);
                return;
            }
        }
    }
}

/*
 * Reloads the calendar's task list and date list for the ranges stored in the view model. They are
 * returned as a pair with tasks first and dates second, the order PairConsumer expects.
 */
package calendar;

import android.util.Pair;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.task.PipelineStep;

public final class TaskPairLoader implements Callable {
    public final CalendarViewModel viewModel;

    public TaskPairLoader(CalendarViewModel calendarViewModel) {
        this.viewModel = calendarViewModel;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CalendarViewModel calendarViewModel = this.viewModel;
        CalendarViewModel.TimeRanges ranges = calendarViewModel.range.getValue();
        // With no range stored yet, both lists are empty. Otherwise the two queries run one after
        // the other, each blocking the calling thread, which AddTaskCallback places on the io
        // scheduler.
        return ranges == null ? Pair.create(new ArrayList(), new ArrayList()) : Pair.create(calendarViewModel.repository.getTasksBetween(ranges.firstStart, ranges.firstEnd).map(TaskListMapper.FUNCTION_INSTANCE).blockingGet(), calendarViewModel.repository.getTasksBetween(ranges.secondStart, ranges.secondEnd).map(PipelineStep.DATES_STEP).blockingGet());
    }
}

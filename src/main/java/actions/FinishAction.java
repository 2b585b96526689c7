/*
 * An RxJava Action that, when run, sends false on the calendar view model's loading channel.
 */
package actions;

import calendar.CalendarViewModel;
import io.reactivex.functions.Action;

/** Marks the calendar as no longer loading. */
public final class FinishAction implements Action {
    public final CalendarViewModel viewModel;

    public FinishAction(CalendarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.loading.send(Boolean.FALSE);
    }
}

/*
 * Delivers a finished pair of results to one of two view models. For the calendar it unpacks the
 * task list and date list built by TaskPairLoader, posts both, sends the success message and fires
 * the refresh signal and events. For the detail screen it posts the whole pair as tag choices.
 */
package calendar;

import android.util.Pair;

import com.zalnotec.todolist.tasks.R;

import java.util.List;

import ui.detail.DetailTaskViewModel;

public final class PairConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final Object target;

    public PairConsumer(CalendarViewModel calendarViewModel) {
        this.kind = 0;
        this.target = calendarViewModel;
    }

    public PairConsumer(DetailTaskViewModel detailTaskViewModel) {
        this.kind = 1;
        this.target = detailTaskViewModel;
    }

    @Override // b7.b_2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CalendarViewModel calendarViewModel = (CalendarViewModel) this.target;
                // first must be the task list and second the date list, which is the order
                // TaskPairLoader creates them in.
                Pair pair = (Pair) obj;
                calendarViewModel.tasks.postValue((List) pair.first);
                calendarViewModel.dates.postValue((List) pair.second);
                calendarViewModel.message.send(R.string.success);
                calendarViewModel.refreshSignal.call();
                calendarViewModel.postRefreshEvents();
                return;
            // Kinds other than 0 and 1 match no case and do nothing.
            case 1:
                ((DetailTaskViewModel) this.target).tagChoices.postValue((Pair) obj);
                return;
        }
    }
}

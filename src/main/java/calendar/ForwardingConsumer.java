package calendar;


/**
 * One consumer for three targets, selected by kind. Kind 0 ignores the value and only sets the
 * calendar loading flag to true. Kinds 1 and 2 cast the value and pass it on, so a value of the
 * wrong type throws ClassCastException.
 */
public final class ForwardingConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final Object target;

    public ForwardingConsumer(CalendarViewModel calendarViewModel) {
        this.kind = 0;
        this.target = calendarViewModel;
    }

    @Override // b7.b_2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CalendarViewModel calendarViewModel = (CalendarViewModel) this.target;
                calendarViewModel.loading.m(Boolean.TRUE);
                return;
        }
    }
}

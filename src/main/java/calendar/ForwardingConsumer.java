package calendar;


/**
 * Kind 0 ignores the value and only sets the calendar loading flag to true.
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
                calendarViewModel.loading.send(Boolean.TRUE);
                return;
        }
    }
}

/*
 * Error consumer that prints the received Throwable's stack trace. Both shared instances behave
 * the same, and INSTANCE is the kind 0 one.
 */
package calendar;

public final class StackTraceConsumer implements io.reactivex.functions.Consumer {
    public static final StackTraceConsumer PRINT_STACK_TRACE = new StackTraceConsumer(0);
    public static final StackTraceConsumer PRINT_STACK_TRACE_ALT = new StackTraceConsumer(1);
    public static final StackTraceConsumer INSTANCE = PRINT_STACK_TRACE;
    public final int kind;

    public StackTraceConsumer(int i) {
        this.kind = i;
    }

    @Override // b7.b_2
    public final void accept(Object obj) {
        switch (this.kind) {
            default:
                ((Throwable) obj).printStackTrace();
                return;
        }
    }
}

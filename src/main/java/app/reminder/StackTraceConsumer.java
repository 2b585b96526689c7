/*
 * Prints the stack trace of the Throwable passed to accept, whatever the kind, since the switch
 * has only a default branch. A non-Throwable argument throws ClassCastException.
 */
package app.reminder;

import io.reactivex.functions.Consumer;

public final class StackTraceConsumer implements Consumer {
    public static final StackTraceConsumer LOG_FIRST = new StackTraceConsumer(0);
    public static final StackTraceConsumer LOG_SECOND = new StackTraceConsumer(1);
    public static final StackTraceConsumer LOG_THIRD = new StackTraceConsumer(2);

    public final int kind;
    public StackTraceConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            default: ((Throwable) o).printStackTrace(); break;
        }
    }
}

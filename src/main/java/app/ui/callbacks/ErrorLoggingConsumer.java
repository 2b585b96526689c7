package app.ui.callbacks;

import io.reactivex.functions.Consumer;

/**
 * Shared error sinks. Kind 0 expects a Throwable and prints its stack trace; any other kind
 * does nothing.
 */
public final class ErrorLoggingConsumer implements Consumer {

    public final int kind;
    public static final ErrorLoggingConsumer STACK_TRACE_CONSUMER = new ErrorLoggingConsumer(0);
    public static final ErrorLoggingConsumer MESSAGE_CONSUMER = new ErrorLoggingConsumer(1);

    public ErrorLoggingConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object v) {
        switch (kind) {
            case 0:
                ((Throwable) v).printStackTrace();
                break;
        }
    }

}

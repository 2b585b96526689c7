/*
 * An error consumer that prints the Throwable's stack trace in mode 0, the mode of the shared
 * PRINT_ERRORS instance; any other mode ignores the value.
 */
package app.task.callback;

/**
 * Mode 0 prints the stack trace.
 */
public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public static final ErrorConsumer PRINT_ERRORS = new ErrorConsumer(0);
    public final int mode;

    public ErrorConsumer(int i) {
        this.mode = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ((Throwable) obj).printStackTrace();
                return;
        }
    }

}

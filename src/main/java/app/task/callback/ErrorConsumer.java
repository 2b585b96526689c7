package app.task.callback;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

/**
 * Mode 0 prints the stack trace. Any other mode, not only 1, forwards to
 * InAppMessageStreamManager.
 */
public final class ErrorConsumer implements b7.b_2 {
    public static final ErrorConsumer PRINT_ERRORS = new ErrorConsumer(0);
    public static final ErrorConsumer FORWARD_ERRORS = new ErrorConsumer(1);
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
            default:
                InAppMessageStreamManager.v((Throwable) obj);
                return;
        }
    }

}

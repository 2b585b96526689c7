/*
 * An RxJava Consumer whose behaviour is chosen by kind, with one shared instance per kind. For
 * kinds 0 to 2, an argument that is not a Throwable fails with ClassCastException.
 */
package app.reminder;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer LOG_ERROR = new ErrorLogConsumer(0);
    public static final ErrorLogConsumer LOG_ERROR_ALT = new ErrorLogConsumer(1);
    public static final ErrorLogConsumer LOG_ERROR_EXTRA = new ErrorLogConsumer(2);
    /**
     * Kind 3 matches no case in accept, so its argument is ignored.
     */
    public static final ErrorLogConsumer SET_FLAG = new ErrorLogConsumer(3);

    public final int kind;
    public ErrorLogConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        // Kinds 0 to 2 expect a Throwable and only print it.
        switch (kind) {
            case 0: ((Throwable) o).printStackTrace(); break;
            case 1: ((Throwable) o).printStackTrace(); break;
            case 2: ((Throwable) o).printStackTrace(); break;
        }
    }
}

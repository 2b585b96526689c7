package zenrelia;

import io.reactivex.functions.Consumer;

/**
 * Prints the stack trace of the Throwable it is given.
 */
public final class MessageConsumer implements Consumer {

    /**
     * The two log instances behave the same: each prints the stack trace of the Throwable it
     * receives.
     */
    public static final MessageConsumer logOnlyInstance = new MessageConsumer(0);
    public static final MessageConsumer logOnlyAltInstance = new MessageConsumer(1);
    public final int kind;

    public MessageConsumer(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0 and 1 cast the value to Throwable, and any other kind does nothing. A value of the
     * wrong type fails the cast.
     */
    @Override
    public final void accept(Object var) {
        switch (kind) {
            case 0:
                ((Throwable) var).printStackTrace();
                return;
            case 1:
                ((Throwable) var).printStackTrace();
                return;
        }
    }
}

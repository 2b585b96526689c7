package zenrelia;

import functions.ResultConsumer;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

/**
 * Invocation code for Google Firebase API
 */
public final class MessageConsumer implements ResultConsumer {

    /**
     * The two log instances behave the same: each prints the stack trace of the Throwable it
     * receives. campaignsInstance instead expects a FetchEligibleCampaignsResponse.
     */
    public static final MessageConsumer logOnlyInstance = new MessageConsumer(0);
    public static final MessageConsumer logOnlyAltInstance = new MessageConsumer(1);
    public static final MessageConsumer campaignsInstance = new MessageConsumer(2);
    public final int kind;

    public MessageConsumer(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0 and 1 cast the value to Throwable, and any other kind casts it to
     * FetchEligibleCampaignsResponse. A value of the wrong type fails the cast.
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
            default:
                InAppMessageStreamManager.g((FetchEligibleCampaignsResponse) var);
        }
    }
}

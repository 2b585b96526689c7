package app.task.callback;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import java.util.List;

/**
 * Type 0 expects a List for the task view model. Any other type expects a
 * FetchEligibleCampaignsResponse.
 */
public final class StreamResultConsumer implements b7.b_2 {
    public final int type;
    public final Object target;

    public StreamResultConsumer(InAppMessageStreamManager inAppMessageStreamManager) {
        this.type = 1;
        this.target = inAppMessageStreamManager;
    }

    public StreamResultConsumer(TaskViewModel taskViewModel) {
        this.type = 0;
        this.target = taskViewModel;
    }

    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((TaskViewModel) this.target).tasks.i((List) obj);
                return;
            default:
                InAppMessageStreamManager.f((InAppMessageStreamManager) this.target, (FetchEligibleCampaignsResponse) obj);
                return;
        }
    }

}

package app.task.callback;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

/**
 * Type 0 ignores the value, type 1 expects a Throwable, and type 2 expects a
 * FetchEligibleCampaignsResponse.
 */
public final class ResultConsumer implements b7.b_2 {
    public final int type;
    public final Object target;

    public ResultConsumer(TaskViewModel taskViewModel) {
        this.type = 0;
        this.target = taskViewModel;
    }

    public ResultConsumer(ImpressionStorageClient impressionStorageClient) {
        this.type = 1;
        this.target = impressionStorageClient;
    }

    public ResultConsumer(TestDeviceHelper testDeviceHelper) {
        this.type = 2;
        this.target = testDeviceHelper;
    }

    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((TaskViewModel) this.target).saved.m(Boolean.TRUE);
                return;
            case 1:
                ImpressionStorageClient.b((ImpressionStorageClient) this.target, (Throwable) obj);
                return;
            default:
                ((TestDeviceHelper) this.target).processCampaignFetch((FetchEligibleCampaignsResponse) obj);
                return;
        }
    }

}

package calendar;

import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

/**
 * One consumer for three targets, selected by kind. Kind 0 ignores the value and only sets the
 * calendar loading flag to true. Kinds 1 and 2 cast the value and pass it on, so a value of the
 * wrong type throws ClassCastException.
 */
public final class ForwardingConsumer implements b7.b_2 {
    public final int kind;
    public final Object target;

    public ForwardingConsumer(CalendarViewModel calendarViewModel) {
        this.kind = 0;
        this.target = calendarViewModel;
    }

    public ForwardingConsumer(ImpressionStorageClient impressionStorageClient) {
        this.kind = 1;
        this.target = impressionStorageClient;
    }

    public ForwardingConsumer(AnalyticsEventsManager analyticsEventsManager) {
        this.kind = 2;
        this.target = analyticsEventsManager;
    }

    @Override // b7.b_2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CalendarViewModel calendarViewModel = (CalendarViewModel) this.target;
                calendarViewModel.loading.m(Boolean.TRUE);
                return;
            case 1:
                ImpressionStorageClient.c((ImpressionStorageClient) this.target, (CampaignImpressionList) obj);
                return;
            default:
                ((AnalyticsEventsManager) this.target).updateContextualTriggers((FetchEligibleCampaignsResponse) obj);
                return;
        }
    }
}

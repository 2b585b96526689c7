package ui.detail;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import java.util.List;

import mine.MineViewModel;

/** Passes each accepted value to the target chosen by {@link #kind}. */
public final class CompositeConsumer
  implements b7.b_2
{
  /**
   * Set only by the constructor: 0 detail view model, 1 mine view model, 2 stream manager, 3 rate
   * limiter client.
   */
  public final int kind;
  public final Object target;

  public CompositeConsumer(InAppMessageStreamManager streamManager) { super();
    this.kind = 2;
    this.target = streamManager; }
  public CompositeConsumer(RateLimiterClient rateLimiterClient) { super();
    this.kind = 3;
    this.target = rateLimiterClient; }
  public CompositeConsumer(DetailTaskViewModel detailTaskViewModel) { super();
    this.kind = 0;
    this.target = detailTaskViewModel; }
  public CompositeConsumer(MineViewModel mineViewModel) { super();
    this.kind = 1;
    this.target = mineViewModel;
  }

  @Override
  public final void accept(Object object) {
    // Each cast assumes the accepted object matches the target's kind. A mismatch throws
    // ClassCastException.
    switch (this.kind) {
      case 0:
        ((DetailTaskViewModel)this.target).subTasksState.post((List)object); return;
      case 1:
        ((MineViewModel)this.target).taskList.post((List)object); return;
      case 2:
        InAppMessageStreamManager.l((InAppMessageStreamManager)this.target, (FetchEligibleCampaignsResponse)object); return;
      // Reached only for kind 3.
      default:
        RateLimiterClient.h((RateLimiterClient)this.target, (RateLimitProto.RateLimit)object); return;
    }
  }
}

package app.actions;

import app.tracking.TrackingState;
import analytics.GetStartedWithPcOptimumScreen;
import app.analytics.GetStartedWithPcOptimumPage;

public final class GetStartedWithLoyaltyTracking extends TrackingState {
  public static final GetStartedWithLoyaltyTracking INSTANCE = new GetStartedWithLoyaltyTracking();

  public GetStartedWithLoyaltyTracking() {
    // Every construction creates a separate GetStartedWithPcOptimumScreen; only the page object is
    // shared.
    super(GetStartedWithPcOptimumPage.INSTANCE, new GetStartedWithPcOptimumScreen(), 4);
  }
}

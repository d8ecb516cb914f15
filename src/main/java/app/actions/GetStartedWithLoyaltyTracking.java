package app.actions;

import app.tracking.TrackingState;
import analytics.GetStartedWithLoyaltyScreen;
import app.analytics.GetStartedWithLoyaltyPage;

public final class GetStartedWithLoyaltyTracking extends TrackingState {
  public static final GetStartedWithLoyaltyTracking INSTANCE = new GetStartedWithLoyaltyTracking();

  public GetStartedWithLoyaltyTracking() {
    // Every construction creates a separate GetStartedWithLoyaltyScreen; only the page object is
    // shared.
    super(GetStartedWithLoyaltyPage.INSTANCE, new GetStartedWithLoyaltyScreen(), 4);
  }
}

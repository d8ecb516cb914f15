package app.actions;

import app.tracking.TrackingState;
import analytics.RedeemLoyaltyPointsScreen;
import app.analytics.RedeemLoyaltyPointsPage;

public final class RedeemLoyaltyPointsTracking extends TrackingState {
  public static final RedeemLoyaltyPointsTracking INSTANCE = new RedeemLoyaltyPointsTracking();

  public RedeemLoyaltyPointsTracking() {
    // Every construction creates a separate RedeemLoyaltyPointsScreen; only the page object is
    // shared.
    super(RedeemLoyaltyPointsPage.INSTANCE, new RedeemLoyaltyPointsScreen(), 4);
  }
}

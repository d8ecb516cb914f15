package app.actions;

import app.tracking.TrackingState;
import analytics.RedeemPcoPointsScreen;
import app.analytics.RedeemLoyaltyPointsPage;

public final class RedeemLoyaltyPointsTracking extends TrackingState {
  public static final RedeemLoyaltyPointsTracking INSTANCE = new RedeemLoyaltyPointsTracking();

  public RedeemLoyaltyPointsTracking() {
    // Every construction creates a separate RedeemPcoPointsScreen; only the page object is
    // shared.
    super(RedeemLoyaltyPointsPage.INSTANCE, new RedeemPcoPointsScreen(), 4);
  }
}

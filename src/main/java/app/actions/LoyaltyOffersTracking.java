package app.actions;

import app.tracking.TrackingState;
import analytics.PcOptimumOffersScreen;
import app.analytics.LoyaltyOffersPage;

public final class LoyaltyOffersTracking extends TrackingState {
  public static final LoyaltyOffersTracking INSTANCE = new LoyaltyOffersTracking();

  public LoyaltyOffersTracking() {
    // Each construction, INSTANCE included, creates its own new PcOptimumOffersScreen.
    super(LoyaltyOffersPage.INSTANCE, new PcOptimumOffersScreen(), 4);
  }
}

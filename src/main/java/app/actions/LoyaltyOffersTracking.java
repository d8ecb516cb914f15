package app.actions;

import app.tracking.TrackingState;
import analytics.LoyaltyOffersScreen;
import app.analytics.LoyaltyOffersPage;

public final class LoyaltyOffersTracking extends TrackingState {
  public static final LoyaltyOffersTracking INSTANCE = new LoyaltyOffersTracking();

  public LoyaltyOffersTracking() {
    // Each construction, INSTANCE included, creates its own new LoyaltyOffersScreen.
    super(LoyaltyOffersPage.INSTANCE, new LoyaltyOffersScreen(), 4);
  }
}

package app.actions;

import analytics.LoyaltyOffersScreen;
import app.analytics.LoyaltyOffersPage;

public final class LoyaltyOffersTracking extends PageTracking {
  public static final LoyaltyOffersTracking INSTANCE = new LoyaltyOffersTracking();

  public LoyaltyOffersTracking() {
    // Each construction, INSTANCE included, creates its own new LoyaltyOffersScreen.
    super(LoyaltyOffersPage.INSTANCE, new LoyaltyOffersScreen(), 4);
  }
}

package app.actions;

import app.tracking.TrackingState;
import analytics.PcOptimumOfferDetailsScreen;
import app.analytics.LoyaltyOfferDetailsPage;

public final class LoyaltyOfferDetailsTracking extends TrackingState {
  public static final LoyaltyOfferDetailsTracking INSTANCE = new LoyaltyOfferDetailsTracking();

  public LoyaltyOfferDetailsTracking() {
    // Every construction creates a separate PcOptimumOfferDetailsScreen; only the page object is
    // shared.
    super(LoyaltyOfferDetailsPage.INSTANCE, new PcOptimumOfferDetailsScreen(), 4);
  }
}

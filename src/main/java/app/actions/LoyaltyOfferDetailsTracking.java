package app.actions;

import app.tracking.TrackingState;
import analytics.LoyaltyOfferDetailsScreen;
import app.analytics.LoyaltyOfferDetailsPage;

public final class LoyaltyOfferDetailsTracking extends TrackingState {
  public static final LoyaltyOfferDetailsTracking INSTANCE = new LoyaltyOfferDetailsTracking();

  public LoyaltyOfferDetailsTracking() {
    // Every construction creates a separate LoyaltyOfferDetailsScreen; only the page object is
    // shared.
    super(LoyaltyOfferDetailsPage.INSTANCE, new LoyaltyOfferDetailsScreen(), 4);
  }
}

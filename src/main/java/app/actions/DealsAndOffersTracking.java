package app.actions;

import app.tracking.TrackingState;
import analytics.DealsAndOffersScreen;
import app.analytics.DealsAndOffersPage;

public final class DealsAndOffersTracking extends TrackingState {
  public static final DealsAndOffersTracking INSTANCE = new DealsAndOffersTracking();

  public DealsAndOffersTracking() {
    // Each construction, INSTANCE included, creates its own new DealsAndOffersScreen.
    super(DealsAndOffersPage.INSTANCE, new DealsAndOffersScreen(), 4);
  }
}

package app.actions;

import analytics.DealsAndOffersScreen;
import app.analytics.DealsAndOffersPage;

public final class DealsAndOffersTracking extends PageTracking {
  public static final DealsAndOffersTracking INSTANCE = new DealsAndOffersTracking();

  public DealsAndOffersTracking() {
    // Each construction, INSTANCE included, creates its own new DealsAndOffersScreen.
    super(DealsAndOffersPage.INSTANCE, new DealsAndOffersScreen(), 4);
  }
}

/*
 * Deals-and-offers tracking state pairing the shared app.analytics DealsAndOffersScreen object
 * with a new analytics DealsAndOffersScreen, plus 4.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.DealsAndOffersScreen;

public final class DealsAndOffersTracking extends TrackingState {
  public static final DealsAndOffersTracking INSTANCE = new DealsAndOffersTracking();

  public DealsAndOffersTracking() {
    super(app.analytics.DealsAndOffersScreen.INSTANCE, new DealsAndOffersScreen(), 4);
  }
}

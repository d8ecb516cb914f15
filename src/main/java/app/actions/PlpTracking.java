/*
 * PLP tracking state that pairs PlpScreen.INSTANCE with a new PreviousPurchasesScreen, made afresh
 * on each construction, plus 4.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.PreviousPurchasesScreen;
import app.analytics.PlpScreen;

public final class PlpTracking extends TrackingState {
  public static final PlpTracking INSTANCE = new PlpTracking();

  public PlpTracking() {
    super(PlpScreen.INSTANCE, new PreviousPurchasesScreen(), 4);
  }
}

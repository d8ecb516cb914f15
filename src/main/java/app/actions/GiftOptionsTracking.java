/*
 * Gift-options tracking state from GiftOptionsPage.INSTANCE and a new GiftOptionsScreen; each
 * construction, INSTANCE included, makes its own screen.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.GiftOptionsScreen;
import app.analytics.GiftOptionsPage;

public final class GiftOptionsTracking extends TrackingState {
  public static final GiftOptionsTracking INSTANCE = new GiftOptionsTracking();

  public GiftOptionsTracking() {
    super(GiftOptionsPage.INSTANCE, new GiftOptionsScreen(), 4);
  }
}

/*
 * Home screen tracking state from HomeScreenPage.INSTANCE and a new HomeScreen; each construction
 * makes its own HomeScreen.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.HomeScreen;
import app.analytics.HomeScreenPage;

public final class HomeScreenTracking extends TrackingState {
  public static final HomeScreenTracking INSTANCE = new HomeScreenTracking();

  public HomeScreenTracking() {
    super(HomeScreenPage.INSTANCE, new HomeScreen(), 4);
  }
}

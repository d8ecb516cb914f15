/*
 * Main dashboard tracking state pairing the shared app.analytics MainDashboardScreen object with a
 * new analytics MainDashboardScreen, plus 4.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.MainDashboardScreen;

public final class MainDashboardTracking extends TrackingState {
  public static final MainDashboardTracking INSTANCE = new MainDashboardTracking();

  public MainDashboardTracking() {
    super(app.analytics.MainDashboardScreen.INSTANCE, new MainDashboardScreen(), 4);
  }
}

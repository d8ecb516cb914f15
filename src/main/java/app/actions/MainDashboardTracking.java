package app.actions;

import app.tracking.TrackingState;
import analytics.MainDashboardScreen;
import app.analytics.MainDashboardPage;

public final class MainDashboardTracking extends TrackingState {
  public static final MainDashboardTracking INSTANCE = new MainDashboardTracking();

  public MainDashboardTracking() {
    // Each construction, INSTANCE included, creates its own new MainDashboardScreen.
    super(MainDashboardPage.INSTANCE, new MainDashboardScreen(), 4);
  }
}

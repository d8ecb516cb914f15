package app.actions;

import app.tracking.TrackingState;
import analytics.NotificationSettingsScreen;
import app.analytics.NotificationSettingsPage;

public final class NotificationSettingsTracking extends TrackingState {
  public static final NotificationSettingsTracking INSTANCE = new NotificationSettingsTracking();

  public NotificationSettingsTracking() {
    // Same page and screen types as NotificationSettingsViewTracking; only the class differs.
    super(NotificationSettingsPage.INSTANCE, new NotificationSettingsScreen(), 4);
  }
}

package app.actions;

import app.tracking.TrackingState;
import analytics.NotificationSettingsScreen;
import app.analytics.NotificationSettingsPage;

public final class NotificationSettingsViewTracking extends TrackingState {
  public static final NotificationSettingsViewTracking INSTANCE = new NotificationSettingsViewTracking();

  public NotificationSettingsViewTracking() {
    // Passes the same arguments as NotificationSettingsTracking; the two differ only in class
    // identity.
    super(NotificationSettingsPage.INSTANCE, new NotificationSettingsScreen(), 4);
  }
}

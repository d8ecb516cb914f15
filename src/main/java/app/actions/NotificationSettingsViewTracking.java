/*
 * Notification settings view tracking state built from exactly the same arguments as
 * NotificationSettingsTracking, so the two differ only in their class.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.NotificationSettingsScreen;

public final class NotificationSettingsViewTracking extends TrackingState {
  public static final NotificationSettingsViewTracking INSTANCE = new NotificationSettingsViewTracking();

  public NotificationSettingsViewTracking() {
    super(app.analytics.NotificationSettingsScreen.INSTANCE, new NotificationSettingsScreen(), 4);
  }
}

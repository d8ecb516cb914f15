/*
 * Notification settings tracking state pairing the shared app.analytics NotificationSettingsScreen
 * object with a new analytics NotificationSettingsScreen made on each construction.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.NotificationSettingsScreen;

public final class NotificationSettingsTracking extends TrackingState {
  public static final NotificationSettingsTracking INSTANCE = new NotificationSettingsTracking();

  public NotificationSettingsTracking() {
    super(app.analytics.NotificationSettingsScreen.INSTANCE, new NotificationSettingsScreen(), 4);
  }
}

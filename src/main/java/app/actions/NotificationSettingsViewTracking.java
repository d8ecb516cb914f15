package app.actions;

import analytics.NotificationSettingsScreen;
import app.analytics.NotificationSettingsPage;

public final class NotificationSettingsViewTracking extends PageTracking {
  public static final NotificationSettingsViewTracking INSTANCE = new NotificationSettingsViewTracking();

  public NotificationSettingsViewTracking() {
    // Passes the same arguments as NotificationSettingsTracking; the two differ only in class
    // identity.
    super(NotificationSettingsPage.INSTANCE, new NotificationSettingsScreen(), 4);
  }
}

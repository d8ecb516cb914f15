/*
 * Analytics descriptor for the notification settings screen, with title "notification-settings"
 * and subtitle "pharmacy-account"; the shared INSTANCE carries null data.
 */
package app.analytics;

import java.util.Map;

public final class NotificationSettingsScreen extends ScreenEventBase {
    public static final NotificationSettingsScreen INSTANCE;

    static {
        NotificationSettingsScreen inst = new NotificationSettingsScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "notification-settings";
    }

    @Override
    public String getSubtitle() {
        return "pharmacy-account";
    }

    public NotificationSettingsScreen(Map<String, ?> data) {
        super(data);
    }
}

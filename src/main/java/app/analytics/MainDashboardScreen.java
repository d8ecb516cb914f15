/*
 * Analytics descriptor for the main dashboard screen, with title "main-dashboard" and subtitle
 * "home"; the shared INSTANCE carries null data.
 */
package app.analytics;

import java.util.Map;

public final class MainDashboardScreen extends ScreenEventBase {
    public static final MainDashboardScreen INSTANCE;

    static {
        MainDashboardScreen inst = new MainDashboardScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "main-dashboard";
    }

    @Override
    public String getSubtitle() {
        return "home";
    }

    public MainDashboardScreen(Map<String, ?> data) {
        super(data);
    }
}

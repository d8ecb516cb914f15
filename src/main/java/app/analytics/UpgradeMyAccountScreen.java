/*
 * Analytics descriptor for the account-upgrade screen, with title "upgrade-my-account" and
 * subtitle "pharmacy"; the shared INSTANCE carries null data.
 */
package app.analytics;

import java.util.Map;

public final class UpgradeMyAccountScreen extends ScreenEventBase {
    public static final UpgradeMyAccountScreen INSTANCE;

    static {
        UpgradeMyAccountScreen inst = new UpgradeMyAccountScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "upgrade-my-account";
    }

    @Override
    public String getSubtitle() {
        return "pharmacy";
    }

    public UpgradeMyAccountScreen(Map<String, ?> data) {
        super(data);
    }
}

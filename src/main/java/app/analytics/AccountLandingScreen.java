/*
 * Analytics descriptor for the account landing screen, with title "account-landing" and subtitle
 * "account"; the shared INSTANCE is built with null data, so its getData returns null.
 */
package app.analytics;

import java.util.Map;

public final class AccountLandingScreen extends ScreenEventBase {
    public static final AccountLandingScreen INSTANCE;

    static {
        AccountLandingScreen inst = new AccountLandingScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "account-landing";
    }

    @Override
    public String getSubtitle() {
        return "account";
    }

    public AccountLandingScreen(Map<String, ?> data) {
        super(data);
    }
}

/*
 * Analytics descriptor for the sign-in screen, with title "sign-in" and subtitle "account"; the
 * shared INSTANCE carries null data.
 */
package app.analytics;

import java.util.Map;

public final class SignInScreen extends ScreenEventBase {
    public static final SignInScreen INSTANCE;

    static {
        SignInScreen inst = new SignInScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "sign-in";
    }

    @Override
    public String getSubtitle() {
        return "account";
    }

    public SignInScreen(Map<String, ?> data) {
        super(data);
    }
}

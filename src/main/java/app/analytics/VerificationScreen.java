/*
 * Analytics descriptor for the verification step of account creation, with title "verification"
 * and subtitle "create-account"; FormSubmitEvent always uses its INSTANCE, which has null data.
 */
package app.analytics;

import java.util.Map;

public final class VerificationScreen extends ScreenEventBase {
    public static final VerificationScreen INSTANCE;

    static {
        VerificationScreen inst = new VerificationScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "verification";
    }

    @Override
    public String getSubtitle() {
        return "create-account";
    }

    public VerificationScreen(Map<String, ?> data) {
        super(data);
    }
}

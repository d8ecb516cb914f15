/*
 * Analytics descriptor for the screen after verification succeeds, with title
 * "verification-success" and subtitle "create-account"; the shared INSTANCE carries null data.
 */
package app.analytics;

import java.util.Map;

public final class VerificationSuccessScreen extends ScreenEventBase {
    public static final VerificationSuccessScreen INSTANCE;

    static {
        VerificationSuccessScreen inst = new VerificationSuccessScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "verification-success";
    }

    @Override
    public String getSubtitle() {
        return "create-account";
    }

    public VerificationSuccessScreen(Map<String, ?> data) {
        super(data);
    }
}

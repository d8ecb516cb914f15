/*
 * Analytics descriptor for the forced-update screen, with title "update-required" and subtitle
 * "force-update"; the shared INSTANCE carries null data.
 */
package app.analytics;

import java.util.Map;

public final class UpdateRequiredScreen extends ScreenEventBase {
    public static final UpdateRequiredScreen INSTANCE;

    static {
        UpdateRequiredScreen inst = new UpdateRequiredScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "update-required";
    }

    @Override
    public String getSubtitle() {
        return "force-update";
    }

    public UpdateRequiredScreen(Map<String, ?> data) {
        super(data);
    }
}

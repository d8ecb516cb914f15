/*
 * Analytics descriptor for the checkout 3-D Secure screen, with title "3ds" and subtitle
 * "checkout"; the shared INSTANCE carries null data.
 */
package app.analytics;

import java.util.Map;

public final class ThreeDsScreen extends ScreenEventBase {
    public static final ThreeDsScreen INSTANCE;

    static {
        ThreeDsScreen inst = new ThreeDsScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "3ds";
    }

    @Override
    public String getSubtitle() {
        return "checkout";
    }

    public ThreeDsScreen(Map<String, ?> data) {
        super(data);
    }
}

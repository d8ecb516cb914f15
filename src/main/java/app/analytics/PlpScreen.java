/*
 * Analytics descriptor for a product-list screen, with title "plp" and subtitle
 * "previous-purchases"; the shared INSTANCE carries null data.
 */
package app.analytics;

import java.util.Map;

public final class PlpScreen extends ScreenEventBase {
    public static final PlpScreen INSTANCE;

    static {
        PlpScreen inst = new PlpScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "plp";
    }

    @Override
    public String getSubtitle() {
        return "previous-purchases";
    }

    public PlpScreen(Map<String, ?> data) {
        super(data);
    }
}

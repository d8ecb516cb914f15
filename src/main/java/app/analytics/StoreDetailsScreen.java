/*
 * Analytics descriptor for the store details screen, with title "store-details", grouped under
 * subtitle "my-prescriptions"; the shared INSTANCE carries null data.
 */
package app.analytics;

import java.util.Map;

public final class StoreDetailsScreen extends ScreenEventBase {
    public static final StoreDetailsScreen INSTANCE;

    static {
        StoreDetailsScreen inst = new StoreDetailsScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "store-details";
    }

    @Override
    public String getSubtitle() {
        return "my-prescriptions";
    }

    public StoreDetailsScreen(Map<String, ?> data) {
        super(data);
    }
}

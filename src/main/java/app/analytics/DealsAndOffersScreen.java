/*
 * Analytics descriptor for the deals-and-offers screen, with title "deals-and-offers" and subtitle
 * "offers"; INSTANCE has null data.
 */
package app.analytics;

import java.util.Map;

public final class DealsAndOffersScreen extends ScreenEventBase {
    public static final DealsAndOffersScreen INSTANCE;

    static {
        DealsAndOffersScreen inst = new DealsAndOffersScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "deals-and-offers";
    }

    @Override
    public String getSubtitle() {
        return "offers";
    }

    public DealsAndOffersScreen(Map<String, ?> data) {
        super(data);
    }
}

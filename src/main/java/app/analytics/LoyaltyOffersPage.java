/*
 * Analytics screen descriptor for the loyalty offers list in the offers section; INSTANCE is
 * shared and built with a null map.
 */
package app.analytics;

import java.util.Map;

public final class LoyaltyOffersPage extends ScreenEventBase {
    public static final LoyaltyOffersPage INSTANCE = new LoyaltyOffersPage((Map) null);

    @Override
    public final String getTitle() {
        return "pc-optimum-offers";
    }

    @Override
    public final String getSubtitle() {
        return "offers";
    }

    public LoyaltyOffersPage(Map map) {
        super(map);
    }
}

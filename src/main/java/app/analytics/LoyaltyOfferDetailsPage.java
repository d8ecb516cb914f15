/*
 * Analytics screen descriptor for a single loyalty offer's details in the offers section; INSTANCE
 * is a shared copy built with a null map.
 */
package app.analytics;

import java.util.Map;

public final class LoyaltyOfferDetailsPage extends ScreenEventBase {
    public static final LoyaltyOfferDetailsPage INSTANCE = new LoyaltyOfferDetailsPage((Map) null);

    @Override
    public final String getTitle() {
        return "pc-optimum-offer-details";
    }

    @Override
    public final String getSubtitle() {
        return "offers";
    }

    public LoyaltyOfferDetailsPage(Map map) {
        super(map);
    }
}

/*
 * Analytics screen descriptor for the all-offers-for-this-product view in the shop section;
 * INSTANCE is a shared copy built with a null map.
 */
package app.analytics;

import java.util.Map;

public final class AllOffersForProductPage extends ScreenEventBase {
    public static final AllOffersForProductPage INSTANCE = new AllOffersForProductPage((Map) null);

    @Override
    public final String getTitle() {
        return "all-offers-for-this-product";
    }

    @Override
    public final String getSubtitle() {
        return "shop";
    }

    public AllOffersForProductPage(Map map) {
        super(map);
    }
}

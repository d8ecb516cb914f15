/*
 * Analytics screen descriptor for one order's details under account settings; INSTANCE is shared
 * and built with a null map.
 */
package app.analytics;

import java.util.Map;

public final class OrderDetailsPage extends ScreenEventBase {
    public static final OrderDetailsPage INSTANCE = new OrderDetailsPage((Map) null);

    @Override
    public final String getTitle() {
        return "order-details";
    }

    @Override
    public final String getSubtitle() {
        return "account-settings";
    }

    public OrderDetailsPage(Map map) {
        super(map);
    }
}

/*
 * Analytics screen descriptor for the order history list under account settings; INSTANCE is
 * shared and built with a null map.
 */
package app.analytics;

import java.util.Map;

public final class OrderHistoryPage extends ScreenEventBase {
    public static final OrderHistoryPage INSTANCE = new OrderHistoryPage((Map) null);

    @Override
    public final String getTitle() {
        return "order-history";
    }

    @Override
    public final String getSubtitle() {
        return "account-settings";
    }

    public OrderHistoryPage(Map map) {
        super(map);
    }
}

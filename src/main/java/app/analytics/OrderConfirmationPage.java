/*
 * Analytics screen descriptor for the checkout order-confirmation step; PurchaseEvent uses its
 * shared INSTANCE, which passes a null map.
 */
package app.analytics;

import java.util.Map;

public final class OrderConfirmationPage extends ScreenEventBase {
    public static final OrderConfirmationPage INSTANCE = new OrderConfirmationPage((Map) null);

    @Override
    public final String getTitle() {
        return "order-confirmation";
    }

    @Override
    public final String getSubtitle() {
        return "checkout";
    }

    public OrderConfirmationPage(Map map) {
        super(map);
    }
}

/*
 * Analytics descriptor for the checkout delivery-method screen, with title "delivery-method" and
 * subtitle "checkout"; INSTANCE has null data.
 */
package app.analytics;

import java.util.Map;

public final class DeliveryMethodScreen extends ScreenEventBase {
    public static final DeliveryMethodScreen INSTANCE;

    static {
        DeliveryMethodScreen inst = new DeliveryMethodScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "delivery-method";
    }

    @Override
    public String getSubtitle() {
        return "checkout";
    }

    public DeliveryMethodScreen(Map<String, ?> data) {
        super(data);
    }
}

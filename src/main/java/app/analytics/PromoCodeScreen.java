/*
 * Analytics descriptor for the checkout promo-code screen, with title "promo_code" and subtitle
 * "checkout"; the shared INSTANCE carries null data.
 */
package app.analytics;

import java.util.Map;

public final class PromoCodeScreen extends ScreenEventBase {
    public static final PromoCodeScreen INSTANCE;

    static {
        PromoCodeScreen inst = new PromoCodeScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "promo_code";
    }

    @Override
    public String getSubtitle() {
        return "checkout";
    }

    public PromoCodeScreen(Map<String, ?> data) {
        super(data);
    }
}

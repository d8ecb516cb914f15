/*
 * Analytics screen descriptor for the promo-code entry step of checkout; INSTANCE is a shared copy
 * built with a null map.
 */
package app.analytics;

import java.util.Map;

public final class EnterPromoCodePage extends ScreenEventBase {
    public static final EnterPromoCodePage INSTANCE = new EnterPromoCodePage((Map) null);

    @Override
    public final String getTitle() {
        return "enter-promo-code";
    }

    @Override
    public final String getSubtitle() {
        return "checkout";
    }

    public EnterPromoCodePage(Map map) {
        super(map);
    }
}

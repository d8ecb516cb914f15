package app.analytics;

import java.util.Map;

/**
 * Shared INSTANCE is built with a null map; it reports the account-settings subtitle.
 */
public final class ShippingInformationPage extends ScreenEventBase {
    public static final ShippingInformationPage INSTANCE = new ShippingInformationPage((Map) null);

    @Override
    public final String getTitle() {
        return "shipping-information";
    }

    @Override
    public final String getSubtitle() {
        return "account-settings";
    }

    public ShippingInformationPage(Map map) {
        super(map);
    }
}

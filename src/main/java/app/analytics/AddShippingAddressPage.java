/*
 * Analytics screen descriptor for the add-shipping-address form under account settings; INSTANCE
 * is a shared copy whose base receives a null map.
 */
package app.analytics;

import java.util.Map;

public final class AddShippingAddressPage extends ScreenEventBase {
    public static final AddShippingAddressPage INSTANCE = new AddShippingAddressPage((Map) null);

    @Override
    public final String getTitle() {
        return "add-shipping-address";
    }

    @Override
    public final String getSubtitle() {
        return "account-settings";
    }

    public AddShippingAddressPage(Map map) {
        super(map);
    }
}

/*
 * Analytics screen descriptor for editing a shipping address under account settings; INSTANCE is a
 * shared copy whose base receives a null map.
 */
package app.analytics;

import java.util.Map;

public final class EditShippingAddressPage extends ScreenEventBase {
    public static final EditShippingAddressPage INSTANCE = new EditShippingAddressPage((Map) null);

    @Override
    public final String getTitle() {
        return "edit-shipping-address";
    }

    @Override
    public final String getSubtitle() {
        return "account-settings";
    }

    public EditShippingAddressPage(Map map) {
        super(map);
    }
}

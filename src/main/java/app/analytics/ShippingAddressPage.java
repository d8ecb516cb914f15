/*
 * Screen view reporting title shipping-address under subtitle checkout.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Shipping Address
 */
public final class ShippingAddressPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final ShippingAddressPage INSTANCE = new ShippingAddressPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "shipping-address";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "checkout";
    }

    public ShippingAddressPage(Map map) {
        super(map);
    }

}

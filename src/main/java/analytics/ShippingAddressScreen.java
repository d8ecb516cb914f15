/*
 * Describes the checkout shipping-address screen for tracking and pairs it with a begin_checkout
 * event.
 */
package analytics;

import java.util.Map;
import kotlin.Pair;
import tracking.UserPropertyContract;

public final class ShippingAddressScreen implements UserPropertyContract.ScreenView {
    public final Map<String, Object> params;

    @Override
    public String screenName() {
        return "sdm-app|shop|checkout|shipping-address";
    }

    @Override
    public String eventName() {
        return "begin_checkout";
    }

    @Override
    public Map<String, Object> getData() {
        return this.params;
    }

    /**
     * Each instance builds a one-entry map marking checkout step 1, stored as a Long in the same
     * form as the review-and-pay screen's step 3, and used as the event data.
     */
    public ShippingAddressScreen() {
        Long step = 1L;
        this.params = kotlin.collections.MapsKt.mapOf(new Pair<>("checkout_step", step));
    }
}

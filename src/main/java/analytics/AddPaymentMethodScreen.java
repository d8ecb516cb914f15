/*
 * Describes the checkout add-payment-method screen for tracking with a fixed pipe-separated screen
 * name, while the event name and data are always null.
 */
package analytics;

import java.util.Map;
import tracking.UserPropertyContract;

public final class AddPaymentMethodScreen implements UserPropertyContract.ScreenView {
    @Override
    public String screenName() {
        return "sdm-app|shop|checkout|add-payment-method";
    }

    @Override
    public String eventName() {
        return null;
    }

    @Override
    public Map<String, Object> getData() {
        return null;
    }
}

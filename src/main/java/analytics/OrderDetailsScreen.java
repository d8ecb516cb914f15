/*
 * Describes the order-details screen under account settings for tracking, with a fixed screen name
 * and a null event name and data.
 */
package analytics;

import java.util.Map;
import tracking.UserPropertyContract;

public final class OrderDetailsScreen implements UserPropertyContract.ScreenView {
    @Override
    public String screenName() {
        return "sdm-app|account|account-settings|order-details";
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

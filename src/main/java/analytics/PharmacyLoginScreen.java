/*
 * Describes the pharmacy-login step of the pharmacy login flow for tracking, with a fixed screen
 * name and a null event name and data.
 */
package analytics;

import java.util.Map;
import tracking.UserPropertyContract;

public final class PharmacyLoginScreen implements UserPropertyContract.ScreenView {
    @Override
    public String screenName() {
        return "sdm-app|pharmacy|login|pharmacy-login";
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

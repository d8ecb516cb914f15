/*
 * Describes the select-a-pharmacy step of the pharmacy refill flow for tracking, with a fixed
 * screen name and a null event name and data.
 */
package analytics;

import java.util.Map;
import tracking.UserPropertyContract;

public final class SelectPharmacyScreen implements UserPropertyContract.ScreenView {
    @Override
    public String screenName() {
        return "sdm-app|pharmacy|refill|select-a-pharmacy";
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

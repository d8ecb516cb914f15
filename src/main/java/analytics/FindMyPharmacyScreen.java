/*
 * Describes the find-my-pharmacy step of the pharmacy create-account flow for tracking, with a
 * fixed screen name and a null event name and data.
 */
package analytics;

import java.util.Map;
import tracking.UserPropertyContract;

public final class FindMyPharmacyScreen implements UserPropertyContract.ScreenView {
    @Override
    public String screenName() {
        return "sdm-app|pharmacy|create-account|find-my-pharmacy";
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

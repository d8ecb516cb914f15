/*
 * Describes the billing-information step of the set-up-automatic-payments pharmacy flow for
 * tracking; only the screen name is given, and the event name and data are null.
 */
package analytics;

import java.util.Map;
import tracking.UserPropertyContract;

public final class BillingInformationScreen implements UserPropertyContract.ScreenView {
    @Override
    public String screenName() {
        return "sdm-app|pharmacy|set-up-automatic-payments|billing-information";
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

/*
 * Describes the set-up-automatic-payments screen in the automatic-payments pharmacy section for
 * tracking; only the screen name is set, and the other values are null.
 */
package analytics;

import java.util.Map;
import tracking.UserPropertyContract;

public final class SetUpAutomaticPaymentsScreen implements UserPropertyContract.ScreenView {
    @Override
    public String screenName() {
        return "sdm-app|pharmacy|automatic-payments|set-up-automatic-payments";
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

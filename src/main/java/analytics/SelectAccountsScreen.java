/*
 * Describes the select-accounts step of the set-up-automatic-payments pharmacy flow for tracking;
 * only the screen name is set, and the other values are null.
 */
package analytics;

import java.util.Map;
import tracking.UserPropertyContract;

public final class SelectAccountsScreen implements UserPropertyContract.ScreenView {
    @Override
    public String screenName() {
        return "sdm-app|pharmacy|set-up-automatic-payments|select-accounts";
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

package analytics;

import java.util.Map;
import tracking.UserPropertyContract;

/**
 * Screen name has four pipe-separated parts; event name and data are always null.
 */
public final class AccountPaymentInformationScreen implements UserPropertyContract.ScreenView {
    @Override
    public String screenName() {
        return "sdm-app|account|account-settings|payment-information";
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

/*
 * Describes the checkout gift-options screen for tracking by a fixed pipe-separated screen name,
 * with a null event name and null data.
 */
package analytics;

import java.util.Map;
import tracking.UserPropertyContract;

public final class GiftOptionsScreen implements UserPropertyContract.ScreenView {
    @Override
    public String screenName() {
        return "sdm-app|shop|checkout|gift-options";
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

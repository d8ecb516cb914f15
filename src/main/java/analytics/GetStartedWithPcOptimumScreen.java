/*
 * Describes the get-started screen in the offers area for tracking, with a fixed pipe-separated
 * screen name and a null event name and data.
 */
package analytics;

import java.util.Map;
import tracking.UserPropertyContract;

public final class GetStartedWithPcOptimumScreen implements UserPropertyContract.ScreenView {
    @Override
    public String screenName() {
        return "sdm-app|offers|offers|get-started-with-pc-optimum";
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

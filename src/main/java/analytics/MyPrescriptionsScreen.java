/*
 * Describes the my-prescriptions pharmacy screen for tracking, whose section and page segments
 * match, with a null event name and null data.
 */
package analytics;

import java.util.Map;
import tracking.UserPropertyContract;

public final class MyPrescriptionsScreen implements UserPropertyContract.ScreenView {
    @Override
    public String screenName() {
        return "sdm-app|pharmacy|my-prescriptions|my-prescriptions";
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

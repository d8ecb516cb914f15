/*
 * Describes the add-family-member-by-rx pharmacy screen for tracking, whose section and page
 * segments are the same; the event name and data are both null.
 */
package analytics;

import java.util.Map;
import tracking.UserPropertyContract;

public final class AddFamilyMemberByRxScreen implements UserPropertyContract.ScreenView {
    @Override
    public String screenName() {
        return "sdm-app|pharmacy|add-family-member-by-rx|add-family-member-by-rx";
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

/*
 * Describes the search screen in the shop section for tracking by a fixed screen name, with a null
 * event name and null data.
 */
package analytics;

import java.util.Map;
import tracking.UserPropertyContract;

public final class SearchScreen implements UserPropertyContract.ScreenView {
    @Override
    public String screenName() {
        return "sdm-app|shop|shop|search";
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

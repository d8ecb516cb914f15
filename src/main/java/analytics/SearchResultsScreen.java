/*
 * Describes the search-results screen in the shop section for tracking through one shared
 * instance; the event name and data are both null.
 */
package analytics;

import java.util.Arrays;
import java.util.Map;
import tracking.UserPropertyContract;

public final class SearchResultsScreen implements UserPropertyContract.ScreenView {
    /**
     * Built once at class load by filling the two placeholders, giving
     * "sdm-app|shop|shop|search-results"; screenName() returns this same string each time.
     */
    public static final String screenName = String.format("sdm-app|shop|%s|%s", Arrays.copyOf(new Object[]{"shop", "search-results"}, 2));
    public static final SearchResultsScreen INSTANCE = new SearchResultsScreen();

    @Override
    public String screenName() {
        return screenName;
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

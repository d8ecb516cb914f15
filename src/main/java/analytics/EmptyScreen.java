/*
 * Provides a shared, stateless ScreenView whose screen name, event name and data are all null, for
 * use where a screen view is required but nothing is named.
 */
package analytics;

import java.util.Map;
import tracking.UserPropertyContract;

public final class EmptyScreen implements UserPropertyContract.ScreenView {
    public static final EmptyScreen INSTANCE = new EmptyScreen();

    @Override
    public String screenName() {
        return null;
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

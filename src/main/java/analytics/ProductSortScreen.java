/*
 * Describes the sort-by screen in the shop section for tracking through one shared instance; the
 * event name and data are both null.
 */
package analytics;

import java.util.Arrays;
import java.util.Map;
import tracking.UserPropertyContract;

public final class ProductSortScreen implements UserPropertyContract.ScreenView {
    /**
     * Built once at class load by filling the single placeholder, giving
     * "sdm-app|shop|shop|sort-by"; screenName() returns this same string each time.
     */
    public static final String screenName = String.format("sdm-app|shop|%s|sort-by", Arrays.copyOf(new Object[]{"shop"}, 1));
    public static final ProductSortScreen INSTANCE = new ProductSortScreen();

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

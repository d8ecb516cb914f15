/*
 * Describes the product detail page in the shop section for tracking by the short segment "pdp",
 * with a null event name and null data.
 */
package analytics;

import java.util.Map;
import tracking.UserPropertyContract;

public final class ProductDetailScreen implements UserPropertyContract.ScreenView {
    @Override
    public String screenName() {
        return "sdm-app|shop|shop|pdp";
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

/*
 * Describes the sub-categories screen in the shop section for tracking through one shared
 * stateless instance, with a null event name and null data.
 */
package analytics;

import java.util.Map;
import tracking.UserPropertyContract;

public final class SubCategoriesScreen implements UserPropertyContract.ScreenView {
    public static final SubCategoriesScreen INSTANCE = new SubCategoriesScreen();

    @Override
    public String screenName() {
        return "sdm-app|shop|shop|sub-categories";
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

/*
 * Describes the shop landing screen for tracking through one shared stateless instance, with a
 * fixed screen name and a null event name and data.
 */
package analytics;

import java.util.Map;
import tracking.UserPropertyContract;

public final class ShopLandingScreen implements UserPropertyContract.ScreenView {
    public static final ShopLandingScreen INSTANCE = new ShopLandingScreen();

    @Override
    public String screenName() {
        return "sdm-app|shop|shop|shop-landing";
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

/*
 * Describes the favourites-sign-in screen in the account area for tracking, with a fixed screen
 * name and a null event name and data.
 */
package analytics;

import java.util.Map;
import tracking.UserPropertyContract;

public final class FavouritesSignInScreen implements UserPropertyContract.ScreenView {
    @Override
    public String screenName() {
        return "sdm-app|account|account|favourites-sign-in";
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

/*
 * Describes the checkout review-and-pay screen for tracking and pairs it with a checkout_progress
 * event.
 */
package analytics;

import java.util.Map;
import kotlin.Pair;
import tracking.UserPropertyContract;

public final class ReviewAndPayScreen implements UserPropertyContract.ScreenView {
    public final Map<String, Object> params;

    @Override
    public String screenName() {
        return "sdm-app|shop|checkout|review-and-pay";
    }

    @Override
    public String eventName() {
        return "checkout_progress";
    }

    @Override
    public Map<String, Object> getData() {
        return this.params;
    }

    /**
     * Each instance builds a one-entry map marking checkout step 3, stored as a Long and not an
     * int, which becomes the data sent with the event.
     */
    public ReviewAndPayScreen() {
        Long step = 3L;
        this.params = kotlin.collections.MapsKt.mapOf(new Pair<>("checkout_step", step));
    }
}

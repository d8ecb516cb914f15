package analytics;

import java.util.Map;
import vt.k0_2;
import ut.h_2;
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
     * Checkout step 3 as a Long, built once; getData returns this same map every call.
     */
    public ReviewAndPayScreen() {
        Long step = 3L;
        this.params = k0_2.F(new h_2<>("checkout_step", step));
    }
}

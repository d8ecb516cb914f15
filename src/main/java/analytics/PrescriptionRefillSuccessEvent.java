/*
 * Names the prescription_refill_success tracking event and exposes one shared stateless instance,
 * so callers need not create their own; data is always null.
 */
package analytics;

import java.util.Map;
import tracking.TrackingEvent;

public final class PrescriptionRefillSuccessEvent implements TrackingEvent.EventView {
    public static final PrescriptionRefillSuccessEvent INSTANCE = new PrescriptionRefillSuccessEvent();

    @Override
    public String eventName() {
        return "prescription_refill_success";
    }

    @Override
    public Map<String, Object> getData() {
        return null;
    }
}

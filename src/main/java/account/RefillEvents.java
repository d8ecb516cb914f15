package account;

import pharmacy.model.PharmacyOutcome;

/**
 * The refill flow's events; ProcessingEvent: a request is being processed.
 */
public abstract class RefillEvents extends PharmacyOutcome {

    public static final class ProcessingEvent extends RefillEvents {
        public static final ProcessingEvent INSTANCE = new ProcessingEvent();
    }
}

package pharmacy.model;

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ConfirmRefillResponse;

/**
 * Only Confirmed carries data; every other case is a stateless singleton, matched by type or by
 * reference.
 */
public abstract class RefillOutcome extends PharmacyOutcome {

    public static final class Confirmed extends RefillOutcome {
        public final ConfirmRefillResponse response;

        /**
         * The response is stored as given, with no null check.
         */
        public Confirmed(ConfirmRefillResponse confirmRefillResponse) {
            this.response = confirmRefillResponse;
        }
    }

    public static final class Pending extends RefillOutcome {
        public static final Pending INSTANCE = new Pending();
    }

    public static final class Cancelled extends RefillOutcome {
        public static final Cancelled INSTANCE = new Cancelled();
    }

    public static final class Accepted extends RefillOutcome {
        public static final Accepted INSTANCE = new Accepted();
    }

    public static final class Skipped extends RefillOutcome {
        public static final Skipped INSTANCE = new Skipped();
    }

    public static final class Refused extends RefillOutcome {
        public static final Refused INSTANCE = new Refused();
    }
}

/*
 * Lists refill results as PharmacyOutcome subclasses; most are field-less singletons, while
 * Confirmed and Success each carry the server's ConfirmRefillResponse and are built per result.
 */
package pharmacy.model;

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ConfirmRefillResponse;

public abstract class RefillOutcome extends PharmacyOutcome {

    public static final class Confirmed extends RefillOutcome {
        public final ConfirmRefillResponse response;

        /**
         * The given response reference is stored as is, with no null check, so a null response is
         * kept.
         */
        public Confirmed(ConfirmRefillResponse confirmRefillResponse) {
            this.response = confirmRefillResponse;
        }
    }

    /**
     * The nested classes keep public constructors, so == against INSTANCE holds only when creators
     * use INSTANCE; instanceof is the dependable check.
     */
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

    // The answers to a refill confirmation: confirmed with the server's response, or why not.
    public static final class Success extends RefillOutcome {
        /**
         * Success and Confirmed hold the same response type but are separate classes, so a handler
         * for one does not match the other.
         */
        public final ConfirmRefillResponse response;

        public Success(ConfirmRefillResponse response) {
            this.response = response;
        }
    }

    /**
     * These refusals share names with PaymentOutcome's cases but are unrelated classes.
     */
    public static final class BirthdateIncorrect extends RefillOutcome {
        public static final BirthdateIncorrect INSTANCE = new BirthdateIncorrect();
    }

    public static final class StoreServiceNotAvailable extends RefillOutcome {
        public static final StoreServiceNotAvailable INSTANCE = new StoreServiceNotAvailable();
    }

    public static final class PrescriptionAlreadyFilled extends RefillOutcome {
        public static final PrescriptionAlreadyFilled INSTANCE = new PrescriptionAlreadyFilled();
    }

    public static final class PatientInactive extends RefillOutcome {
        public static final PatientInactive INSTANCE = new PatientInactive();
    }

    public static final class Unexpected extends RefillOutcome {
        public static final Unexpected INSTANCE = new Unexpected();
    }

    // The refill flow's steps: request submitted, failed, account details asked for, completed.
    public static final class Submitted extends RefillOutcome {
        public static final Submitted INSTANCE = new Submitted();
    }

    /**
     * This Error is a RefillOutcome value, not a Throwable, and inside this class it hides
     * java.lang.Error.
     */
    public static final class Error extends RefillOutcome {
        public static final Error INSTANCE = new Error();
    }

    public static final class AccountDetails extends RefillOutcome {
        public static final AccountDetails INSTANCE = new AccountDetails();
    }

    /**
     * Completed is a value here but a Throwable in PharmacyFailure; the enclosing class name tells
     * them apart.
     */
    public static final class Completed extends RefillOutcome {
        public static final Completed INSTANCE = new Completed();
    }
}

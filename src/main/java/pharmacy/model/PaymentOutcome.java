/*
 * Lists payment and refill-request results as PharmacyOutcome subclasses, each holding no fields
 * and one shared INSTANCE, so callers tell the cases apart by type.
 */
package pharmacy.model;

/**
 * Being abstract, this class has no direct instances; each value is one of its nested case
 * classes.
 */
public abstract class PaymentOutcome extends PharmacyOutcome {

    /**
     * The nested classes keep their implicit public constructors, so a check with == against
     * INSTANCE holds only when callers use INSTANCE; instanceof works either way.
     */
    public static final class Declined extends PaymentOutcome {
        public static final Declined INSTANCE = new Declined();
    }

    public static final class Approved extends PaymentOutcome {
        public static final Approved INSTANCE = new Approved();
    }

    public static final class Refunded extends PaymentOutcome {
        public static final Refunded INSTANCE = new Refunded();
    }

    public static final class Voided extends PaymentOutcome {
        public static final Voided INSTANCE = new Voided();
    }

    public static final class Rejected extends PaymentOutcome {
        public static final Rejected INSTANCE = new Rejected();
    }

    public static final class Authorized extends PaymentOutcome {
        public static final Authorized INSTANCE = new Authorized();
    }

    // The answers to a refill request that carries no body: accepted, or why not.
    public static final class Success extends PaymentOutcome {
        /**
         * Unlike RefillOutcome.Success, this Success carries no ConfirmRefillResponse.
         */
        public static final Success INSTANCE = new Success();
    }

    /**
     * These refusal cases share names with RefillOutcome's cases but are unrelated classes, so a
     * value of one cannot stand in for the other.
     */
    public static final class BirthdateIncorrect extends PaymentOutcome {
        public static final BirthdateIncorrect INSTANCE = new BirthdateIncorrect();
    }

    public static final class StoreServiceNotAvailable extends PaymentOutcome {
        public static final StoreServiceNotAvailable INSTANCE = new StoreServiceNotAvailable();
    }

    public static final class PrescriptionAlreadyFilled extends PaymentOutcome {
        public static final PrescriptionAlreadyFilled INSTANCE = new PrescriptionAlreadyFilled();
    }

    public static final class PatientInactive extends PaymentOutcome {
        public static final PatientInactive INSTANCE = new PatientInactive();
    }

    public static final class Unexpected extends PaymentOutcome {
        public static final Unexpected INSTANCE = new Unexpected();
    }

    // The payment step is done.
    public static final class Completed extends PaymentOutcome {
        /**
         * This Completed is a separate type from PharmacyFailure.Completed and
         * RefillOutcome.Completed; imports must pick the intended one.
         */
        public static final Completed INSTANCE = new Completed();
    }
}

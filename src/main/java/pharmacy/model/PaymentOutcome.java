package pharmacy.model;

/**
 * Every case is a stateless singleton, so callers can match by instanceof or reference equality.
 */
public abstract class PaymentOutcome extends PharmacyOutcome {

    /**
     * Cases carry no payment details; any amount or reason must travel separately.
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
}

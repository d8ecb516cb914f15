package pharmacy.model;

/**
 * Singleton cases only; Failed here is a value, not an exception to throw.
 */
public abstract class ConfirmOutcome extends PharmacyOutcome {

    public static final class Dismissed extends ConfirmOutcome {
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class Failed extends ConfirmOutcome {
        public static final Failed INSTANCE = new Failed();
    }

    public static final class SubmitAction extends ConfirmOutcome {
        public static final SubmitAction INSTANCE = new SubmitAction();
    }

    // The answers to a patient verification: verified, or asked to try again.
    public static final class Confirmed extends ConfirmOutcome {
        public static final Confirmed INSTANCE = new Confirmed();
    }

    public static final class Retry extends ConfirmOutcome {
        public static final Retry INSTANCE = new Retry();
    }

    // The confirmation leads on to a feature screen.
    public static final class Feature extends ConfirmOutcome {
        public static final Feature INSTANCE = new Feature();
    }
}

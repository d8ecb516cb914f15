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
}

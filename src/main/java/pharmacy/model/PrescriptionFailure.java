package pharmacy.model;

/**
 * A direct Throwable subtype; its Unavailable is a different class from
 * ServiceFailure.Unavailable, so match on the outer type.
 */
public abstract class PrescriptionFailure extends Throwable {

    public static final class Missing extends PrescriptionFailure {
        public static final Missing INSTANCE = new Missing();
    }

    public static final class Invalid extends PrescriptionFailure {
        public static final Invalid INSTANCE = new Invalid();
    }

    public static final class Unavailable extends PrescriptionFailure {
        public static final Unavailable INSTANCE = new Unavailable();
    }

    public static final class Expired extends PrescriptionFailure {
        public static final Expired INSTANCE = new Expired();
    }
}

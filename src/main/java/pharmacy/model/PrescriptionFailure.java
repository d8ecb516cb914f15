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

    /** The answers were wrong; another try is allowed. */
    public static final class RetryRequired extends PrescriptionFailure {
        public static final RetryRequired INSTANCE = new RetryRequired();
    }

    /** Too many wrong answers; verification is refused. */
    public static final class VerificationFailed extends PrescriptionFailure {
        public static final VerificationFailed INSTANCE = new VerificationFailed();
    }

    /** The server refused for another reason. */
    public static final class GenericFailure extends PrescriptionFailure {
        public static final GenericFailure INSTANCE = new GenericFailure();
    }

    /** The call failed without a server answer. */
    public static final class UnknownResponse extends PrescriptionFailure {
        public static final UnknownResponse INSTANCE = new UnknownResponse();
    }
}

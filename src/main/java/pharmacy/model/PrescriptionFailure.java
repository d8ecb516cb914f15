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

    // The prescription calls' failures that their mappers pick out of the error stream.
    public static final class SecondaryError extends PrescriptionFailure {
        public static final SecondaryError INSTANCE = new SecondaryError();
    }

    public static final class ServiceError extends PrescriptionFailure {
        public static final ServiceError INSTANCE = new ServiceError();
    }

    // The refill steps' other failure cases that their consumers and mappers take.
    public static final class Event extends PrescriptionFailure {
        public static final Event INSTANCE = new Event();
    }

    public static final class Generic extends PrescriptionFailure {
        public static final Generic INSTANCE = new Generic();
    }

    public static final class Failure extends PrescriptionFailure {
        public static final Failure INSTANCE = new Failure();
    }

    public static final class Completed extends PrescriptionFailure {
        public static final Completed INSTANCE = new Completed();
    }

    public static final class Account extends PrescriptionFailure {
        public static final Account INSTANCE = new Account();
    }

    public static final class Other extends PrescriptionFailure {
        public static final Other INSTANCE = new Other();
    }
}

/*
 * Gathers pharmacy failure cases as Throwable subclasses, each holding no fields and one INSTANCE,
 * so streams can signal them as errors and handlers can match them by type.
 */
package pharmacy.model;

/**
 * It extends Throwable directly, not Exception, so catch (Exception e) does not catch these cases;
 * handlers need Throwable or the specific type.
 */
public abstract class PharmacyFailure extends Throwable {

    public static final class Timeout extends PharmacyFailure {
        /**
         * Each INSTANCE is built once when its class loads, so its stack trace records that point
         * and not the place where it is later thrown.
         */
        public static final Timeout INSTANCE = new Timeout();
    }

    public static final class Unauthorized extends PharmacyFailure {
        public static final Unauthorized INSTANCE = new Unauthorized();
    }

    public static final class NotFound extends PharmacyFailure {
        public static final NotFound INSTANCE = new NotFound();
    }

    public static final class NoNetwork extends PharmacyFailure {
        public static final NoNetwork INSTANCE = new NoNetwork();
    }

    /**
     * ApiException and ErrorException are case names only; neither is a java.lang.Exception.
     */
    public static final class ApiException extends PharmacyFailure {
        public static final ApiException INSTANCE = new ApiException();
    }

    public static final class ServerError extends PharmacyFailure {
        public static final ServerError INSTANCE = new ServerError();
    }

    public static final class ErrorException extends PharmacyFailure {
        public static final ErrorException INSTANCE = new ErrorException();
    }

    public static final class Unknown extends PharmacyFailure {
        public static final Unknown INSTANCE = new Unknown();
    }

    // Why a family member could not be verified.
    public static final class UnknownFailure extends PharmacyFailure {
        /**
         * Unknown and UnknownFailure are distinct types, so a check for one does not match the
         * other.
         */
        public static final UnknownFailure INSTANCE = new UnknownFailure();
    }

    public static final class QuestionNotFound extends PharmacyFailure {
        public static final QuestionNotFound INSTANCE = new QuestionNotFound();
    }

    public static final class BirthdateInvalid extends PharmacyFailure {
        public static final BirthdateInvalid INSTANCE = new BirthdateInvalid();
    }

    /**
     * This StoreServiceNotAvailable is a Throwable, unlike the PaymentOutcome and RefillOutcome
     * cases of the same name.
     */
    public static final class StoreServiceNotAvailable extends PharmacyFailure {
        public static final StoreServiceNotAvailable INSTANCE = new StoreServiceNotAvailable();
    }

    public static final class AlreadyAssociated extends PharmacyFailure {
        public static final AlreadyAssociated INSTANCE = new AlreadyAssociated();
    }

    public static final class PatientNotFound extends PharmacyFailure {
        public static final PatientNotFound INSTANCE = new PatientNotFound();
    }

    // The refill streams' failures, each picked out of the error stream by its own mapper.
    public static final class RxError extends PharmacyFailure {
        public static final RxError INSTANCE = new RxError();
    }

    public static final class ApiFailure extends PharmacyFailure {
        public static final ApiFailure INSTANCE = new ApiFailure();
    }

    /**
     * Inside this class the simple name Error means this nested case and hides java.lang.Error;
     * elsewhere write PharmacyFailure.Error.
     */
    public static final class Error extends PharmacyFailure {
        public static final Error INSTANCE = new Error();
    }

    // A verification that the server refused.
    public static final class VerificationFailure extends PharmacyFailure {
        public static final VerificationFailure INSTANCE = new VerificationFailure();
    }

    // The refill steps' other failure cases that their consumers and mappers take.
    public static final class Event extends PharmacyFailure {
        public static final Event INSTANCE = new Event();
    }

    public static final class Generic extends PharmacyFailure {
        public static final Generic INSTANCE = new Generic();
    }

    public static final class Failure extends PharmacyFailure {
        public static final Failure INSTANCE = new Failure();
    }

    /**
     * Completed is thrown like the other cases here; it is a separate type from
     * PaymentOutcome.Completed and RefillOutcome.Completed.
     */
    public static final class Completed extends PharmacyFailure {
        public static final Completed INSTANCE = new Completed();
    }

    /**
     * ServiceError is distinct from PrescriptionFailure.ServiceError, which extends a different
     * base class.
     */
    public static final class ServiceError extends PharmacyFailure {
        public static final ServiceError INSTANCE = new ServiceError();
    }
}

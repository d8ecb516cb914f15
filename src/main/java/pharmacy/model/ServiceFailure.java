package pharmacy.model;

/**
 * Its cases; a catch block for Exception does not catch them.
 */
public abstract class ServiceFailure extends Throwable {

    public static final class Unavailable extends ServiceFailure {
        public static final Unavailable INSTANCE = new Unavailable();
    }

    /** The server refused the change for a reason that the app does not tell apart. */
    public static final class Unknown extends ServiceFailure {
        public static final Unknown INSTANCE = new Unknown();
    }

    // The refill calls' failures: Error (and its subtypes), or Failure, which the error filters
    // tell apart from every other throwable.
    public static class Error extends ServiceFailure {
        public static final Error INSTANCE = new Error();
    }

    public static final class Failure extends ServiceFailure {
        public static final Failure INSTANCE = new Failure();
    }
}

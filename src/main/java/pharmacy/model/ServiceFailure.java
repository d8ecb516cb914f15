package pharmacy.model;

/**
 * Single case; a catch block for Exception does not catch it.
 */
public abstract class ServiceFailure extends Throwable {

    public static final class Unavailable extends ServiceFailure {
        public static final Unavailable INSTANCE = new Unavailable();
    }
}

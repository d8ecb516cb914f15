package pharmacy.model;

/**
 * Stateless singleton cases; PaymentMethodEvent belongs to this type, so handle it wherever
 * network outcomes are matched.
 */
public abstract class NetworkOutcome extends PharmacyOutcome {

    public static final class Connected extends NetworkOutcome {
        public static final Connected INSTANCE = new Connected();
    }

    public static final class Disconnected extends NetworkOutcome {
        public static final Disconnected INSTANCE = new Disconnected();
    }

    public static final class PaymentMethodEvent extends NetworkOutcome {
        public static final PaymentMethodEvent INSTANCE = new PaymentMethodEvent();
    }

    // The answers of a network call that the refill flows tell apart: done with its payload,
    // failed, accepted for later, or cancelled.
    public static final class Success<T> extends NetworkOutcome {
        public final T value;

        public Success(T value) {
            this.value = value;
        }
    }

    public static final class Error extends NetworkOutcome {
        public static final Error INSTANCE = new Error();
    }

    public static final class Accepted extends NetworkOutcome {
        public static final Accepted INSTANCE = new Accepted();
    }

    public static final class Cancelled extends NetworkOutcome {
        public static final Cancelled INSTANCE = new Cancelled();
    }

    // A prescription update that the server refuses because fill reminders are not permitted.
    public static final class FillReminder extends NetworkOutcome {
        public static final FillReminder INSTANCE = new FillReminder();
    }
}

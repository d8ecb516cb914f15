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
}

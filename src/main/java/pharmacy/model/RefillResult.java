package pharmacy.model;

/**
 * What a prescription's refill setting leads to; AutoRefill routes to the auto-refill screen.
 */
public abstract class RefillResult extends PharmacyOutcome {

    public static final class AutoRefill extends RefillResult {
        public static final AutoRefill INSTANCE = new AutoRefill();
    }
}

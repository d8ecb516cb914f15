/*
 * An outcome subtype whose one nested case is the Loaded singleton.
 */
package pharmacy.model;

public abstract class PharmacyFault extends PharmacyOutcome {

    public static final class Loaded extends PharmacyFault {
        public static final Loaded INSTANCE = new Loaded();
    }
}

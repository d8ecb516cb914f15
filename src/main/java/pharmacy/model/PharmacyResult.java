/*
 * A single shared PharmacyOutcome value with no fields, reached through INSTANCE.
 */
package pharmacy.model;

public final class PharmacyResult extends PharmacyOutcome {
    public static final PharmacyResult INSTANCE = new PharmacyResult();
}

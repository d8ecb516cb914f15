/*
 * Marker validation result that exposes a single shared INSTANCE and has no state.
 */
package app.account.validation;

public final class AnyLength extends ValidationResult {
    public static final AnyLength INSTANCE = new AnyLength();
}

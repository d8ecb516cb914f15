/*
 * Marker validation result that exposes a single shared INSTANCE and carries no fields.
 */
package app.account.validation;

public final class EmptyLength extends ValidationResult {
    public static final EmptyLength INSTANCE = new EmptyLength();
}

/*
 * A stateless singleton marking one biometric state; nothing overrides equals, so values compare
 * by identity.
 */
package account.menu;

public final class BiometricAvailable extends BiometricState {
public static final BiometricAvailable INSTANCE = new BiometricAvailable();
}

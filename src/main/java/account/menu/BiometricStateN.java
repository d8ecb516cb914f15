/*
 * A stateless singleton biometric state; nothing overrides equals, so values compare by identity.
 */
package account.menu;

public final class BiometricStateN extends BiometricState {
public static final BiometricStateN INSTANCE = new BiometricStateN();
}

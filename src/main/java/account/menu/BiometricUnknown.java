/*
 * A stateless biometric state singleton; nothing overrides equals, so values compare by identity.
 */
package account.menu;

public final class BiometricUnknown extends BiometricState {
public static final BiometricUnknown INSTANCE = new BiometricUnknown();
}

/*
 * A stateless biometric state singleton that carries no data and is shared through INSTANCE.
 */
package account.menu;

public final class BiometricStateO extends BiometricState {
 public static final BiometricStateO INSTANCE = new BiometricStateO();
}

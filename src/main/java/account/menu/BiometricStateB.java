/*
 * A stateless singleton biometric state; with no equals override, compare it by reference to
 * INSTANCE.
 */
package account.menu;

public final class BiometricStateB extends BiometricState {
    public static final BiometricStateB INSTANCE = new BiometricStateB();
}

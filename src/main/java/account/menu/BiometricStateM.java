/*
 * A single biometric state value that holds no fields and is reached only through INSTANCE.
 */
package account.menu;

public final class BiometricStateM extends BiometricState {
public static final BiometricStateM INSTANCE = new BiometricStateM();
}

/*
 * A singleton biometric state that holds no fields; compare it by reference or with instanceof.
 */
package account.menu;

public final class BiometricUnavailable extends BiometricState {
public static final BiometricUnavailable INSTANCE = new BiometricUnavailable();
}

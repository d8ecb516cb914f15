/*
 * A single shared biometric state object that holds no data; check for it with instanceof or by
 * reference.
 */
package account.menu;

public final class BiometricStateD extends BiometricState {
public static final BiometricStateD INSTANCE = new BiometricStateD();
}

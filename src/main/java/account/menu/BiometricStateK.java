/*
 * A stateless biometric state singleton; every use shares INSTANCE, so identity comparison works.
 */
package account.menu;

public final class BiometricStateK extends BiometricState {
public static final BiometricStateK INSTANCE = new BiometricStateK();
}

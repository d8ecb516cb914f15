package account.menu

/**
 * What the sign-in screen can offer for biometric sign-in: available, unavailable, unknown, or one
 * of the states of an enrolled or locked biometric key. Each state is a single shared instance.
 */
abstract class BiometricState

package account.menu

/** Biometric sign-in is turned on while the pharmacy sign-in is pending. */
object BiometricEnabled : BiometricState()

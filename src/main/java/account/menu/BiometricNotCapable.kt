package account.menu

/** Signed in on a device that can't authenticate with a strong biometric. */
object BiometricNotCapable : BiometricState()

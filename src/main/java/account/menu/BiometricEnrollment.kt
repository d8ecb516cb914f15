package account.menu

/** Signed in on a capable device with no biometric token stored: enrollment is offered. */
object BiometricEnrollment : BiometricState()

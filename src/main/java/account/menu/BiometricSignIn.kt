package account.menu

/** A biometric token is stored and no elevated session is kept: biometric sign-in is offered. */
object BiometricSignIn : BiometricState()

package app.bag.mapping

/**
 * Consumes the flag and does nothing with it, whatever its value.
 */
internal object IgnoreBiometricCapability : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}

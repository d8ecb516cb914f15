package app.bag.mapping

object IgnoreNoBiometricCapability : Function1<Boolean, Unit> {
    /**
     * Drops the flag so downstream learns only that an emission happened.
     */
    override fun invoke(value: Boolean) {
        return Unit
    }
}

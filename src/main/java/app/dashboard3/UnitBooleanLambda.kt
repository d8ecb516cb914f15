package app.dashboard3

/** `{ Boolean → Unit }` — ignores its input. */
internal object UnitBooleanLambda : Function1<Boolean, Unit> {
    /**
     * Returns Unit for both true and false, so the flag value is dropped.
     */
    override fun invoke(it: Boolean) = Unit
}

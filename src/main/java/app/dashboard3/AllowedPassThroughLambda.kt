package app.dashboard3

/** Trivial `{ isAllow → isAllow }` lambda that returns its input unchanged. */
internal object AllowedPassThroughLambda : Function1<Boolean, Boolean> {
    /**
     * The output always equals the input, for both true and false.
     */
    override fun invoke(isAllow: Boolean): Boolean = isAllow
}

package app.pharmacy.refill

object IsTruePredicate : (Boolean) -> Boolean {
    /**
     * Returns the value unchanged; as a predicate it passes only true.
     */
    override fun invoke(value: Boolean) = value
}

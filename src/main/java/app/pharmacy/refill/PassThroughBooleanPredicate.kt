package app.pharmacy.refill

/**
 * Returns its input unchanged, acting as a pass-through predicate.
 */
object PassThroughBooleanPredicate : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean {
        return value
    }
}

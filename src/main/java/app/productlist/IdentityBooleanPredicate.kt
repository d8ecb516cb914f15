package app.productlist

/**
 * Predicate that passes the given boolean through.
 *
 *
 */
object IdentityBooleanPredicate : (Boolean) -> Boolean {

    /**
     * Passes true through and filters out false.
     */
    override operator fun invoke(input: Boolean): Boolean = input

}

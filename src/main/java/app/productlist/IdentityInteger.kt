package app.productlist

/** Function1 identity-style adapter returning the argument unchanged. */
object IdentityInteger : Function1<Int, Int> {
    /**
     * Input 3 returns 3, with no range check or conversion applied.
     */
    override fun invoke(it: Int): Int = it
}

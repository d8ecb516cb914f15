package app.productlist

/** Function1 that ignores the incoming boolean. */
object IgnoreBooleanAction : Function1<Boolean, Unit> {
    /**
     * Returns Unit for both true and false.
     */
    override fun invoke(it: Boolean) {}
}

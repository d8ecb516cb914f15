package app.bag.mapping

/**
 * Passes each click on.
 */
internal object ButtonClickToUnit : (Unit) -> Unit {
    override fun invoke(p1: Unit) = Unit
}

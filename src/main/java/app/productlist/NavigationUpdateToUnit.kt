package app.productlist

/**
 * Accepts any Boolean and does nothing with it.
 */
object NavigationUpdateToUnit : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
    }
}

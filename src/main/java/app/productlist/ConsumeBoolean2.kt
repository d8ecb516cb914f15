package app.productlist

/**
 * Accepts any Boolean and does nothing with it.
 */
object ConsumeBoolean2 : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
    }
}

package app.pharmacy.refill

/**
 * Accepts any Boolean and discards it, doing nothing on each call.
 */
object NoOpBooleanConsumer : (Boolean) -> Unit {
    override fun invoke(p1: Boolean): Unit = Unit
}

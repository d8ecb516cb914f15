/*
 * Error callback that accepts any throwable and does nothing with it.
 */
package app.productlist

object ErrorIgnoringConsumer : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = Unit
}

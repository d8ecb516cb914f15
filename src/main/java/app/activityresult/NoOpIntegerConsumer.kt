/*
 * Accepts an integer and does nothing, for callers that need an Int callback.
 */
package app.activityresult

object NoOpIntegerConsumer : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}

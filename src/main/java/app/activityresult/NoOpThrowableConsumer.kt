/*
 * Accepts a throwable and does nothing, so any error passed to it is dropped.
 */
package app.activityresult

object NoOpThrowableConsumer : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Unit
}

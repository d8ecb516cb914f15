/*
 * Maps any Throwable to false and drops the error itself.
 */
package app.dashboard3

object ErrorToFalseMapper : (Throwable) -> Boolean {
    override fun invoke(t: Throwable): Boolean = false
}

/*
 * Accepts a list of any element type and ignores it.
 */
package app.pharmacy.refill

object NoOpListConsumer : (List<*>) -> Unit {
    override fun invoke(p1: List<*>) {}
}

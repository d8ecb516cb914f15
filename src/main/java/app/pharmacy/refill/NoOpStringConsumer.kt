/*
 * Accepts a String and discards it, doing nothing.
 */
package app.pharmacy.refill

internal object NoOpStringConsumer : (String) -> Unit {
    override operator fun invoke(it: String) = Unit
}

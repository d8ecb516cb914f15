/*
 * Supplies a string consumer that accepts any string and does nothing with it.
 */
package app.pharmacy.refill

internal object ConsumeStringAsUnit : (String) -> Unit {
    override fun invoke(it: String) {}
}

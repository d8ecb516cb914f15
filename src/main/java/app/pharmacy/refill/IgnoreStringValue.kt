/*
 * Takes a String and discards it without any effect.
 */
package app.pharmacy.refill

object IgnoreStringValue : Function1<String, Unit> {
    override operator fun invoke(p1: String) {

    }
}

/*
 * Takes a string and returns Unit, so the input is discarded.
 */
package app.pharmacy.refill

private object IgnoreStringInput: Function1<String, Unit> {
    override fun invoke(p1: String) = Unit
}

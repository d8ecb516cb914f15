/*
 * Accepts a string and does nothing with it.
 */
package app.pharmacy.refill

object IgnoreStringConsumer : Function1<String, Unit> {
    public override fun invoke(p1: String) {
    }
}

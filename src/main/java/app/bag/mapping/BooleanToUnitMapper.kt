/*
 * Discards the boolean input and returns Unit, whatever its value.
 */
package app.bag.mapping

object BooleanToUnitMapper : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
    }
}

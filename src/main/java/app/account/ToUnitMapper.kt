/*
 * Drops a Boolean and yields Unit for streams that only signal occurrence.
 */
package app.account

internal object ToUnitMapper : (Boolean) -> Unit {
    override fun invoke(p1: Boolean): Unit = Unit
}

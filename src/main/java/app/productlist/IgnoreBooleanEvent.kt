/*
 * Accepts a Boolean, discards it and returns Unit.
 */
package app.productlist

object IgnoreBooleanEvent : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {}
}

/*
 * Maps any Boolean, true or false, to Unit, discarding the value.
 */
package app.account

object BooleanIgnoreMapper : Function1<Boolean, Unit> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") p1: Boolean) = Unit
}

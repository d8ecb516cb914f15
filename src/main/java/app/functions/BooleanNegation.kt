/*
 * Maps each Boolean to its opposite: true gives false, false gives true.
 */
package app.functions

class BooleanNegation : Function1<Boolean, Boolean> {
    override fun invoke(value: Boolean): Boolean = !value
}

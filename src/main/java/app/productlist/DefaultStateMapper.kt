/*
 * Maps each Unit event to DefaultAction, discarding the input.
 */
package app.productlist

import app.actions.DefaultAction

internal object DefaultStateMapper : (Unit) -> Any {
    override fun invoke(it: Unit) = DefaultAction
}

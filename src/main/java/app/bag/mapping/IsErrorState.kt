/*
 * True when the Option is Option.Some, that is, when it carries a value.
 */
package app.bag.mapping

import app.di5.Option

internal object IsErrorState : (Option<*>) -> Boolean {
    override fun invoke(p1: Option<*>): Boolean = p1 is Option.Some
}

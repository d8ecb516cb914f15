/*
 * Returns true when the Option is a Some instance and false otherwise.
 */
package app.bag.mapping

import app.di5.Option

object IsCheckoutResult : (Option<*>) -> Boolean {
    override fun invoke(p1: Option<*>): Boolean = p1 is Option.Some<*>
}

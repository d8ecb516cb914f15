/*
 * True when the Option is Some, that is, holds a value; false otherwise.
 */
package app.productlist

import app.di5.Option

object IsLoadedState :
    (Option<*>) -> Boolean {
    override fun invoke(option: Option<*>): Boolean = option is Option.Some
}

/*
 * True only when getOrNull yields a value, meaning the Option holds something non-null.
 */
package app.bag.mapping

import app.di5.Option

internal object HasBody : (Option<*>) -> Boolean {
    override fun invoke(p1: Option<*>): Boolean = p1.getOrNull() != null
}

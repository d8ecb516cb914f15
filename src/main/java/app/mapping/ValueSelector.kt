/*
 * Unwraps an Option with getOrThrow; presentValues calls it only after ValuePresentCheck.
 */
package app.mapping

import app.di5.Option

object ValueSelector : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val result = p1 as Option<*>
        return result.getOrThrow()
    }
}

/*
 * True only when the Option holds a non-null value.
 */
package app.mapping

import app.di5.Option

object ValuePresentCheck : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        val opt = p1 as Option<*>
        return opt.getOrNull() != null
    }
}

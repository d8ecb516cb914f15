/*
 * Returns true only when the Option equals the Option.None.NONE singleton, compared with ==.
 */
package app.pharmacy.refill

import app.di5.Option
import kotlin.jvm.internal.Lambda

object IsNoneResultPredicate : Lambda<Boolean>(1), (Option<*>) -> Boolean {
    override fun invoke(it: Option<*>): Boolean {
        return it == Option.None.NONE
    }
}

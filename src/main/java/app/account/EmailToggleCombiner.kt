/*
 * Returns true when either Boolean in the pair is true.
 */
package app.account

import kotlin.jvm.internal.Lambda

object EmailToggleCombiner : Lambda<Boolean>(1), (Pair<Boolean, Boolean>) -> Boolean {
    override fun invoke(it: Pair<Boolean, Boolean>) =
        it.first || it.second
}

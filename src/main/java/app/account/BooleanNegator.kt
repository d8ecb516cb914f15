/*
 * Returns the opposite of the Boolean it is given.
 */
package app.account

import kotlin.jvm.internal.Lambda

object BooleanNegator : Lambda<Boolean>(1), (Boolean) -> Boolean {
    override fun invoke(it: Boolean) = !(it)
}

/*
 * Reports whether an option holds a non-null value.
 */
package app.productlist

import app.di5.Option
import kotlin.jvm.internal.Lambda

object HasResponseBodyCheck : Lambda<Boolean>(1), (Option<*>) -> Boolean {
    override fun invoke(it: Option<*>) = it.getOrNull() != null
}

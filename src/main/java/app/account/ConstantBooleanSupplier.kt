/*
 * Ignores its Unit input and always returns the flag it was built with.
 */
package app.account

import kotlin.jvm.internal.Lambda

class ConstantBooleanSupplier(private val enabled: Boolean) : Lambda<Boolean>(1), (Unit) -> Boolean {
    override fun invoke(it: Unit) = enabled
}

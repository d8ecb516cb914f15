/*
 * Wraps a single-argument String conversion as a function object; the companion's INSTANCE, built
 * with arity 1 to match invoke's one parameter, lets callers share one object.
 */
package app.ui.callbacks

import kotlin.jvm.internal.Lambda
import app.mapping.NullableHelpers

class StringMapperCopy(arity: Int) : Lambda<Any?>(arity), (String) -> Any? {
    /**
     * Same conversion as StringMapper: delegates to NullableHelpers.toOptional.
     */
    override fun invoke(it: String): Any? = NullableHelpers.toOptional(it)

    companion object {
        @JvmField
        val INSTANCE = StringMapperCopy(1)
    }
}

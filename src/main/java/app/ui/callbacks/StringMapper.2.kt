package app.ui.callbacks

import kotlin.jvm.internal.Lambda
import app.mapping.NullableHelpers

class StringMapper(arity: Int) : Lambda<Any?>(arity), (String) -> Any? {
    /**
     * Delegates to NullableHelpers.fromString; INSTANCE is the shared one-argument instance.
     */
    override fun invoke(it: String): Any? = NullableHelpers.fromString(it)

    companion object {
        @JvmField
        val INSTANCE = StringMapper(1)
    }
}

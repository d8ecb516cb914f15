/*
 * Wraps a string through NullableHelpers.toOptional but exposes the result only as Any?. INSTANCE
 * is shared.
 */
package app.ui.callbacks

import app.mapping.NullableHelpers

class TextStringMapper():Function1<String,Any?> {
@Override
override fun invoke(str: String): Any? = NullableHelpers.toOptional(str)

companion object {
    @JvmField
    val INSTANCE: TextStringMapper = TextStringMapper()
}
}

/*
 * Wraps a string in an Option through NullableHelpers.toOptional. INSTANCE is one shared,
 * field-less instance.
 */
package app.ui.callbacks

import app.di5.Option
import app.mapping.NullableHelpers

class StringResourceMapper():Function1<String,Option<String>> {
@Override
override fun invoke(str: String): Option<String> = NullableHelpers.toOptional(str)

companion object {
    @JvmField
    val INSTANCE: StringResourceMapper = StringResourceMapper()
}
}

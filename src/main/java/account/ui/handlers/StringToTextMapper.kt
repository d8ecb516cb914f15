package account.ui.handlers

import app.mapping.NullableHelpers

/**
 * Third copy of the toOptional string mapper, alongside StringToOptionalMapper and
 * StringToValueMapper.
 */
object StringToTextMapper : Function1<String, Any?> {
    override fun invoke(value: String): Any? = NullableHelpers.toOptional(value)
}

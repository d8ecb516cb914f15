package account.ui.handlers

import app.mapping.NullableHelpers

/**
 * Wraps each emitted string with NullableHelpers.toOptional, exactly like StringToValueMapper and
 * StringToTextMapper.
 */
object StringToOptionalMapper : Function1<String, Any?> {
    override fun invoke(value: String): Any? = NullableHelpers.toOptional(value)
}

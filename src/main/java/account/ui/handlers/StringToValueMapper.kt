package account.ui.handlers

import app.mapping.NullableHelpers

/**
 * Identical to StringToOptionalMapper and StringToTextMapper. Each string goes through
 * NullableHelpers.toOptional.
 */
object StringToValueMapper : Function1<String, Any?> {
    override fun invoke(value: String): Any? = NullableHelpers.toOptional(value)
}

package account.ui.handlers

import app.mapping.NullableHelpers

/**
 * Wraps a string with NullableHelpers.toOptional. INSTANCE is one shared instance and holds no
 * state.
 */
class StringOptionalMapper : (String) -> Any {
    override fun invoke(p1: String): Any {
        return NullableHelpers.toOptional(p1)
    }

    companion object {
        val INSTANCE = StringOptionalMapper()
    }
}

package account.ui.handlers

import app.mapping.toOptional

/**
 * Wraps the string with toOptional. The result is typed Any? to fit a (String) -> Any? slot.
 */
object OptionalStringTransformer : (String) -> Any? {
    override fun invoke(value: String): Any? {
        return value.toOptional()
    }
}

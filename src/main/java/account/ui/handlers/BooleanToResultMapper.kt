/*
 * Adapts a Boolean to an untyped result by passing it through toOptional.
 */
package account.ui.handlers

import app.mapping.toOptional

object BooleanToResultMapper : (Boolean) -> Any? {
    override fun invoke(input: Boolean): Any? = input.toOptional()
}

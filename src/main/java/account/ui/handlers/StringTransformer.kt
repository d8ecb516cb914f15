/*
 * Stateless singleton that wraps each string with NullableHelpers.toOptional.
 */
package account.ui.handlers

import app.mapping.NullableHelpers

object StringTransformer : Function1<String, Any?> {
    override fun invoke(p1: String): Any? = NullableHelpers.toOptional(p1)
}

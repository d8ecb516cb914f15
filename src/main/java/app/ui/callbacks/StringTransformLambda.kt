/*
 * Wraps each incoming string in an Option through NullableHelpers.toOptional.
 */
package app.ui.callbacks

import app.di5.Option
import app.mapping.NullableHelpers

object StringTransformLambda : (String) -> Option<String> {
    override fun invoke(p1: String): Option<String> {
        return NullableHelpers.toOptional(p1)
    }
}

/*
 * Does the same conversion as StringTransformLambda, but types the result only as Any.
 */
package app.ui.callbacks

import app.mapping.NullableHelpers

object StringTransformLambdaB : (String) -> Any {
    override fun invoke(p1: String): Any {
        return NullableHelpers.toOptional(p1)
    }
}

package app.ui.callbacks

import app.mapping.NullableHelpers

object StringTransformLambda : (String) -> Any {
    override fun invoke(p1: String): Any {
        // Does the same as StringTransformLambdaB, so change both together.
        return NullableHelpers.toOptional(p1)
    }
}

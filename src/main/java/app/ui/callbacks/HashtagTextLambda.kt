package app.ui.callbacks

import app.mapping.NullableHelpers

object HashtagTextLambda : Function1<String, NullableHelpers.Optional<String>> {
    /**
     * Adapts a plain String to the Optional type expected downstream.
     */
    override fun invoke(text: String) = NullableHelpers.toOptional(text)
}

/*
 * Wraps hashtag text in an Option through NullableHelpers.toOptional, for callers that take
 * optional values.
 */
package app.ui.callbacks

import app.di5.Option
import app.mapping.NullableHelpers

object HashtagTextLambda : Function1<String, Option<String>> {
    override fun invoke(text: String) = NullableHelpers.toOptional(text)
}

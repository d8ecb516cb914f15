/*
 * Reads a DynamicAdBanner's linkUrl and wraps it in an Option via NullableHelpers.toOptional.
 */
package app.contentful.landing

import app.content.DynamicAdBanner
import app.di5.Option
import app.mapping.NullableHelpers

object OfferFlagMapper : Function1<DynamicAdBanner, Option<String>> {
    override fun invoke(it: DynamicAdBanner): Option<String> {
        return NullableHelpers.toOptional(it.linkUrl)
    }
}

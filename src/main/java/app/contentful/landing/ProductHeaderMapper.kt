/*
 * Reads a BrandSpotlight's ctaUrl and wraps it in an Option through NullableHelpers.toOptional.
 */
package app.contentful.landing

import app.content.BrandSpotlight
import app.di5.Option
import app.mapping.NullableHelpers

object ProductHeaderMapper : Function1<BrandSpotlight, Option<String>> {
    override fun invoke(it: BrandSpotlight): Option<String> {
        return NullableHelpers.toOptional(it.ctaUrl)
    }
}

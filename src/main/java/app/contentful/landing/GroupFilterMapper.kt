/*
 * Casts a Banner with as? to DynamicAdBanner; any other banner type becomes null before
 * NullableHelpers.toOptional wraps it.
 */
package app.contentful.landing

import app.content.Banner
import app.content.DynamicAdBanner
import app.di5.Option
import app.mapping.NullableHelpers

object GroupFilterMapper : Function1<Banner, Option<DynamicAdBanner>> {
    override fun invoke(it: Banner): Option<DynamicAdBanner> {
        return NullableHelpers.toOptional(it as? DynamicAdBanner)
    }
}

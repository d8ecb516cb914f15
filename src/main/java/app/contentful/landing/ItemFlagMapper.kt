/*
 * Reads the linkUrl of a DynamicPromoBanner and hands it to NullableHelpers.toOptional to get an
 * Option.
 */
package app.contentful.landing

import app.content.DynamicPromoBanner
import app.di5.Option
import app.mapping.NullableHelpers

object ItemFlagMapper : Function1<DynamicPromoBanner, Option<String>> {
    override fun invoke(it: DynamicPromoBanner): Option<String> {
        return NullableHelpers.toOptional(it.linkUrl)
    }
}

/*
 * Takes the hero banner in the pair's second slot and wraps its linkUrl, or null when the banner
 * is absent, via toOptional.
 */
package app.contentful.landing

import app.content.DynamicHeroBanner
import app.di5.Option
import app.mapping.NullableHelpers

object PairDetailMapper : Function1<Pair<String, DynamicHeroBanner?>, Option<String>> {
    override fun invoke(it: Pair<String, DynamicHeroBanner?>): Option<String> {
        return NullableHelpers.toOptional(it.second?.linkUrl)
    }
}

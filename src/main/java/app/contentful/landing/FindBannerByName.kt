/*
 * Returns the first child of the banners whose DynamicHeroBanner id equals the name, paired with
 * its index, or an empty optional when none matches.
 */
package app.contentful.landing

import app.content.BannersById
import app.content.DynamicHeroBanner
import app.mapping.toOptional
import kotlin.jvm.internal.Lambda

object FindBannerByName : Lambda<Any>(1), Function1<Pair<BannersById, String?>, Any> {
    override fun invoke(pair: Pair<BannersById, String?>): Any {
        val (banners, entryName) = pair
        val indexedValue = banners.children.withIndex().find { (_, value) ->
            (value as? DynamicHeroBanner)?.id == entryName
        }
        val result = indexedValue?.let { (index, value) ->
            index to (value as? DynamicHeroBanner)
        }
        return result.toOptional()
    }
}

/*
 * Turns an index and optional hero banner pair into an optional offer source, tagging it with the
 * view model's component id, the banner title, the index and fixed banners and heroBanner labels.
 */
package app.contentful.landing

import app.actions.OfferSource
import app.content.DynamicHeroBanner
import app.mapping.NullableHelpers
import kotlin.jvm.internal.Lambda

class BannerMapper(private val viewModel: ContentfulDynamicLandingViewModel) :
    Lambda<Any>(1), Function1<Pair<Int, DynamicHeroBanner?>, Any> {

    override fun invoke(inputPair: Pair<Int, DynamicHeroBanner?>): Any {
        val index = inputPair.component1()
        val banner = inputPair.component2()
        // A null banner yields no source rather than one with empty fields.
        val source = if (banner != null) {
            OfferSource.create(
                value1 = viewModel.componentId,
                value2 = banner.title,
                value3 = "banners",
                type = "heroBanner",
                value5 = index
            )
        } else {
            null
        }
        return NullableHelpers.toOptional(source)
    }
}

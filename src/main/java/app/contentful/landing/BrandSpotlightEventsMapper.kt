package app.contentful.landing

import analytics.ContentfulCtaEvent
import app.actions.PaymentActionVariantQ
import app.analytics.ContentfulStateEvent
import app.analytics.DynamicLandingState
import app.content.BrandSpotlight
import kotlin.jvm.internal.Lambda

class BrandSpotlightEventsMapper(private val viewModel: ContentfulDynamicLandingViewModel) :
    Lambda<PaymentActionVariantQ>(1), Function1<BrandSpotlight, PaymentActionVariantQ> {

    /**
     * Builds two maps with identical keys and values, one for the state event and one for the CTA
     * event. Each call creates new maps, so the two events never share a map instance.
     */
    override fun invoke(brandSpotlight: BrandSpotlight): PaymentActionVariantQ {
        val componentId = viewModel.componentId
        val title = brandSpotlight.title
        val contentfulParameterMap = mapOf(
            "contentfulComponentId" to componentId,
            "contentfulTitle" to title,
            "contentfulContentTypeId" to "brandEditorialSpotlight",
            "contentfulSubType" to "brandSpotlightBanner"
        )
        val analyticsParameterMap = mapOf(
            "contentfulComponentId" to componentId,
            "contentfulTitle" to title,
            "contentfulContentTypeId" to "brandEditorialSpotlight",
            "contentfulSubType" to "brandSpotlightBanner"
        )
        // The state event carries the component id twice: once wrapped in DynamicLandingState and
        // again inside its parameter map.
        return PaymentActionVariantQ(
            ContentfulStateEvent(
                DynamicLandingState(componentId),
                analyticsParameterMap
            ),
            ContentfulCtaEvent(
                componentId = componentId,
                contentfulParameterMap = contentfulParameterMap
            )
        )
    }
}

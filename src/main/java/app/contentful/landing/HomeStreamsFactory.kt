package app.contentful.landing

import app.coroutines.suspendSingle
import app.mapping.presentValues
import app.relay.StateRelay
import app.tracking.TrackingEvent
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.i0_2
import io.reactivex.internal.operators.observable.o_2
import io.reactivex.internal.operators.observable.t_2
import io.reactivex.internal.operators.observable.y_2
import kotlin.jvm.internal.Lambda

/**
 * Builds the landing streams from the view model's click relays; deps supplies componentId,
 * ioContext, schedulers and every click stream.
 */
class HomeStreamsFactory(val deps: ContentfulDynamicLandingViewModel) :
    Lambda<ContentfulDynamicLandingViewModel.ViewState>(0),
    Function0<ContentfulDynamicLandingViewModel.ViewState> {

    override fun invoke(): ContentfulDynamicLandingViewModel.ViewState {
        // Component view tracking starts from deps.componentId with ComponentViewEvent.
        i0_2(Observable.B(deps.componentId), ComponentViewEvent).d(TrackingEvent::class.java)

        // Holds the latest loaded page data
        val pageDataCache = StateRelay<Any>("other")
        val componentId = deps.componentId
        val pageResponses = ContentfulDynamicLandingViewModel.asResult(
            suspendSingle(deps.ioContext, LoadLandingPage(deps, componentId, null)).h(),
            deps.schedulers
        )
        // pageLoads is built once and shared: retry clicks, product reloads, pair reloads and page
        // load events all start from this same stream.
        val pageLoads = o_2(
            pageResponses,
            CachePageData(pageDataCache),
            io.reactivex.internal.functions.a_2.d,
            io.reactivex.internal.functions.a_2.c
        ).J().f0()

        // Product clicks
        val productClickResults = y_2(deps.productClicks.stream, ProductClickMapper(deps))
        val retryLoads = deps.retryClicks.stream.P(ReloadOnRetry(pageLoads))
        // ProductReloadCheck and ProductEventCheck split the same click results into reloads and
        // tracking events.
        val productReloadClicks = t_2(productClickResults, ProductReloadCheck)
        val productReloads = productReloadClicks.P(ProductReloadMapper(pageLoads))
        i0_2(t_2(productClickResults, ProductEventCheck), ProductEventMapper)

        // Pair clicks
        val pairClickResults = y_2(deps.pairClicks.stream, PairClickMapper(deps))
        // Initial load, product reloads, pair reloads and retries all end up in
        // ContentStateHandler.
        val contentUpdates = Observable.E(
            pageLoads,
            productReloads,
            pairClickResults.P(PairReloadMapper(pageLoads)),
            retryLoads
        )
        i0_2(pageLoads, PageLoadEventMapper)
        val contentStates = i0_2(contentUpdates, ContentStateMapper)
        y_2(contentStates, ContentStateHandler(deps))

        // Marketing banner clicks
        val marketingBannerClicks = deps.marketingBannerClicks.stream.w(MarketingBannerClickLoader(deps))
        val marketingBanners = i0_2(marketingBannerClicks, MarketingBannerLookup).presentValues()
        val marketingBannerTargets = i0_2(marketingBanners, MarketingBannerTarget).presentValues()
        val marketingBannerEvents = i0_2(marketingBanners, MarketingBannerEvent(deps))

        // Brand spotlight clicks
        val brandSpotlightClicks = deps.brandSpotlightClicks.stream.w(BrandSpotlightClickLoader(deps))
        val brandSpotlightLookups = i0_2(brandSpotlightClicks, BrandSpotlightLookup)
        val brandSpotlights = i0_2(brandSpotlightLookups, BrandSpotlightEntry).presentValues()
        val brandSpotlightTargets = i0_2(brandSpotlights, BrandSpotlightTarget).presentValues()
        val brandSpotlightEvents = i0_2(brandSpotlights, MarketingBannerMapper(deps))

        // Promo banner clicks
        val promoBannerClicks = deps.promoBannerClicks.stream.w(PromoBannerClickLoader(deps))
        val promoBannerLookups = i0_2(promoBannerClicks, PromoBannerLookup)
        val promoBanners = i0_2(promoBannerLookups, PromoBannerEntry).presentValues()
        val promoBannerTargets = i0_2(promoBanners, PromoBannerTarget).presentValues()
        val promoBannerEvents = i0_2(promoBanners, PromoBannerEvent(deps))

        // Hero banner clicks
        val heroBannerClicks = deps.heroBannerClicks.stream.w(HeroBannerMapper(deps))
        val heroBanners = i0_2(heroBannerClicks, FindBannerByName).presentValues()
        val heroBannerTargets = i0_2(heroBanners, HeroBannerTarget).presentValues()
        // Unlike the other banner event streams, hero events also go through presentValues.
        val heroBannerEvents = i0_2(heroBanners, HeroBannerEvent(deps)).presentValues()

        // Feature tile clicks
        val velleVanClicks = deps.velleVanClicks.stream.w(VelleVanClickLoader(deps))
        val featureTiles = i0_2(velleVanClicks, VelleVanLookup(deps)).J().f0()
        val velleVanEvents = i0_2(featureTiles, VelleVanEvent)
        val velleVanEntries = i0_2(featureTiles, VelleVanEntry)
        // Function2Adapter kind 0 requires VelleVanCombiner to return a Pair, or the call
        // throws ClassCastException.
        velleVanEntries.W(pageDataCache.stream, Function2Adapter(VelleVanCombiner, 0))

        // Header clicks
        val headerClicks = deps.headerClicks.stream
        // headerClicks feeds two separate chains: HeaderClickLoader for targets and
        // HeaderEventLoader for events.
        val headerTargets = i0_2(headerClicks.w(HeaderClickLoader(deps)), Function1Adapter(HeaderTarget, 0)).presentValues()
        i0_2(headerClicks.w(HeaderEventLoader(deps)), HeaderEvent(deps))

        // Target list order is marketing, brand spotlight, promo, hero, header; the event list
        // below starts with hero instead.
        Observable.A(
            arrayOf(
                marketingBannerTargets,
                brandSpotlightTargets,
                promoBannerTargets,
                heroBannerTargets,
                headerTargets
            ).toList()
        ).w(io.reactivex.internal.functions.a_2.a)
        Observable.A(
            arrayOf(
                heroBannerEvents,
                marketingBannerEvents,
                brandSpotlightEvents,
                promoBannerEvents,
                velleVanEvents
            ).toList()
        ).w(io.reactivex.internal.functions.a_2.a)

        return ContentfulDynamicLandingViewModel.ViewState()
    }
}

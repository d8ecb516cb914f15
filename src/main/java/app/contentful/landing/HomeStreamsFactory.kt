/*
 * Builds the landing screen's reactive pipelines from the view model's click relays and page
 * loader, then returns a default ViewState. The page is loaded through suspendSingle on the io
 * context, wrapped as a Result, cached into a StateRelay and shared with replay(1).refCount().
 * Retry, product and pair clicks reload against that shared stream and are merged into content
 * states. Banner, spotlight, promo, hero, tile and header clicks are each turned into navigation
 * targets and tracking events, keeping only present optional values.
 */
package app.contentful.landing

import app.coroutines.suspendSingle
import app.mapping.presentValues
import app.relay.StateRelay
import app.tracking.TrackingEvent
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

class HomeStreamsFactory(val deps: ContentfulDynamicLandingViewModel) :
    Lambda<ContentfulDynamicLandingViewModel.ViewState>(0),
    Function0<ContentfulDynamicLandingViewModel.ViewState> {

    override fun invoke(): ContentfulDynamicLandingViewModel.ViewState {
        // The cast makes the stream fail with ClassCastException if ComponentViewEvent yields
        // something other than a TrackingEvent.
        Observable.just(deps.componentId).map(ComponentViewEvent).cast(TrackingEvent::class.java)

        // Holds the latest loaded page data
        val pageDataCache = StateRelay<Any>("other")
        val componentId = deps.componentId
        val pageResponses = ContentfulDynamicLandingViewModel.asResult(
            suspendSingle(deps.ioContext, LoadLandingPage(deps, componentId, null)).toObservable(),
            deps.schedulers
        )
        // CachePageData stores each response in pageDataCache before downstream sees it, and
        // replay(1).refCount() lets reloads and page-load events share one load and see its last
        // response; after all subscribers leave, the next subscriber starts a new load.
        val pageLoads = pageResponses.doOnNext(
            CachePageData(pageDataCache)
        ).replay(1).refCount()

        // Product clicks
        val productClickResults = deps.productClicks.stream.flatMapSingle(ProductClickMapper(deps))
        // switchMap drops the previous retry's reload when a new retry click arrives.
        val retryLoads = deps.retryClicks.stream.switchMap(ReloadOnRetry(pageLoads))
        // Only results passing ProductReloadCheck trigger a reload; results passing
        // ProductEventCheck become tracking events below.
        val productReloadClicks = productClickResults.filter(ProductReloadCheck)
        val productReloads = productReloadClicks.switchMap(ProductReloadMapper(pageLoads))
        productClickResults.filter(ProductEventCheck).map(ProductEventMapper)

        // Pair clicks
        val pairClickResults = deps.pairClicks.stream.flatMapSingle(PairClickMapper(deps))
        // Initial loads, product reloads, pair reloads and retry loads interleave in arrival order
        // before becoming content states.
        val contentUpdates = Observable.merge(
            pageLoads,
            productReloads,
            pairClickResults.switchMap(PairReloadMapper(pageLoads)),
            retryLoads
        )
        pageLoads.map(PageLoadEventMapper)
        val contentStates = contentUpdates.map(ContentStateMapper)
        contentStates.flatMapSingle(ContentStateHandler(deps))

        // Marketing banner clicks
        val marketingBannerClicks = deps.marketingBannerClicks.stream.flatMap(MarketingBannerClickLoader(deps))
        // presentValues drops empty optionals, so a click whose banner is not found produces no
        // target and no event.
        val marketingBanners = marketingBannerClicks.map(MarketingBannerLookup).presentValues()
        val marketingBannerTargets = marketingBanners.map(MarketingBannerTarget).presentValues()
        // Marketing events are not filtered by presentValues, unlike hero events.
        val marketingBannerEvents = marketingBanners.map(MarketingBannerEvent(deps))

        // Brand spotlight clicks
        val brandSpotlightClicks = deps.brandSpotlightClicks.stream.flatMap(BrandSpotlightClickLoader(deps))
        val brandSpotlightLookups = brandSpotlightClicks.map(BrandSpotlightLookup)
        val brandSpotlights = brandSpotlightLookups.map(BrandSpotlightEntry).presentValues()
        val brandSpotlightTargets = brandSpotlights.map(BrandSpotlightTarget).presentValues()
        // Spotlight events reuse MarketingBannerMapper on each present spotlight entry.
        val brandSpotlightEvents = brandSpotlights.map(MarketingBannerMapper(deps))

        // Promo banner clicks
        val promoBannerClicks = deps.promoBannerClicks.stream.flatMap(PromoBannerClickLoader(deps))
        val promoBannerLookups = promoBannerClicks.map(PromoBannerLookup)
        val promoBanners = promoBannerLookups.map(PromoBannerEntry).presentValues()
        val promoBannerTargets = promoBanners.map(PromoBannerTarget).presentValues()
        val promoBannerEvents = promoBanners.map(PromoBannerEvent(deps))

        // Hero banner clicks
        val heroBannerClicks = deps.heroBannerClicks.stream.flatMap(HeroBannerMapper(deps))
        val heroBanners = heroBannerClicks.map(FindBannerByName).presentValues()
        val heroBannerTargets = heroBanners.map(HeroBannerTarget).presentValues()
        val heroBannerEvents = heroBanners.map(HeroBannerEvent(deps)).presentValues()

        // Feature tile clicks
        val velleVanClicks = deps.velleVanClicks.stream.flatMap(VelleVanClickLoader(deps))
        // Sharing with replay(1).refCount() makes the event and entry maps use one lookup per
        // click instead of one each.
        val featureTiles = velleVanClicks.map(VelleVanLookup(deps)).replay(1).refCount()
        val velleVanEvents = featureTiles.map(VelleVanEvent)
        val velleVanEntries = featureTiles.map(VelleVanEntry)
        // Function2Adapter kind 0 requires VelleVanCombiner to return a Pair, or the call
        // throws ClassCastException.
        velleVanEntries.withLatestFrom(pageDataCache.stream, Function2Adapter(VelleVanCombiner, 0))

        // Header clicks
        val headerClicks = deps.headerClicks.stream
        // headerClicks.stream feeds two separate flatMaps, one for targets and one for events.
        val headerTargets = (headerClicks.flatMap(HeaderClickLoader(deps))).map(Function1Adapter(HeaderTarget, 0)).presentValues()
        (headerClicks.flatMap(HeaderEventLoader(deps))).map(HeaderEvent(deps))

        // Targets from the five click sources are put in one list and flattened with identity.
        Observable.A(
            arrayOf(
                marketingBannerTargets,
                brandSpotlightTargets,
                promoBannerTargets,
                heroBannerTargets,
                headerTargets
            ).toList()
        ).flatMap(io.reactivex.internal.functions.Functions.identity())
        // Events from the hero, marketing, spotlight, promo and tile streams are put in one list
        // and flattened the same way.
        Observable.A(
            arrayOf(
                heroBannerEvents,
                marketingBannerEvents,
                brandSpotlightEvents,
                promoBannerEvents,
                velleVanEvents
            ).toList()
        ).flatMap(io.reactivex.internal.functions.Functions.identity())

        return ContentfulDynamicLandingViewModel.ViewState()
    }
}

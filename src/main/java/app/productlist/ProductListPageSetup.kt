/*
 * Builds the reactive graph for a product list page from repository streams, view model events and
 * the page input data, then returns an Outputs value. Page requests go through
 * ProductPageRequests, whose loader states are shared by three subscribers. Refresh requests,
 * session changes and the combined ad and feature-flag config drive ProductListRequester, whose
 * replayed results feed the title, count, entries and analytics. Entries, the accumulated pages
 * and the optional sponsored carousel and disclaimer combine into pagedProducts. Scroll, facet and
 * brand clicks read the latest pagedProducts. One StateRelay links page loading to impression
 * reporting.
 */
package app.productlist

import ads.AdUnit
import ads.AppliedFilterData
import analytics.AnalyticsEvent
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import app.di5.Option as Optional
import common.StateRelay
import app.mapping.presentValues
import app.mapping.toOptional
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import app.account.session.PointsRepository
import kotlinx.coroutines.rx2.rxSingle
import rxfunctions.PairCombiner
import app.session.SessionManager
import app.shop.ShopRepository
import app.checkout.flow.ViewStore
import java.util.concurrent.TimeUnit

/**
 * Implements a function type, so each call to invoke builds a new graph with its own relay and
 * ad-unit map; nothing is shared between calls.
 */
internal class ProductListPageSetup(
    private val net: RepositoryObservables,
    private val ui: ProductListViewModel,
    private val plpArgs: ProductListPageInputData,
    private val store: AuthenticatedRepo,
    private val logout: PointsRepository,
    private val authSession: SessionManager,
    private val nav: ShopRepository,
    private val observability: ViewStore,
) : () -> ProductListViewModel.Outputs {
    override fun invoke(): ProductListViewModel.Outputs {
        // Starts at false and goes both to PageLoadingMarker on every page request and to the
        // impression filter below, so it is the only mutable state joining those two paths.
        val mutableSubInput = StateRelay(false)
        net.productState.filter(ProductStateFilter).map(ProductStateMapper)

        val sessionChanges = ui.pageRequests.events.doOnNext(PageLoadingMarker(mutableSubInput))
        // flatMapSingle runs a request for every page event without cancelling earlier ones, so
        // results can arrive out of order. autoConnect(3) subscribes upstream only after three
        // subscribers attach: the loader filter, the page results and the error filter. With
        // fewer, no request is ever made.
        val productLoaderStates = sessionChanges.flatMapSingle(
            ProductPageRequests(nav, plpArgs, ui, observability),
        ).publish().autoConnect(3)
        productLoaderStates.filter(LoaderStateFilter).map(LoaderStateMapper)

        val sponsoredConfig = net.rmpConfig.map(SponsoredConfigMapper(plpArgs))
        val shoppableConfig = net.shoppableConfig.map(ShoppableConfigMapper(plpArgs))
        val iabConfig = net.iabConfig.map(IabConfigMapper(plpArgs))
        val adsConfig = net.adsConfig.map(AdsConfigMapper(plpArgs))
        val featureFlags = ui.featureFlags
        // combineLatest emits nothing until all seven sources have emitted at least once. After
        // that, a change in any one config or flag emits a new combined page config.
        val widgetWithNavigationProvider = Observable.combineLatest(
            sponsoredConfig,
            shoppableConfig,
            iabConfig,
            adsConfig,
            featureFlags.getReady("shoppable_on_srp"),
            featureFlags.getReady("iab_on_srp"),
            featureFlags.getReady("next_gen_ads_on_plp"),
            PageConfigCombiner,
        )

        // A new refresh, session state or page config starts ProductListRequester again, and
        // switchMap drops the request still in flight. share() keeps one upstream subscription for
        // productList and the raw list loader.
        val productListResults = Observables.combineLatest(
            ui.refreshRequests.events,
            authSession.sessionChanges.switchMap(SessionStateMapper(ui)),
            widgetWithNavigationProvider,
        )
            .switchMap(ProductListRequester(plpArgs, nav, ui))
            .share()
        // An unbounded replay, so late subscribers such as title, count, entries and analytics get
        // every earlier result. refCount disconnects once none are left.
        val productList = productListResults.replay().refCount()
        productList.filter(ProductListFilter).map(ProductListMapper)

        // Sponsored listings opened from a product page use a fixed title.
        if (plpArgs.isFromPDPSponsored && !plpArgs.code.isNullOrEmpty()) {
            Observable.just(ui.stringProvider(R.string.sponsored_plp_title))
        } else {
            productList.map(TitleMapper).presentValues().filter(TitleFilter).map(TitleTextMapper)
        }
        productList.filter(ResultCountFilter(plpArgs)).map(ResultCountMapper).presentValues()
            .map(ResultCountTextMapper)
        productList.filter(ListViewedFilter(plpArgs)).map(ListViewedMapper).presentValues()
            .map(ListViewedAnalyticsMapper(plpArgs))
            .cast(AnalyticsEvent::class.java)

        val fromPDPSponsored = plpArgs.isFromPDPSponsored
        val dispatcher = ui.dispatcher
        // The carousel is loaded only for a sponsored entry with a non-empty code. Otherwise it
        // emits a single None, so the combineLatest for pagedProducts can still emit.
        val carouselPreviewStore = if (fromPDPSponsored && !plpArgs.code.isNullOrEmpty()) {
            val sponsoredCode = plpArgs.code
            kotlin.jvm.internal.k_2.z(
                rxSingle(dispatcher) { ui.loadSponsoredCarousel(sponsoredCode) }.toObservable(),
            ).map(CarouselResultMapper)
        } else {
            Observable.just(Optional.None)
        }
        // Gated on the same condition as the carousel. The None fallback keeps pagedProducts from
        // waiting forever.
        val sponsoredDisclaimerStateProvider =
            if (plpArgs.isFromPDPSponsored && !plpArgs.code.isNullOrEmpty()) {
                val sponsoredCode = plpArgs.code
                kotlin.jvm.internal.k_2.z(
                    rxSingle(dispatcher) { ui.loadSponsoredDisclaimer(sponsoredCode) }.toObservable(),
                ).map(DisclaimerResultMapper)
            } else {
                Observable.just(Optional.None)
            }

        val productEntries = productList.map(ProductEntriesMapper).presentValues()
        val pagedResults = productLoaderStates.filter(PageResultFilter).map(PageResultMapper)
        // scan emits its empty LinkedHashMap seed first, so pages can render before any page
        // result arrives. The LinkedHashMap keeps results in arrival order.
        val pagedProducts = Observable.combineLatest(
            productEntries,
            pagedResults.scan(LinkedHashMap(), PageAccumulator),
            carouselPreviewStore,
            sponsoredDisclaimerStateProvider,
            PageStateCombiner(plpArgs),
        )
            .replay()
            .refCount()

        // Filled by whichever ad-unit mapper is chosen below and shared with it.
        val productCodes = HashMap<Int, AdUnit>()
        // Facet value names from every filter coded "brandName" are flattened into one list. For
        // example, two such filters with values [A, B] and [C] give [A, B, C]. A null search stays
        // null after trim.
        val appliedFilterData = AppliedFilterData(
            searchTerm = plpArgs.search?.trim(),
            plantCode = plpArgs.code,
            brandFilters = plpArgs.filters.filter { it.code == "brandName" }
                .map { filter -> filter.facetValues.map { it.name } }.flatten(),
        )
        // A code with no search uses category ad units. No search and no code gives one empty map.
        // Any search uses search ad units, whether or not a code is set.
        val sessions = when {
            plpArgs.code != null && plpArgs.search == null ->
                net.categoryAdUnits.switchMap(CategoryAdUnitsMapper(ui, productCodes, appliedFilterData))
            plpArgs.search == null -> Observable.just(HashMap<Int, AdUnit>())
            else -> net.searchAdUnits.switchMap(SearchAdUnitsMapper(ui, productCodes, appliedFilterData))
        }

        val updatedSessions = carouselPreviewStore.map(CarouselStateMapper)
        // The condition reduces to search == null, so "categoryPLP" is used whenever there is no
        // search and "searchPLP" otherwise.
        val initialSelection =
            (if (plpArgs.code != null && plpArgs.search == null || plpArgs.search == null) ui.pageAdConfig("categoryPLP") else ui.pageAdConfig("searchPLP"))
                .map(AdParamsMapper(HashMap<String, String>()))
        val pdpSession = Observable.combineLatest(
            store.authState,
            logout.pointsBalance(),
            authSession.sessionChanges.map(SessionFlagMapper),
            updatedSessions,
            initialSelection,
            PageInfoCombiner,
        )

        val clmKeys = Observable.combineLatest(
            ui.ratingsLoader.load().map(RatingsConfigMapper).toObservable(),
            net.ratingsSettings,
            RatingsCombiner,
        )
        // Emits only when pagedProducts emits, and only after each of the four other sources has
        // emitted. pagedProducts values arriving before that are dropped.
        val stateProvider = pagedProducts.withLatestFrom(
            clmKeys,
            widgetWithNavigationProvider,
            sessions,
            pdpSession,
            PageStateAssembler(plpArgs, ui),
        )
            .share()

        Observable.just(if (plpArgs.code == "CHANEL") R.drawable.banner_chanel.toOptional() else Optional.None)
        store.userProfile.map(ProfileMapper)
        Observable.just(if (plpArgs.isMassBeauty) 1 else 0)

        val productClicks = ui.productClicks
        // Clicks made before cartState first emits are dropped by withLatestFrom.
        productClicks.events.withLatestFrom(net.cartState).map(ProductClickMapper(plpArgs, ui))

        val scrollEvents = ui.scrollEvents
        scrollEvents.events.filter(ScrollFilter).withLatestFrom(pagedProducts, ScrollStateCombiner())
        val scrolls = scrollEvents.events
        // Load-more scrolls are paired with the latest pagedProducts, so NextPageRequester sees
        // the pages already accumulated.
        scrolls.filter(LoadMoreFilter).withLatestFrom(pagedProducts, PairCombiner())
            .map(NextPageRequester(ui))

        val categoryNavigation = ui.categoryClicks.events.hide()
            .map(CategoryNavigation(plpArgs))
        val facetClicks = ui.facetClicks
        val facetNavigation = facetClicks.events.withLatestFrom(pagedProducts, FacetStateCombiner())
            .map(FacetNavigation(plpArgs))
        facetClicks.events.map(FacetAnalyticsMapper).cast(AnalyticsEvent::class.java)
        val brandNavigation = ui.brandClicks.events.withLatestFrom(pagedProducts, BrandStateCombiner())
            .map(BrandSelectionMapper)
            .map(BrandNameMapper)
            .map(BrandNavigation(plpArgs))
        val bannerNavigation = ui.bannerClicks.events.map(BannerMapper).map(BannerNavigation(plpArgs))
        val carouselNavigation = scrolls.filter(CarouselSelectionFilter).map(CarouselSelectionMapper)
            .map(CarouselNavigation(plpArgs))
        val subcategoryNavigation = ui.subcategoryClicks.events.map(SubcategoryNavigation(plpArgs))
        val shopAllNavigation = ui.shopAllClicks.events.map(ShopAllNavigation(plpArgs))
        val categoryLinks = Observable.merge(
            subcategoryNavigation,
            shopAllNavigation,
            ui.relatedCategoryClicks.events.filter(RelatedCategoryFilter(plpArgs)),
        )
        // Merges the six navigation sources into one stream, with no ordering between them.
        val navigateToPLP = Observable.merge(
            listOf(
                categoryNavigation,
                facetNavigation,
                brandNavigation,
                bannerNavigation,
                carouselNavigation,
                categoryLinks.map(CategoryLinkNavigation(plpArgs)),
            ),
        )

        productLoaderStates.filter(LoaderErrorFilter).map(LoaderErrorMapper)

        val productsViewed = ui.productsViewed
        productsViewed.events.map(ImpressionOptionalMapper(plpArgs)).presentValues().map(ImpressionMapper)
        productClicks.events.map(ProductClickAnalyticsMapper(plpArgs)).cast(AnalyticsEvent::class.java)
        val viewedEvents = productsViewed.events
        // Each viewed event subscribes again to the shared results and drops the previous
        // subscription.
        val rawProductList = viewedEvents.switchMap(RawProductListLoader(productListResults))
        // Impressions are only reported while no page is loading.
        val visibleProducts = rawProductList.withLatestFrom(mutableSubInput.values, LoadingStateCombiner())
            .filter(NotLoadingFilter(mutableSubInput))
            .map(VisibleProductsMapper)
            .switchMap(VisibleProductsWithConfig(widgetWithNavigationProvider))
        // Each batch of visible products is expanded into single items, and each item becomes its
        // own analytics event.
        visibleProducts.flatMapIterable(ImpressionTracker(ui))
            .map(ImpressionAnalyticsMapper(plpArgs))
            .cast(AnalyticsEvent::class.java)

        // Each viewed event subscribes again to stateProvider, and switchMap cancels any pending
        // ad view lookup. The one-pixel path below follows the same pattern.
        val adViewAnalytics = viewedEvents.switchMap(AdViewLoader(stateProvider, ui))
            .switchMap(AdViewAnalyticsMapper(plpArgs))
        val adOnePixelViewAnalytics = viewedEvents.switchMap(OnePixelAdLoader(stateProvider, ui))
            .switchMap(OnePixelAnalyticsMapper(plpArgs))
        val navigateToMyBag = ui.myBagClicks.events
        val navigateToSearch = ui.searchClicks.events
        val navigateToShop = ui.shopClicks.events
        ui.listScrolled.events.p(TimeUnit.MILLISECONDS)
        return ProductListViewModel.Outputs()
    }
}

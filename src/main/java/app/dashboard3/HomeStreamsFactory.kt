/*
 * Assembles the dashboard's event streams from the view model's click relays and repositories, and
 * bundles them into one DashboardEvents. Click streams are mapped, filtered or flat-mapped into
 * navigation, dialog and tracking events, and several of them are gated on the latest shopper
 * value. Section content is loaded through rxSingle, merged with refresh relays, and combined with
 * the card and offers state and the store into dataSource. invoke only builds operator chains and
 * subscribes to nothing itself.
 */
package app.dashboard3

import app.dashboard.DashboardEmptySpaceLargeItem
import app.dashboard.DashboardHeaderItem
import app.dashboard.DashboardMarkerItem
import app.dashboard.DashboardProgressItem
import app.dashboard.DashboardUiItem
import app.di5.Option
import app.interop.PcoStateCombiner
import app.mapping.toOptional
import io.reactivex.Observable
import pco.PcoAccountMapper
import kotlinx.coroutines.rx2.rxSingle

class HomeStreamsFactory(
    val model: DashboardViewModel,
) : Function0<DashboardViewModel.DashboardEvents> {
    override fun invoke(): DashboardViewModel.DashboardEvents {
        // The emitted value is whatever track returns, so this stream carries no flyer data of its
        // own.
        val flyerObservable = model.flyerClicks.asObservable.map(FlyerLoader(model))
        // flatMapSingle lets earlier lookups keep running after new clicks, so results can arrive
        // out of click order before CategoryProductsFilter runs.
        val categoryObservable =
            (model.categoryClicks.asObservable.flatMapSingle(CategoryProductsMapper(model))).filter(
                CategoryProductsFilter,
            )
        val brandObservable = model.brandClicks.asObservable.flatMapSingle(BrandProductsMapper(model))
        val salesObservable = model.salesClicks.asObservable.map(FrontShopOffersInputFactory(model))

        val favouritesClicks = model.favouritesClicks.asObservable
        val repository = model.beautyRepository
        // withLatestFrom drops favourites clicks made before shopperStream has emitted its first
        // value.
        val favouritesWithShopper = favouritesClicks.withLatestFrom(repository.shopperStream)
        // Shared by the empty and the listing favourites streams below
        val favouritesObservable =
            (favouritesWithShopper.filter(FavouritesShopperFilter).flatMapSingle(FavouritesLoader(model))).map(
                FavouritesModelMapper,
            ).publish().autoConnect(2)
        // Because of autoConnect(2), the shared favourites chain subscribes upstream only once
        // both this stream and favouritesListing are subscribed, and with a single subscriber no
        // favourites event flows.
        val emptyFavourites = favouritesObservable.filter(FavouritesEmptyFilter).map(FavouritesEmptyMapper)
        val favouritesListing =
            favouritesObservable.filter(FavouritesPresentFilter).map(FavouritesListingInputFactory(model))

        val scanCardObservable = model.scanCardClicks.asObservable.map(ScanCardClickMapper)
        val signInClicks = model.signInClicks.asObservable
        // switchMap discards a pending PushPreferenceLoader result whenever pushPreferences emits
        // again.
        val pushPreference = repository.pushPreferences.switchMap(PushPreferenceLoader(model))
        // PushPromptDecision decides whether a preference state leads to a dialog, and flatMap
        // keeps every dialog load rather than cancelling older ones.
        val showPushNotificationDialog =
            pushPreference.map(PushPreferenceStateMapper).filter(PushPromptDecision(model))
                .flatMap(PushDialogLoader(model))

        val pushDialogAction = model.pushNotificationDialogAction
        // Only the first Allow click is kept, replay(1) hands it to late subscribers, and refCount
        // drops the upstream subscription once nobody listens.
        val pushPreferenceEnabled =
            pushDialogAction.asObservable.filter(AllowClickFilter).map(AllowClickMapper).take(1L).replay(1).refCount()
        val permissionDialogAction = model.permissionDialogAction
        // Actions from both dialogs share one filter, so a qualifying click in either of them
        // reaches PushPreferenceSender.
        val dialogClicks = Observable.merge(pushDialogAction.asObservable, permissionDialogAction.asObservable)
        val pushPermissionEnabled =
            dialogClicks.filter(DialogClickFilter).map(PushPreferenceSender(model)).replay(1).refCount()
        // Only permission-dialog allow clicks become permission results, and replay(1).refCount
        // shares the latest result between pushStatus and the returned events.
        val permissionResult =
            (permissionDialogAction.asObservable.filter(PermissionAllowFilter).flatMapSingle(
                    PermissionResultMapper(model),
                )).map(
                PermissionPreferenceSender(model),
            ).replay(1).refCount()
        // A new trigger from either source cancels a still-running PushStatusRefresher inner
        // stream because of switchMap.
        val pushStatus =
            ((Observable.merge(pushPermissionEnabled, permissionResult).switchMap(PushStatusRefresher(model))).filter(
                    PushStatusFilter,
                )).map(
                PushStatusMapper,
            )

        // switchMapSingle cancels an unfinished card-info load if the card is clicked again.
        val pcoCardClicks = model.pcoCardClicks.asObservable.switchMapSingle(PcoCardInfoLoader(model))
        val pcoRepo = model.pcoRepo
        // startWith(Option.None) lets pcoState emit before any card info exists, since
        // combineLatest otherwise waits for every source.
        val pcoCardInfoObservable =
            Observable.merge(pcoRepo.cardInfo, pcoCardClicks).flatMap(PcoCardInfoMapper(model)).startWith(Option.None)
        val pcoOffers = model.offersRepo.offers.startWith(Option.None).map(PcoOffersMapper)
        // The false starting values play the same role for both trackers.
        val memberTracker = pcoRepo.memberTracker.asObservable.startWith(false)
        val pointsTracker = pcoRepo.pointsTracker.asObservable.startWith(false)
        val pcoCard = pcoRepo.cardObservable()
        val pcoAccount = pcoRepo.accountTracker.asObservable.map(PcoAccountMapper)
        // pcoCard and pcoAccount have no starting value, so pcoState stays silent until both have
        // emitted at least once.
        val pcoState =
            Observable.combineLatest(
                pcoOffers,
                memberTracker,
                pointsTracker,
                pcoCard,
                pcoAccount,
                pcoCardInfoObservable,
                PcoStateCombiner(),
            )

        // rxSingle is cold, so each loader below runs again for every subscription to its stream
        // rather than once.
        val ioContext = model.ioContext
        // Each section below is loaded through rxSingle on ioContext and then mapped.
        // Every loader gets null as its second argument.
        val promoBanner =
            (rxSingle(ioContext, PromoBannerLoader(model, null)).toObservable()).map(PromoBannerMapper)
        // Emits one fixed list of four placeholder items, wrapped as an optional, immediately on
        // subscription and without any loading.
        val placeholderItems =
            Observable.just(
                listOf(
                    *arrayOf<DashboardUiItem>(
                        DashboardHeaderItem(),
                        DashboardMarkerItem,
                        DashboardProgressItem,
                        DashboardEmptySpaceLargeItem(),
                    ),
                ).toOptional(),
            )
        val sduiPromoList =
            (rxSingle(ioContext, SduiPromoListLoader(model, null)).toObservable()).map(SduiPromoListMapper)
        val authCode =
            (rxSingle(ioContext, AuthCodeLoader(model, null)).toObservable()).map(AuthCodeMapper)
        val promotions =
            (rxSingle(ioContext, PromotionsLoader(model, null)).toObservable()).map(PromotionsMapper)
        val contentfulSdui =
            (rxSingle(ioContext, ContentfulSduiLoader(model, null)).toObservable()).map(SduiViewComponentsMapper)
        val brandSpotlight =
            (rxSingle(ioContext, BrandSpotlightLoader(model, null)).toObservable()).map(BrandSpotlightMapper)
        // Refresh events switch to the stream that BrandSpotlightReloader builds from
        // brandSpotlight, so a newer refresh cancels the previous one, while the initial load
        // arrives through the second merge source.
        val brandSpotlightObservable =
            Observable.merge(
                model.spotlightRefresh.asObservable.switchMap(BrandSpotlightReloader(brandSpotlight)),
                brandSpotlight,
            )
        val categories =
            (rxSingle(ioContext, CategoriesLoader(model, null)).toObservable()).map(CategoriesMapper)
        // A category refresh emits its mapped value directly and does not rerun CategoriesLoader.
        val categoriesObservable =
            Observable.merge(
                categories,
                model.categoryRefresh.asObservable.map(CategoriesRefreshMapper),
            )
        val giftCard =
            (rxSingle(ioContext, GiftCardLoader(model, null)).toObservable()).map(GiftCardMapper)
        val activeOffers =
            (rxSingle(ioContext, ActiveOffersLoader(model, null)).toObservable()).map(ActiveOffersMapper)
        // Unlike the sections above, the store comes from storeRepository.getStore, not
        // rxSingle on ioContext.
        val store =
            model.storeRepository.getStore().map(StoreInfoMapper).toObservable()
        // Eleven section streams are passed positionally, so this order has to match
        // DashboardItemsCombiner's parameters.
        val dashboardItems =
            DashboardItemsCombiner(
                categoriesObservable,
                pcoState,
                promoBanner,
                brandSpotlightObservable,
                giftCard,
                activeOffers,
                sduiPromoList,
                promotions,
                contentfulSdui,
                placeholderItems,
                authCode,
            )
        // combineLatest emits only after the repository store, the looked-up store and the
        // dashboard items have each emitted, then again on any change, and flatMap keeps every
        // inner stream from DashboardItemsMapper.
        val dataSource =
            Observable.combineLatest(repository.storeObservable, store, dashboardItems).flatMap(DashboardItemsMapper)

        val profileClicks = model.profileClicks.asObservable
        val bannerClicks = model.bannerClicks.asObservable
        val menuClicks = model.menuClicks.asObservable
        val accountClicks = model.accountClicks.asObservable
        val productClicks = model.productClicks.asObservable.map(ProductClickMapper(model))
        // Sales, brand, plain navigation clicks and non-empty favourites all end up in one
        // navigation stream.
        val navigation =
            Observable.merge(
                salesObservable,
                brandObservable,
                model.navigationClicks.asObservable,
                favouritesListing,
            )
        val shopperStream = repository.shopperStream
        // As with favourites, profile, sign-in and product clicks made before shopperStream first
        // emits are dropped by withLatestFrom.
        val profileObservable =
            (profileClicks.withLatestFrom(shopperStream).filter(ProfileClickFilter)).map(
                ProfileClickMapper,
            )
        val signInObservable =
            (signInClicks.withLatestFrom(shopperStream).filter(SignInClickFilter)).map(
                SignInClickMapper,
            )
        val settingsClicks = model.settingsClicks.asObservable
        val helpClicks = model.helpClicks.asObservable
        val productObservable =
            (productClicks.withLatestFrom(shopperStream).filter(ProductClickFilter)).map(
                ProductNavigationMapper,
            )
        val searchClicks = model.searchClicks.asObservable
        // shopperState follows shopperStream itself rather than any click.
        val shopperState = shopperStream.filter(ShopperStateFilter).map(ShopperStateMapper)

        // Arguments are positional, so reordering them could pass a stream into the wrong
        // DashboardEvents property without a compile error when the types match.
        return DashboardViewModel.DashboardEvents(
            dataSource,
            categoryObservable,
            navigation,
            flyerObservable,
            emptyFavourites,
            profileObservable,
            menuClicks,
            accountClicks,
            bannerClicks,
            scanCardObservable,
            signInObservable,
            showPushNotificationDialog,
            permissionResult,
            pushPreferenceEnabled,
            pushPermissionEnabled,
            settingsClicks,
            helpClicks,
            productObservable,
            repository.notifications,
            pushStatus,
            searchClicks,
            shopperState,
            pushPreference,
        )
    }
}

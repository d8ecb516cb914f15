package app.dashboard3

import androidx.compose.ui.platform.u2_2
import app.dashboard.DashboardEmptySpaceLargeItem
import app.dashboard.DashboardHeaderItem
import app.dashboard.DashboardMarkerItem
import app.dashboard.DashboardProgressItem
import app.dashboard.DashboardUiItem
import app.di5.Option
import app.interop.PcoStateCombiner
import app.mapping.toOption
import io.reactivex.Observable
import io.reactivex.internal.operators.mixed.c_2
import io.reactivex.internal.operators.observable.i0_2
import io.reactivex.internal.operators.observable.t_2
import io.reactivex.internal.operators.observable.y0_2
import io.reactivex.internal.operators.observable.y_2
import pco.PcoAccountMapper
import rx.RxBuilder

/**
 * Builds the dashboard's event streams from model. It keeps no state besides model, so every
 * invoke wires a fresh, independent set of streams.
 */
class HomeStreamsFactory(
    val model: DashboardViewModel,
) : Function0<DashboardViewModel.DashboardEvents> {
    override fun invoke(): DashboardViewModel.DashboardEvents {
        val flyerObservable = i0_2(model.flyerClicks.asObservable, FlyerLoader(model))
        val categoryObservable =
            t_2(
                y_2(model.categoryClicks.asObservable, CategoryProductsMapper(model)),
                CategoryProductsFilter,
            )
        val brandObservable = y_2(model.brandClicks.asObservable, BrandProductsMapper(model))
        val salesObservable = i0_2(model.salesClicks.asObservable, FrontShopOffersInputFactory(model))

        val favouritesClicks = model.favouritesClicks.asObservable
        val repository = model.beautyRepository
        // Favourites clicks are passed with shopperStream first, so FavouritesShopperFilter works
        // on that paired stream rather than on bare clicks.
        val favouritesWithShopper = kotlin.jvm.internal.f0_2.F(favouritesClicks, repository.shopperStream)
        // Shared by the empty and the listing favourites streams below
        val favouritesObservable =
            i0_2(
                y_2(t_2(favouritesWithShopper, FavouritesShopperFilter), FavouritesLoader(model)),
                FavouritesModelMapper,
            ).I().d0(2)
        val emptyFavourites = i0_2(t_2(favouritesObservable, FavouritesEmptyFilter), FavouritesEmptyMapper)
        val favouritesListing =
            i0_2(t_2(favouritesObservable, FavouritesPresentFilter), FavouritesListingInputFactory(model))

        val scanCardObservable = i0_2(model.scanCardClicks.asObservable, ScanCardClickMapper)
        val signInClicks = model.signInClicks.asObservable
        // pushPreference feeds the dialog decision below and is also returned to the caller on its
        // own.
        val pushPreference = repository.pushPreferences.P(PushPreferenceLoader(model))
        val showPushNotificationDialog =
            t_2(y0_2(pushPreference, PushPreferenceStateMapper), PushPromptDecision(model))
                .w(PushDialogLoader(model))

        val pushDialogAction = model.pushNotificationDialogAction
        val pushPreferenceEnabled =
            i0_2(t_2(pushDialogAction.asObservable, AllowClickFilter), AllowClickMapper).R(1L).J().f0()
        val permissionDialogAction = model.permissionDialogAction
        // pushDialogAction has two consumers: the allow-click preference stream above, and this
        // merge with permissionDialogAction. permissionDialogAction also feeds permissionResult.
        val dialogClicks = Observable.F(pushDialogAction.asObservable, permissionDialogAction.asObservable)
        val pushPermissionEnabled =
            i0_2(t_2(dialogClicks, DialogClickFilter), PushPreferenceSender(model)).J().f0()
        val permissionResult =
            i0_2(
                y_2(
                    t_2(permissionDialogAction.asObservable, PermissionAllowFilter),
                    PermissionResultMapper(model),
                ),
                PermissionPreferenceSender(model),
            ).J().f0()
        // pushStatus is built on pushPermissionEnabled and permissionResult, which are also
        // returned on their own, so each of those streams has more than one consumer.
        val pushStatus =
            i0_2(
                t_2(
                    Observable.F(pushPermissionEnabled, permissionResult).P(PushStatusRefresher(model)),
                    PushStatusFilter,
                ),
                PushStatusMapper,
            )

        val pcoCardClicks = c_2(model.pcoCardClicks.asObservable, PcoCardInfoLoader(model))
        val pcoRepo = model.pcoRepo
        // startWith(Option.None) makes card info emit an empty value before either source emits.
        val pcoCardInfoObservable =
            Observable.F(pcoRepo.cardInfo, pcoCardClicks).w(PcoCardInfoMapper(model)).startWith(Option.None)
        // Offers, member and points inputs are seeded with startWith (Option.None or false), so
        // each has a value before its source emits. Card and account are not seeded.
        val pcoOffers = i0_2(model.offersRepo.offers.startWith(Option.None), PcoOffersMapper)
        val memberTracker = pcoRepo.memberTracker.asObservable.startWith(false)
        val pointsTracker = pcoRepo.pointsTracker.asObservable.startWith(false)
        val pcoCard = pcoRepo.cardObservable()
        val pcoAccount = i0_2(pcoRepo.accountTracker.asObservable, PcoAccountMapper)
        val pcoState =
            Observable.f(
                pcoOffers,
                memberTracker,
                pointsTracker,
                pcoCard,
                pcoAccount,
                pcoCardInfoObservable,
                PcoStateCombiner(),
            )

        val ioContext = model.ioContext
        // Each section below is loaded through RxBuilder.single on ioContext and then mapped.
        // Every loader gets null as its second argument.
        val promoBanner =
            i0_2(RxBuilder.single(ioContext, PromoBannerLoader(model, null)).h(), PromoBannerMapper)
        // Fixed placeholder list, in this order: header, marker, progress, large empty space. It
        // is wrapped as an Option and handed to the combiner with the loaded sections.
        val placeholderItems =
            Observable.B(
                u2_2.b0(
                    arrayOf<DashboardUiItem>(
                        DashboardHeaderItem(),
                        DashboardMarkerItem,
                        DashboardProgressItem,
                        DashboardEmptySpaceLargeItem(),
                    ),
                ).toOption(),
            )
        val sduiPromoList =
            i0_2(RxBuilder.single(ioContext, SduiPromoListLoader(model, null)).h(), SduiPromoListMapper)
        val authCode =
            i0_2(RxBuilder.single(ioContext, AuthCodeLoader(model, null)).h(), AuthCodeMapper)
        val promotions =
            i0_2(RxBuilder.single(ioContext, PromotionsLoader(model, null)).h(), PromotionsMapper)
        val contentfulSdui =
            i0_2(RxBuilder.single(ioContext, ContentfulSduiLoader(model, null)).h(), SduiComponentsMapper3)
        val brandSpotlight =
            i0_2(RxBuilder.single(ioContext, BrandSpotlightLoader(model, null)).h(), BrandSpotlightMapper)
        // The refresh path receives the same brandSpotlight stream as the initial load, so reloads
        // go through the same loader and mapper.
        val brandSpotlightObservable =
            Observable.F(
                model.spotlightRefresh.asObservable.P(BrandSpotlightReloader(brandSpotlight)),
                brandSpotlight,
            )
        val categories =
            i0_2(RxBuilder.single(ioContext, CategoriesLoader(model, null)).h(), CategoriesMapper)
        // Categories come from the initial load plus every categoryRefresh event, mapped by
        // CategoriesRefreshMapper.
        val categoriesObservable =
            Observable.F(
                categories,
                i0_2(model.categoryRefresh.asObservable, CategoriesRefreshMapper),
            )
        val giftCard =
            i0_2(RxBuilder.single(ioContext, GiftCardLoader(model, null)).h(), GiftCardMapper)
        val activeOffers =
            i0_2(RxBuilder.single(ioContext, ActiveOffersLoader(model, null)).h(), ActiveOffersMapper)
        // Unlike the sections above, the store comes from storeRepository.getStore, not
        // RxBuilder.single on ioContext.
        val store =
            io.reactivex.internal.operators.single.i(model.storeRepository.getStore(), StoreInfoMapper).h()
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
        val dataSource =
            Observable.k(repository.storeObservable, store, dashboardItems).w(DashboardItemsMapper)

        val profileClicks = model.profileClicks.asObservable
        val bannerClicks = model.bannerClicks.asObservable
        val menuClicks = model.menuClicks.asObservable
        val accountClicks = model.accountClicks.asObservable
        val productClicks = i0_2(model.productClicks.asObservable, ProductClickMapper(model))
        // Interleaves sales, brand, raw navigation clicks and the non-empty favourites listing.
        // Empty favourites are returned separately.
        val navigation =
            Observable.merge(
                salesObservable,
                brandObservable,
                model.navigationClicks.asObservable,
                favouritesListing,
            )
        val shopperStream = repository.shopperStream
        // Profile, sign-in and product clicks are each passed to the same helper with
        // shopperStream before filtering, matching the favourites wiring.
        val profileObservable =
            i0_2(
                t_2(kotlin.jvm.internal.f0_2.F(profileClicks, shopperStream), ProfileClickFilter),
                ProfileClickMapper,
            )
        val signInObservable =
            i0_2(
                t_2(kotlin.jvm.internal.f0_2.F(signInClicks, shopperStream), SignInClickFilter),
                SignInClickMapper,
            )
        val settingsClicks = model.settingsClicks.asObservable
        val helpClicks = model.helpClicks.asObservable
        val productObservable =
            i0_2(
                t_2(kotlin.jvm.internal.f0_2.F(productClicks, shopperStream), ProductClickFilter),
                ProductNavigationMapper,
            )
        val searchClicks = model.searchClicks.asObservable
        val shopperState = i0_2(t_2(shopperStream, ShopperStateFilter), ShopperStateMapper)

        // Arguments are positional. All 23 streams must stay in the constructor's parameter order,
        // or a stream lands in the wrong event slot.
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

package app.dashboard2

import app.beauty.BeautyProduct

// The callbacks that DashboardAdapter hands to its rows: each passes a tap on to the adapter's
// relay of the same name, which its click stream of that name shows to the screen.

class PcoSignInCallback(private val adapter: DashboardAdapter) : () -> Unit {
    override fun invoke() = adapter.signInRelay.accept(Unit)
}

class PcoCreateAccountCallback(private val adapter: DashboardAdapter) : () -> Unit {
    override fun invoke() = adapter.createAccountRelay.accept(Unit)
}

class PcoPrimaryCtaCallback(private val adapter: DashboardAdapter) : () -> Unit {
    override fun invoke() = adapter.pcoPrimaryCtaRelay.accept(Unit)
}

class PcoTryAgainCallback(private val adapter: DashboardAdapter) : () -> Unit {
    override fun invoke() = adapter.pcoTryAgainRelay.accept(Unit)
}

class PcoScanCardCallback(private val adapter: DashboardAdapter) : () -> Unit {
    override fun invoke() = adapter.scanCardRelay.accept(Unit)
}

class PcoCardCallback(private val adapter: DashboardAdapter) : () -> Unit {
    override fun invoke() = adapter.pcoCardRelay.accept(Unit)
}

class ExploreBeautySeeMoreCallback(private val adapter: DashboardAdapter) : () -> Unit {
    override fun invoke() = adapter.exploreBeautySeeMoreRelay.accept(Unit)
}

/** The explore row's brands button: ShareLocationEventEmitter passes it on to brandsRelay. */
typealias ExploreBeautyBrandsCallback = ShareLocationEventEmitter

class ExploreBeautyCategoryCallback(private val adapter: DashboardAdapter) : (BeautyProduct) -> Unit {
    override fun invoke(product: BeautyProduct) = adapter.beautyProductRelay.accept(product)
}

class ExploreBeautySalesCallback(private val adapter: DashboardAdapter) : () -> Unit {
    override fun invoke() = adapter.salesRelay.accept(Unit)
}

class ExploreBeautyFavouritesCallback(private val adapter: DashboardAdapter) : () -> Unit {
    override fun invoke() = adapter.favouritesRelay.accept(Unit)
}

class ExploreBeautySearchCallback(private val adapter: DashboardAdapter) : () -> Unit {
    override fun invoke() = adapter.searchRelay.accept(Unit)
}

class ExploreBeautyOptimumCallback(private val adapter: DashboardAdapter) : () -> Unit {
    override fun invoke() = adapter.optimumRelay.accept(Unit)
}

/** The brand row's brand buttons: BeautyBrandConsumer passes each brand on to beautyBrandRelay. */
typealias ShopBeautyBrandCallback = BeautyBrandConsumer

/** The brand row's see-more button opens all brands, as the explore row's brands button does. */
typealias ShopBeautySeeMoreCallback = ShareLocationEventEmitter

class FlyerCallback(private val adapter: DashboardAdapter) : () -> Unit {
    override fun invoke() = adapter.flyerRelay.accept(Unit)
}

class StoreLocatorCallback(private val adapter: DashboardAdapter) : () -> Unit {
    override fun invoke() = adapter.storeLocatorRelay.accept(Unit)
}

class PreviousPurchasesSeeMoreCallback(private val adapter: DashboardAdapter) : () -> Unit {
    override fun invoke() = adapter.previousPurchasesSeeMoreRelay.accept(Unit)
}

class FooterCallback(private val adapter: DashboardAdapter) : () -> Unit {
    override fun invoke() = adapter.footerRelay.accept(Unit)
}

// The static rows under the names that DashboardAdapter gives them: their texts and taps are set
// when they are created, so bind shows only the layout. The spacers take the background flag of
// their item.
typealias ExploreBeautyViewHolder = EmptyCardHolder
typealias ShopBeautyViewHolder = EmptyCardHolder
typealias FlyerViewHolder = EmptyCardHolder
typealias StoreLocatorViewHolder = EmptyCardHolder
typealias FooterViewHolder = FooterCardHolder
typealias SpacerViewHolder = BackgroundCardHolder

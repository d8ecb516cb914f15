/*
 * Holds the dependencies and user-action relays for a dynamic landing screen. Banner and brand
 * spotlight lookups run as coroutine calls on Dispatchers.Default, are bridged to Rx observables
 * and pass through withErrorHandling, which hands failures to onError. toProductModel turns
 * product entries into display data and replaces the price with a formatted min/max range when one
 * is present. The separate mapper classes take this view model and read its repositories,
 * componentId and coroutineContext.
 */
package app.contentful.landing

import androidx.collection.e_2
import androidx.lifecycle.ViewModel
import app.adapters.FunctionAdapter
import app.common.TextReplacements
import app.content.ProductItem
import app.content.ProductItemData
import app.crash.CrashData
import app.di5.EventRelay
import app.interop.createUnsafeLazy
import app.mapping.presentValues
import app.shop.ShopRepository
import app.text.ReplacementProvider
import app.usecase.BannerUseCase
import app.usecase.BrandSpotlightUseCase
import app.contentful.domain.FeatureTilesUseCase
import app.contentful.domain.HeadingUseCase
import app.contentful.domain.PageLayoutUseCase
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import kotlinx.coroutines.rx2.rxSingle
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers

class ContentfulDynamicLandingViewModel(
    val componentId: String,
    val pageLayoutUseCase: PageLayoutUseCase,
    val headingUseCase: HeadingUseCase,
    val bannerRepository: BannerUseCase,
    val brandSpotlightRepository: BrandSpotlightUseCase,
    val featureTilesUseCase: FeatureTilesUseCase,
    val onError: (CrashData) -> Unit,
    val schedulerProvider: SchedulerProvider,
    val shopRepository: ShopRepository,
    val textReplacements: TextReplacements
) : ViewModel() {

    class ViewActions(
        heroBannerClicked: EventRelay<*>,
        velleVanClicked: EventRelay<*>,
        promoBannerClicked: EventRelay<*>,
        adBannerClicked: EventRelay<*>,
        productTileClicked: EventRelay<*>,
        favClicked: EventRelay<*>,
        onCloseClicked: EventRelay<*>,
        shopNowClicked: EventRelay<*>,
        onOpenPCIDLogin: EventRelay<*>,
        onRefresh: EventRelay<*>
    )


    class EmptyState

    /**
     * Shared context for the banner, brand spotlight and dismiss calls made through rxSingle.
     */
    val coroutineContext = Dispatchers.Default

    init {
        createUnsafeLazy(HomeStateCopier(this))
        createUnsafeLazy(HomeStreamsFactory(this))
    }


    /**
     * Relays for user actions on the landing content; onOpenPCIDLogin and onRefresh carry Unit,
     * and the others carry any value.
     */
    val heroBannerClicked = EventRelay<Any>()
    val velleVanClicked = EventRelay<Any>()
    val promoBannerClicked = EventRelay<Any>()
    val adBannerClicked = EventRelay<Any>()
    val productTileClicked = EventRelay<Any>()
    val favClicked = EventRelay<Any>()
    val onCloseClicked = EventRelay<Any>()
    val shopNowClicked = EventRelay<Any>()
    val onOpenPCIDLogin = EventRelay<Unit>()
    val onRefresh = EventRelay<Unit>()


    /**
     * Fetches the banners for the given id within this view model's component. The coroutine
     * starts only when the observable is subscribed, and its result or failure goes through
     * withErrorHandling.
     */
    fun getBannersById(id: String) =
        withErrorHandling(
            rxSingle(coroutineContext) { bannerRepository.getBanners(id, componentId) }
                .toObservable(),
            onError
        )

    /**
     * Same pattern as getBannersById, but for a brand spotlight, and without the component id.
     */
    fun getBrandSpotlight(id: String) =
        withErrorHandling(
            rxSingle(coroutineContext) { brandSpotlightRepository.getBrandSpotlight(id) }
                .toObservable(),
            onError
        )

    /**
     * The price field is either the formatted range or, when priceRange is null, the product's own
     * price string.
     */
    fun toProductModel(p: ProductItem): ProductItemData {
        return ProductItemData(
            id = p.id,
            p.name,
            p.brand,
            p.sku,
            p.imageUrl,
            p.isFavourite,
            p.isSponsored,
            p.badge,
            p.rating,
            p.priceRange?.let { priceRange ->
                val replacements = arrayOf(
                    TextReplacements.Replacement(
                        R.string.key_minPrice,
                        priceRange.min?.value ?: ""
                    ),
                    TextReplacements.Replacement(R.string.key_maxPrice, priceRange.max?.value ?: "")
                )
                // Fills product_price_format with the min and max values. A missing min or max
                // becomes an empty string, so a range with only a max still gives text, with the
                // minimum left empty.
                val context = textReplacements.context
                val baseString = context.getString(R.string.product_price_format)
                // Each replacement's key is a string resource id, resolved here to its string
                // before it goes into a ReplacementProvider.
                val providers = replacements.map {
                    ReplacementProvider(context.getString(it.key), it.value, null, 12)
                }
                e_2.m(baseString, *providers.toTypedArray()).toString()
            } ?: p.price,
            p.description
        )
    }

    companion object {
        fun <T : Any> withErrorHandling(
            p: Observable<T>,
            l: (CrashData) -> Unit
        ): Observable<T> {
            // Maps every emitted value through ErrorResponseHandler, which receives the source
            // stream and the crash callback. It then applies presentValues, so the result keeps
            // the input's element type.
            return p.map(FunctionAdapter(ErrorResponseHandler(p, l), 9)).presentValues()
        }
    }

}

package app.productlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.beauty.SortOption
import app.di5.EventRelay
import app.di5.MutableInputField
import app.functions.LifecycleViewModel
import app.network.ApiResponse
import app.productlist.model.LargeImageDetails
import app.productlist.model.PDPVariantPickerFragmentData
import app.shop.ShopRepository
import app.ui.callbacks.BeautyPdpFragmentArgs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.shop.model.network.BeautyProductResponse
import com.allelin.shoppersdrugmart.shop.model.network.VariantOptionResponse
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers
import com.allelin.shoppersdrugmart.shop.model.view.LiveTryOnViewData
import com.allelin.shoppersdrugmart.shop.model.view.StaticTryOnViewData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * The product page (BeautyPdpFragment): the product of the page's arguments from the beauty API's product details, its
 * variants (the first one, or the one chosen in the variant picker), add to bag (the bag reloads after it), the favourite
 * toggle (a guest is asked to sign in) and the product's stock and reviews summary. The page reads its outputs as
 * `state.value` and pushes its taps into `inputs()`. Streams of the page's other parts (gift cards, try-on, offers,
 * ads, recommendations, the camera) are fed by no served source and never emit.
 */
class BeautyProductDetailViewModel(
    private val args: BeautyPdpFragmentArgs,
    private val shopRepository: ShopRepository,
    private val cartRepository: AuthenticatedRepo,
    private val getString: (Int) -> String
) : LifecycleViewModel() {

    /**
     * Each relay carries one kind of UI event into the view model. Relays typed Unit signal only
     * that the event happened and carry no data.
     */
    val refreshRequests = EventRelay<Unit>()
    val pageChangeEvents = EventRelay<Int>()
    val imageClickEvents = EventRelay<Int>()
    val colorPickerEvents = EventRelay<Unit>()
    val addToCartEvents = EventRelay<Unit>()
    val screenAnalyticsEvents = EventRelay<Unit>()
    /**
     * Unlike its neighbours, this relay carries a Boolean with each request.
     */
    val productViewAnalyticsEvents = EventRelay<Boolean>()
    val favouriteClicks = EventRelay<Unit>()
    val shareClicks = EventRelay<Unit>()
    val checkoutClicks = EventRelay<Unit>()
    val tryOnClicks = EventRelay<Unit>()
    val liveTryOnClicks = EventRelay<Unit>()
    val staticTryOnClicks = EventRelay<Unit>()
    val takePhotoClicks = EventRelay<Unit>()
    /**
     * Carries a File rather than a signal. It pairs with the createFileForPhotoAtDir input.
     */
    val photoFileRequests = EventRelay<File>()
    val browseGalleryClicks = EventRelay<Unit>()
    /**
     * Picked images arrive as a String, not as a File.
     */
    val imageUriPicks = EventRelay<String>()
    val photoUriTakes = EventRelay<Unit>()
    val pdpOffersSelections = EventRelay<PDPOffers.PdpOffersItem>()
    val callDermSpecialistClicks = EventRelay<Unit>()
    val askSpecialistClicks = EventRelay<Unit>()
    val extraClicks = EventRelay<Unit>()
    val scheduleThreeAddToBagClicks = EventRelay<Unit>()

    val productBrandClicks = EventRelay<Unit>()
    val storesAvailabilityClicks = EventRelay<Unit>()
    val productCodeState = MutableInputField<String>(args.productCode)
    val selectedVariantName = MutableInputField<String?>(null)
    val variantCodes = EventRelay<String>()
    val defaultVariantRequests = EventRelay<Unit>()
    val variationCardClicks = EventRelay<Unit>()
    val restockNotificationSubmits = EventRelay<Unit>()
    val customAmountTexts = EventRelay<String>()
    val giftCardAmountSelections = EventRelay<Int>()

    /**
     * The page's inputs: the relays above under the names that the page binds its taps to.
     */
    inner class Inputs {
        val loadProduct: EventRelay<String> get() = productCodeInput
        val refresh: EventRelay<Unit> get() = refreshRequests
        val onTabSelected: EventRelay<Int> get() = pageChangeEvents
        val imagePicked: EventRelay<String> get() = imageUriPicks
        val photoCaptured: EventRelay<Unit> get() = photoUriTakes
        val cameraDirectory: EventRelay<File> get() = photoFileRequests
        val giftCardAmountSelected: EventRelay<Int> get() = giftCardAmountSelections
        val customAmountText: EventRelay<String> get() = customAmountTexts
        val variantProductCode: EventRelay<String> get() = variantCodes
        val loadDefaultVariant: EventRelay<Unit> get() = defaultVariantRequests
        val variationCardClicks: EventRelay<Unit> get() = this@BeautyProductDetailViewModel.variationCardClicks
        val addToBagClicked: EventRelay<Unit> get() = addToCartEvents
        val brandClicks: EventRelay<Unit> get() = productBrandClicks
        val favouriteClicks: EventRelay<Unit> get() = this@BeautyProductDetailViewModel.favouriteClicks
        val shareClicks: EventRelay<Unit> get() = this@BeautyProductDetailViewModel.shareClicks
        val checkoutToastClicks: EventRelay<Unit> get() = checkoutClicks
        val tryOnClicks: EventRelay<Unit> get() = this@BeautyProductDetailViewModel.tryOnClicks
        val imageClicks: EventRelay<Int> get() = imageClickEvents
        val allOffersClicks: EventRelay<Unit> get() = extraClicks
        val offerClicks: EventRelay<PDPOffers.PdpOffersItem> get() = pdpOffersSelections
        val askSpecialistClicks: EventRelay<Unit> get() = this@BeautyProductDetailViewModel.askSpecialistClicks
        val findInStoreClicks: EventRelay<Unit> get() = storesAvailabilityClicks
        fun onRestockNotificationSubmit() = restockNotificationSubmits.accept(Unit)
    }

    private val productCodeInput = EventRelay<String>()
    private val inputs = Inputs()

    fun inputs(): Inputs = inputs

    /** Where a tap on the variant card or on the checkout card sends the shopper. */
    sealed class Navigation {
        data class VariantPicker(val picker: PDPVariantPickerFragmentData) : Navigation()
        object Bag : Navigation()
    }

    /**
     * The page's outputs, read as `state.value`. The streams of the page's own jobs are built in [state]; the rest keep
     * their never-emitting defaults.
     */
    class State(
        val processing: Observable<Boolean>,
        val onError: Observable<Boolean>,
        val onEmpty: Observable<Boolean>,
        val product: Observable<BeautyProductResponse>,
        val productTitle: Observable<String>,
        val brandName: Observable<String>,
        val priceText: Observable<String>,
        val regularPriceText: Observable<String>,
        val saleBadge: Observable<Boolean>,
        val ratingSummary: Observable<Float>,
        val reviewCount: Observable<Int>,
        val reviewsSummary: Observable<Pair<Float, Int>>,
        val descriptionText: Observable<String>,
        val howToApplyText: Observable<String>,
        val productImages: Observable<List<String>>,
        val isGiftCard: Observable<Boolean>,
        val variantOptions: Observable<List<VariantOptionResponse>>,
        val selectedVariant: Observable<VariantOptionResponse>,
        val selectedVariantDetails: Observable<String>,
        val selectedVariantOption: LiveData<VariantOptionResponse>,
        val isAvailable: Observable<Boolean>,
        val inventoryStatus: Observable<Int>,
        val outOfStockCard: Observable<Boolean>,
        val quantityLimit: Observable<Int>,
        val addToBagState: Observable<Boolean>,
        val addToBagResult: Observable<Boolean>,
        val addToBagError: Observable<String>,
        val addedToBagCardData: Observable<String>,
        val productCheckoutToast: Observable<String>,
        val itemQuantity: Observable<Int>,
        val cartCountUpdate: Observable<Int>,
        val cartUpdated: Observable<Unit>,
        val favouriteState: Observable<Boolean>,
        val requestNavigateToLogin: Observable<Unit>,
        val loginPrompt: Observable<String>,
        val snackbarMessage: Observable<String>,
        val storeChanges: Observable<ShopRepository.MyStore>,
        val storeInfo: Observable<String> = Observable.never(),
        val instoreInventory: Observable<String> = Observable.never(),
        val pickupInfo: Observable<Boolean> = Observable.never(),
        val deliveryInfo: Observable<String> = Observable.never(),
        val reviewsNavigation: Observable<Unit> = Observable.never(),
        val onPlusClicked: Observable<Int> = Observable.never(),
        val shareButtonClick: Observable<Unit> = Observable.never(),
        val shareLink: Observable<String> = Observable.never(),
        val accountEvent: Observable<Boolean> = Observable.never(),
        val imageUrlMap: Observable<Map<String, String>> = Observable.never(),
        val nonVariantProductImages: Observable<List<String>> = Observable.never(),
        val variantImages: Observable<List<String>> = Observable.never(),
        val currentPage: Observable<Int> = Observable.never(),
        /** The gallery of the product's images, at the tapped one. */
        val galleryNavigation: Observable<LargeImageDetails> = Observable.never(),
        val tabPages: Observable<Int> = Observable.never(),
        /** The page's other navigations: the variant picker and the bag. */
        val event: Observable<Navigation> = Observable.never(),
        val customerPhotoAddedText: Observable<String> = Observable.never(),
        val variantTabTitle: Observable<String> = Observable.never(),
        val swatchSelection: Observable<Int> = Observable.never(),
        val productVariationCard: Observable<String> = Observable.never(),
        val showImagesSectionError: Observable<Boolean> = Observable.never(),
        val offersNavigation: Observable<List<PDPOffers.PdpOffersItem>> = Observable.never(),
        val offerDetailNavigation: Observable<PDPOffers.PdpOffersItem> = Observable.never(),
        val offersList: Observable<List<PDPOffers>> = Observable.never(),
        val errorDialog: Observable<String> = Observable.never(),
        val addToListNavigation: Observable<Unit> = Observable.never(),
        val storeSelectorNavigation: Observable<String> = Observable.never(),
        val askSpecialistNavigation: Observable<Unit> = Observable.never(),
        val brandPageNavigation: Observable<Pair<String, String>> = Observable.never(),
        val tryOnNavigation: Observable<LiveTryOnViewData> = Observable.never(),
        val tryOnAvailability: Observable<Boolean> = Observable.never(),
        val tryOnResult: Observable<String> = Observable.never(),
        val processingTryOn: Observable<StaticTryOnViewData> = Observable.never(),
        val selverelTryOn: Observable<Boolean> = Observable.never(),
        val cameraRequest: Observable<File> = Observable.never(),
        val galleryRequest: Observable<Unit> = Observable.never(),
        val permissionRequest: Observable<Unit> = Observable.never(),
        val promotions: Observable<List<String>> = Observable.never(),
        val badges: Observable<List<String>> = Observable.never(),
        val disclaimer: Observable<String> = Observable.never(),
        val dermSkinCare: Observable<Boolean> = Observable.never(),
        val bottomSheetItems: Observable<List<String>> = Observable.never(),
        val sectionPositions: Observable<Int> = Observable.never(),
        val recommendations: Observable<List<String>> = Observable.never(),
        val recentlyViewed: Observable<List<String>> = Observable.never(),
        val sponsoredProducts: Observable<List<String>> = Observable.never(),
        val sponsoredAds: Observable<List<String>> = Observable.never(),
        val adBanner: Observable<String> = Observable.never(),
        val analyticsEvents: Observable<String> = Observable.never(),
        val pageAnalytics: Observable<String> = Observable.never(),
        val dialogRequest: Observable<String> = Observable.never(),
        val productHighlights: Observable<String> = Observable.never(),
        val productDetails: Observable<String> = Observable.never(),
        val ingredientsNavigation: Observable<String> = Observable.never(),
        val howToUseNavigation: Observable<String> = Observable.never(),
        val relatedContent: Observable<List<String>> = Observable.never(),
        val giftCardVisibility: Observable<Boolean> = Observable.never(),
        val giftCardDesigns: Observable<List<String>> = Observable.never(),
        val giftCardTerms: Observable<String> = Observable.never(),
        val giftCardLegal: Observable<String> = Observable.never(),
        val giftCardRedemption: Observable<String> = Observable.never(),
        val giftCardAmountError: Observable<String> = Observable.never(),
        val giftCardPullResults: Observable<Unit> = Observable.never(),
        val giftCardAmountOptions: Observable<List<Int>> = Observable.never(),
        val customAmountEnabled: Observable<Boolean> = Observable.never(),
        val giftCardLimit: Observable<Int> = Observable.never(),
        val giftCardQuantity: Observable<Int> = Observable.never(),
        val giftCardMessage: Observable<String> = Observable.never(),
        val giftCardTermsNavigation: Observable<String> = Observable.never(),
        val giftCardRedemptionNavigation: Observable<String> = Observable.never(),
        val giftCardLimitDialog: Observable<Int> = Observable.never(),
        val giftCardError: Observable<String> = Observable.never()
    )

    private val disposables = CompositeDisposable()

    /** The price that the shopper pays: a sale price where there is one. */
    private fun BeautyProductResponse.shownPrice(variant: VariantOptionResponse?) =
        (variant?.specialPrice ?: variant?.priceData?.takeIf { variant.specialPrice == null && specialPrice == null }
            ?: specialPrice ?: price).formattedValue

    private fun BeautyProductResponse.regularPrice(variant: VariantOptionResponse?) =
        if ((variant?.specialPrice ?: specialPrice) != null) (variant?.priceData ?: price).formattedValue else ""

    /** The variant's name: its shade, else its size. */
    private fun VariantOptionResponse.label() = editorialColor ?: normalizedColor ?: size ?: code

    val state: Lazy<State> = lazy { buildState() }

    private fun buildState(): State {
        val loading = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(false)
        // The product of the arguments, loaded again on refresh and whenever another product code comes.
        val codes = Observable.merge(productCodeState.observable, productCodeInput.observable).distinctUntilChanged()
        val answers = Observables.combineLatest(codes, refreshRequests.observable.startWith(Unit)) { code, _ -> code }
            .switchMap { code ->
                shopRepository.shopService.api.getBeautyProduct(code, "MOBILE")
                    .subscribeOn(Schedulers.io())
                    .map { response -> if (response is ApiResponse.Success) Result.success(response.data) else Result.failure(IllegalStateException(code)) }
                    .onErrorReturn { Result.failure(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable()
                    .doOnSubscribe { loading.accept(true) }
                    .doFinally { loading.accept(false) }
            }
            .replay(1).autoConnect(1) { disposables.add(it) }
        val product = answers.filter { it.isSuccess }.map { it.getOrThrow() }.replay(1).autoConnect(1) { disposables.add(it) }
        val variants = product.map { it.variantOptions.orEmpty() }
        // The chosen variant: the one picked, else the first of the product's.
        val picked = Observable.merge(
            defaultVariantRequests.observable.map { "" },
            variantCodes.observable
        ).startWith("")
        val selected = Observables.combineLatest(product, picked) { p, code ->
            p to (p.variantOptions.orEmpty().firstOrNull { it.code == code } ?: p.variantOptions.orEmpty().firstOrNull())
        }.replay(1).autoConnect(1) { disposables.add(it) }
        val selectedOption = MutableLiveData<VariantOptionResponse>()
        disposables.add(selected.subscribe { (_, variant) -> variant?.let { selectedOption.value = it; selectedVariantName.accept(it.label()) } })
        val stock = selected.map { (p, variant) -> variant?.stock?.stockLevel ?: p.stock.stockLevel }
        val available = selected.map { (p, variant) -> p.purchasable && (variant?.stock?.stockLevel ?: p.stock.stockLevel) > 0 }

        // The bag's quantity of the chosen code.
        val chosenCode = selected.map { (p, variant) -> variant?.code ?: p.code }
        val inBag = Observables.combineLatest(cartRepository.cartStream, chosenCode) { cart, code ->
            cart.entries.orEmpty().filter { it.product.code == code }.sumOf { it.quantity }
        }
        val adding = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(false)
        val additions = addToCartEvents.observable.withLatestFrom(chosenCode) { _, code -> code }
            .filter { !adding.value!! }
            .flatMapSingle { code ->
                cartRepository.addToCart(code, 1, false)
                    .flatMap { response -> cartRepository.fetchCart().map { response } }
                    .map { response -> response is ApiResponse.Success }
                    .onErrorReturnItem(false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { adding.accept(true) }
                    .doFinally { adding.accept(false) }
            }
            .publish()
        // Connected here, so a tap adds to the bag whether or not the page watches the answer.
        disposables.add(additions.connect())

        // The favourite toggle: the server's answer, or a sign-in request for a guest.
        val favourite = com.jakewharton.rxrelay2.BehaviorRelay.create<Boolean>()
        disposables.add(product.subscribe { favourite.accept(it.isFavouriteProduct) })
        val toggles = favouriteClicks.observable.withLatestFrom(product, favourite) { _, p, isFavourite -> p.code to isFavourite }
            .flatMapSingle { (code, isFavourite) ->
                shopRepository.addToCart(code, !isFavourite).map { it as SortOption }.onErrorReturnItem(SortOption.ErrorState)
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .publish()
        disposables.add(toggles.connect())
        disposables.add(toggles.ofType(SortOption.Success::class.java).subscribe { favourite.accept(it.isFavourite) })
        val signIn = toggles.filter { it == SortOption.IdleViewState }.map { Unit }

        // The product's offers, as a guest sees them.
        val offers = product.map { PdpOffersBuilder { id -> getString(id) }(Triple(it.toAppModel(), false, false)) }
            .replay(1).autoConnect(1) { disposables.add(it) }

        val pageEvents = Observable.merge(
            // The picker of the product's variants of the chosen one's kind, the chosen one marked as current.
            variationCardClicks.observable.withLatestFrom(selected) { _, (p, variant) ->
                val beautyProduct = p.toAppModel()
                val options = VariantSelectionMapper(beautyProduct.variantOptions.orEmpty())(variant?.code ?: p.code)
                Navigation.VariantPicker(VariantPickerMapper(options.first { it.isCurrent } to beautyProduct.copy(variantOptions = options))) as Navigation
            },
            checkoutClicks.observable.map { Navigation.Bag }
        )

        return State(
            processing = loading.hide().distinctUntilChanged(),
            onError = answers.map { it.isFailure },
            onEmpty = answers.map { result -> result.isFailure },
            product = product,
            productTitle = product.map { it.name },
            brandName = product.map { it.brandName.orEmpty() },
            priceText = selected.map { (p, variant) -> p.shownPrice(variant) },
            regularPriceText = selected.map { (p, variant) -> p.regularPrice(variant) },
            saleBadge = selected.map { (p, variant) -> (variant?.specialPrice ?: p.specialPrice) != null },
            ratingSummary = product.map { it.averageRating },
            reviewCount = product.map { it.reviewCount ?: 0 },
            reviewsSummary = product.map { it.averageRating to (it.reviewCount ?: 0) },
            descriptionText = product.map { it.description.orEmpty() },
            howToApplyText = selected.map { (p, variant) -> variant?.howToApply ?: p.howToApply.orEmpty() },
            productImages = product.map { p -> p.images.map { it.url } },
            isGiftCard = product.map { it.productType == "GIFT_CARD" },
            variantOptions = variants,
            selectedVariant = selected.filter { it.second != null }.map { it.second!! },
            selectedVariantDetails = selected.filter { it.second != null }.map { it.second!!.label() },
            selectedVariantOption = selectedOption,
            isAvailable = available,
            inventoryStatus = stock,
            outOfStockCard = available.map { !it },
            quantityLimit = selected.map { (p, variant) -> variant?.maxOrderQuantity ?: p.maxOrderQuantity },
            addToBagState = Observables.combineLatest(adding, available) { busy, canAdd -> !busy && canAdd },
            addToBagResult = additions,
            addToBagError = additions.filter { !it }.map { getString(R.string.generic_error_message) },
            addedToBagCardData = additions.filter { it }.withLatestFrom(product) { _, p -> p.name },
            productCheckoutToast = additions.filter { it }.map { getString(R.string.plp_added_to_bag) },
            itemQuantity = inBag,
            cartCountUpdate = cartRepository.cartStream.map { it.totalUnitCount },
            cartUpdated = additions.filter { it }.map { Unit },
            favouriteState = favourite.hide(),
            requestNavigateToLogin = signIn,
            loginPrompt = signIn.map { getString(R.string.beauty_favourites_login_message) },
            snackbarMessage = toggles.filter { it == SortOption.ErrorState }.map { getString(R.string.generic_error_message) },
            event = pageEvents,
            brandPageNavigation = productBrandClicks.observable.withLatestFrom(product) { _, p -> p.brandCode.orEmpty() to p.brandName.orEmpty() },
            storeSelectorNavigation = storesAvailabilityClicks.observable.withLatestFrom(chosenCode) { _, code -> code },
            offersList = offers.map<List<PDPOffers>> { it },
            offersNavigation = extraClicks.observable.withLatestFrom(offers) { _, items -> items },
            offerDetailNavigation = pdpOffersSelections.observable,
            galleryNavigation = imageClickEvents.observable.withLatestFrom(product) { index, p -> LargeImageDetails(p.images.map { it.url }, index) },
            askSpecialistNavigation = askSpecialistClicks.observable,
            dermSkinCare = product.map { it.isDermSkincare == true },
            tryOnAvailability = product.map { BeautySelverelCheck(it.toAppModel()) },
            // The live try-on of the product's shades, the page's chosen one marked as current.
            tryOnNavigation = tryOnClicks.observable.withLatestFrom(selected) { _, (p, variant) ->
                val beautyProduct = p.toAppModel()
                val shades = VariantSelectionMapper(beautyProduct.variantOptions.orEmpty())(variant?.code ?: p.code)
                LiveTryOnMapper<Unit, app.beauty.BeautyProductDetails, LiveTryOnViewData>()
                    .apply(Unit, beautyProduct.copy(variantOptions = shades)) as LiveTryOnViewData
            },
            storeChanges = shopRepository.observeCurrentStore()
        )
    }

    init {
        addCloseable(AutoCloseable { disposables.dispose() })
    }
}

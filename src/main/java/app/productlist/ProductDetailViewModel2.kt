package app.productlist

import app.interop.createUnsafeLazy
import app.checkout.flow.ViewStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.bridge.TrackingBridge
import app.actions.DeliveryOptions
import app.actions.OffersState
import app.actions.StockStatus
import app.actions.TryOnCapture
import app.actions.TryOnError
import app.actions.TryOnResult
import app.actions.TryOnSession
import app.actions.TryOnStatus
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.repo.NextGenAdsRepo
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData
import com.allelin.shoppersdrugmart.shop.model.app.PriceRange
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.shop.model.view.LiveTryOnViewData
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers
import com.allelin.shoppersdrugmart.shop.model.view.StaticTryOnViewData
import app.crash.CrashData
import app.functions.LifecycleViewModel
import app.di5.EventRelay
import app.di5.Input
import app.di5.MutableInputField
import app.di5.Option
import app.di6.TempFileCreator
import app.mapping.StreamHelpers
import io.reactivex.Maybe
import io.reactivex.Observable
import app.beauty.StoreAvailability
import app.productlist.model.BundleInfo
import app.productlist.model.GiftCardPrice
import app.productlist.model.GiftCardPriceChips
import app.productlist.model.ImageGallery
import app.productlist.model.ProductState
import app.productlist.model.SelectedVariant
import app.productlist.model.ShippingInfo
import java.io.File
import app.session.SessionManager2
import app.shop.ShopRepository
import no.BrandGroupUseCase
import no.ProductRepository
import app.account.session.PointsRepository
import experimentation.FeatureFlagClient
import app.tracking.RelatedProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductDetailViewModel2(
    sessionManager: SessionManager2,
    shopRepository: ShopRepository,
    repository: AuthenticatedRepo,
    miraklRepo: PointsRepository,
    productCode: String,
    isAccessibilityEnabled: Boolean,
    getColorByCode: (Any) -> String,
    viewStore: ViewStore,
    deeplinkAnalyticsData: Option<DeeplinkAnalyticsData>,
    val productRepository: ProductRepository,
    val favouritesRepository: BrandGroupUseCase,
    val onSelectionChanged: (CrashData) -> Unit,
    val productDetailRepository: RepositoryObservables,
    mediaNavigationSource: String,
    val analyticsTracker: TrackingBridge,
    val cartRepository: SduiCache,
    repo: NextGenAdsRepo,
    val tryOnRepository: FeatureFlagClient,
    temporaryFileFactory: TempFileCreator
) : LifecycleViewModel(repository = repo, sessionManager = analyticsTracker) {

    /**
     * Both loadBrandGroup and launchInScope run their work on this context.
     */
    val coroutineContext: kotlin.coroutines.CoroutineContext = Dispatchers.Default

    /**
     * ViewStateFactory2 receives this while the constructor is still running. Kotlin assigns
     * properties in declaration order, so the relays below are not set yet at this point. For that
     * reason state must not be read until construction has finished.
     */
    val stateLazy: Lazy<PageEvents> = createUnsafeLazy(
        ViewStateFactory2(this)
    )
    /**
     * Every read returns the one instance cached by stateLazy, so all callers share the same
     * inputs.
     */
    val state: PageEvents
        get() = stateLazy.value

    /**
     * The plain constructor parameters passed here are not kept as properties. After construction,
     * this lambda is the only holder of them. The value is computed on the first read of
     * mediaHandler, not here.
     */
    val mediaHandler: Lazy<PageOutputs> = createUnsafeLazy(
        ProductDetailsLambda(
            context = this,
            deeplinkAnalyticsData = deeplinkAnalyticsData,
            repository = repository,
            miraklRepo = miraklRepo,
            getColorByCode = getColorByCode,
            sessionManager = sessionManager,
            shopRepository = shopRepository,
            pageSource = mediaNavigationSource,
            tempFileCreator = temporaryFileFactory,
            viewStore = viewStore,
            isAccessibilityEnabled = isAccessibilityEnabled,
            productCode = productCode
        )
    )

    /**
     * Starts as null, which stands for no variant name yet.
     */
    val selectedVariantName = MutableInputField<String?>(null)
    val loadingSubject: io.reactivex.subjects.BehaviorSubject<Boolean> = io.reactivex.subjects.BehaviorSubject.create()
    /**
     * Seeded with the product code this view model was created for. Later values replace it.
     */
    val productCodeState = MutableInputField<String>(productCode)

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

    init {
        // Streams that are created but never kept.
        EventRelay<Any>()
        EventRelay<Any>()
        EventRelay<Any>()
        EventRelay<Any>()
        EventRelay<Any>()
        val relay = com.jakewharton.rxrelay2.BehaviorRelay.create<Any>()
        relay.hide()
        EventRelay<Any>()
        EventRelay<Any>()
        EventRelay<Any>()
        EventRelay<Any>()
        EventRelay<Any>()
        EventRelay<Any>()
        EventRelay<Any>()
        EventRelay<Any>()
        EventRelay<Any>()
        EventRelay<Any>()
        EventRelay<Any>()
        EventRelay<Any>()
    }

    val productBrandClicks = EventRelay<Unit>()
    val storesAvailabilityClicks = EventRelay<Unit>()
    val giftCardPriceChipClicks = EventRelay<GiftCardPriceChips.Chip>()
    /**
     * Receives raw custom amount text exactly as typed. Any validation is left to the output
     * streams.
     */
    val customAmountInputs: io.reactivex.subjects.BehaviorSubject<String> = io.reactivex.subjects.BehaviorSubject.create()
    /**
     * Carries an Option, so an event can report that no deeplink analytics data is present.
     */
    val deeplinkAnalyticsEvents: io.reactivex.subjects.BehaviorSubject<Option<DeeplinkAnalyticsData>> = io.reactivex.subjects.BehaviorSubject.create()
    /**
     * Starts false, so the error dialog is treated as hidden until told otherwise.
     */
    val showingProductErrorDialog: MutableInputField<Boolean> = MutableInputField(false)
    val lazyDefaultValue: Lazy<*> = createUnsafeLazy(LiveDataFactory3)
    /**
     * Holds this view model so that a close action can launch work in its scope.
     */
    val sduiAlertCloseHandler: LaunchInScopeAction = LaunchInScopeAction(this)

    /**
     * Builds the brand group request for the "pdp" placement on coroutineContext. Each result is
     * handed to onSelectionChanged through BrandGroupResultHandler, and the mapped stream is then
     * wrapped by StreamHelpers.
     */
    fun loadBrandGroup() = run {
        val brandGroupRequest = hx.g_2.a(coroutineContext, BrandGroupRequest(this, "brandGroup", "pdp", null)).toObservable()
        val resultHandler = BrandGroupResultHandler(brandGroupRequest, onSelectionChanged)
        val mapper = FunctionAdapter(resultHandler, 1)
        StreamHelpers.wrap(brandGroupRequest.map(mapper))
    }

    /**
     * Starts LaunchedBlock on coroutineContext, inside a scope obtained from this view model.
     */
    fun launchInScope() {
        val scope = viewModelScope
        val block = LaunchedBlock(this, null)
        scope.launch(coroutineContext, block = block)
    }

    /**
     * Input side of the page, where each field accepts one kind of UI event. onSduiAlertCloseClick
     * is the exception: it is a plain function to call, not a stream to push into.
     */
    class PageEvents(
        val productCode: Input<String>,
        val refresh: Input<Unit>,
        val onPageChanged: Input<Int>,
        val onImageClicked: Input<Int>,
        val colorPickerClicked: Input<Unit>,
        val addToCartClicked: Input<Unit>,
        val getScreenAnalytics: Input<Unit>,
        val getProductViewAnalytics: Input<Boolean>,
        val favouriteButtonClicked: Input<Unit>,
        val shareButtonClicked: Input<Unit>,
        val checkoutClicked: Input<Unit>,
        val tryOnClicked: Input<Unit>,
        val liveTryOnClicked: Input<Unit>,
        val staticTryOnClicked: Input<Unit>,
        val takePhotoClicked: Input<Unit>,
        val createFileForPhotoAtDir: Input<File>,
        val browseGalleryClicked: Input<Unit>,
        val imageUriPicked: Input<String>,
        val photoUriTaken: Input<Unit>,
        val pdpOffersClicked: Input<PDPOffers.PdpOffersItem>,
        val callDermSpecialistClicked: Input<Unit>,
        val askSpecialistClicked: Input<Unit>,
        val allOffersButtonClicked: Input<Unit>,
        val scheduleThreeDialogAddToBagClick: Input<Unit>,
        val showingGetProductErrorDialog: Input<Boolean>,
        val productBrandClicked: Input<Unit>,
        val storesAvailabilityClicked: Input<Unit>,
        val giftCardPriceChipClicked: Input<GiftCardPriceChips.Chip>,
        val customAmount: Input<String>,
        val onSduiAlertCloseClick: () -> Unit
    )

    /**
     * Output side of the page. Most fields are p_2 streams. The three selected offer fields are
     * j_2, and sduiAlertData is LiveData, so those must be consumed differently from the rest.
     */
    class PageOutputs(
        val productState: Observable<ProductState>,
        val isAvailable: Observable<Boolean>,
        val selectedQuantity: Observable<Int>,
        val isFavourite: Observable<Boolean>,
        val selectedVariant: Observable<SelectedVariant>,
        val imageGallery: Observable<ImageGallery>,
        val reviewSummary: Observable<Unit>,
        val brandName: Observable<String>,
        val categoryName: Observable<String>,
        val ratingValue: Observable<Float>,
        val reviewCount: Observable<Int>,
        val bulletPoints: Observable<List<String>>,
        val shippingInfo: Observable<ShippingInfo>,
        val isOnSale: Observable<Boolean>,
        val productTitle: Observable<String>,
        val productSubtitle: Observable<String>,
        val stockCount: Observable<Int>,
        val maxQuantity: Observable<Int>,
        val sku: Observable<String>,
        val upc: Observable<String>,
        val pageIndex: Observable<Int>,
        val promoText: Observable<String>,
        val customAmountValidation: Observable<Triple<Option<String>, String, Boolean>>,
        val isCustomAmountValid: Observable<Boolean>,
        val customAmountText: Observable<String>,
        val isAddToCartEnabled: Observable<Boolean>,
        val addToCartLabel: Observable<String>,
        val isGiftCardOption: Observable<Boolean>,
        val giftCardLabel: Observable<String>,
        val hasOffers: Observable<Boolean>,
        val bundleInfo: Observable<BundleInfo>,
        val isLoading: Observable<Boolean>,
        // Accepted but not stored.
        extraStream: Observable<*>,
        val variantPickerError: Observable<Pair<Boolean, String>>,
        val variantPickerDetails: Observable<Triple<Boolean, String, String>>,
        val isOutOfStockNotice: Observable<Boolean>,
        val pdpOffersList: Observable<List<PDPOffers>>,
        val isLiveTryOn: Observable<Boolean>,
        val showCallDermSpecialistDialog: Observable<Unit>,
        val shareText: Observable<String>,
        val sharedPrice: Observable<Unit>,
        val offerTitle: Observable<Unit>,
        val offerDescription: Observable<Unit>,
        val offerPrice: Observable<Unit>,
        val cartError: Observable<CartErrorResponse>,
        val isAddToBagLoading: Observable<Unit>,
        val isDialogShowing: Observable<Unit>,
        val stockStatus: Observable<StockStatus>,
        val deliveryOptions: Observable<DeliveryOptions>,
        val relatedProducts: Observable<List<RelatedProduct>>,
        val selectedRelated: Observable<RelatedProduct>,
        val recommendedProduct: Observable<RelatedProduct>,
        val bundleProduct: Observable<Unit>,
        val isTryOnAvailable: Observable<Boolean>,
        val checkoutToastItemCount: Observable<Int>,
        val navigateToMyBag: Observable<Unit>,
        val tryOnPrompt: Observable<Triple<String, String, String>>,
        val staticTryOnPrompt: Observable<Unit>,
        val isLiveTryOnEnabled: Observable<Boolean>,
        val showTryOnModeBottomSheet: Observable<Unit>,
        val showStaticModeBottomSheet: Observable<Unit>,
        val pickFromGallery: Observable<Unit>,
        val takePhotoFromCamera: Observable<Unit>,
        val photoFile: Observable<File>,
        val liveTryOnViewData: Observable<LiveTryOnViewData>,
        val staticTryOnViewData: Observable<StaticTryOnViewData>,
        val tryOnResult: Observable<TryOnResult>,
        val tryOnError: Observable<TryOnError>,
        val tryOnStatus: Observable<TryOnStatus>,
        val tryOnCapture: Observable<TryOnCapture>,
        val tryOnSession: Observable<TryOnSession>,
        val tryOnCount: Observable<Int>,
        val isTryOnEnabled: Observable<Boolean>,
        val isStaticTryOnEnabled: Observable<Boolean>,
        val navigateToOffersDetailPage: Observable<PDPOffers.PdpOffersItem>,
        val offersItems: Observable<List<PDPOffers.PdpOffersItem>>,
        val offersState: Observable<OffersState>,
        val offersLoading: Observable<Unit>,
        val offersRefresh: Observable<Unit>,
        val selectedPdpOfferCode: Maybe<String>,
        val selectedOfferText: Maybe<String>,
        val selectedOfferTitle: Maybe<String>,
        val productCodeInput: Observable<String>,
        val storeAvailability: Observable<StoreAvailability>,
        val productListInput: Observable<ProductListPageInputData>,
        val navigateToFindStoresInventory: Observable<Unit>,
        val giftCardAmount: Observable<Int>,
        val giftCardPrice: Observable<GiftCardPrice>,
        val isLoadingPrice: Observable<Boolean>,
        val priceRanges: Observable<List<GiftCardPriceChips>>,
        val priceRangeResult: Observable<Pair<Int, Option<PriceRange>>>,
        val priceRangeFilter: Observable<Pair<Option<String>, PriceRange>>,
        val isPriceVisible: Observable<Boolean>,
        val priceVisibleText: Observable<PriceRange>,
        val isPromoVisible: Observable<Boolean>,
        val promoLabel: Observable<String>,
        val isSaleVisible: Observable<Boolean>,
        val saleLabel: Observable<String>,
        val isBopisAvailable: Observable<Unit>,
        val isStoreOnly: Observable<Unit>,
        val isDeliveryAvailable: Observable<Unit>,
        val deliveryMessage: Observable<Unit>,
        val isPickupAvailable: Observable<Unit>,
        val pickupMessage: Observable<Boolean>,
        val isSectionVisible: Observable<Boolean>,
        val sduiAlertData: LiveData<List<UiComponent<UiComponentData>>>
    )
}

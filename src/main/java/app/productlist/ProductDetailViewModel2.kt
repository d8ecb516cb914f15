package app.productlist

import app.interop.InteropHelpers
import app.checkout.flow.ViewStore
import androidx.lifecycle.LiveData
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
import io.reactivex.j_2
import io.reactivex.p_2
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
) : LifecycleViewModel(repo = repo, analyticsTracker = analyticsTracker) {

    /**
     * Both loadBrandGroup and launchInScope run their work on this context.
     */
    val coroutineContext: yt.f_2 = ax.s0_2.c

    /**
     * ViewStateFactory2 receives this while the constructor is still running. Kotlin assigns
     * properties in declaration order, so the relays below are not set yet at this point. For that
     * reason state must not be read until construction has finished.
     */
    val stateLazy: Lazy<PageEvents> = InteropHelpers.createUnsafeLazy(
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
    val mediaHandler: Lazy<PageOutputs> = InteropHelpers.createUnsafeLazy(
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
    val loadingSubject: io.reactivex.subjects.a_2<Boolean> = io.reactivex.subjects.a_2()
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
        val relay = ik.b_2<Any>()
        io.reactivex.internal.operators.observable.d0_2<Any>(relay)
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
    val customAmountInputs: io.reactivex.subjects.a_2<String> = io.reactivex.subjects.a_2()
    /**
     * Carries an Option, so an event can report that no deeplink analytics data is present.
     */
    val deeplinkAnalyticsEvents: io.reactivex.subjects.a_2<Option<DeeplinkAnalyticsData>> = io.reactivex.subjects.a_2()
    /**
     * Starts false, so the error dialog is treated as hidden until told otherwise.
     */
    val showingProductErrorDialog: MutableInputField<Boolean> = MutableInputField(false)
    val lazyDefaultValue: Lazy<*> = InteropHelpers.createUnsafeLazy(LiveDataFactory3)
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
        val brandGroupRequest = hx.g_2.a(coroutineContext, BrandGroupRequest(this, "brandGroup", "pdp", null)).h()
        val resultHandler = BrandGroupResultHandler(brandGroupRequest, onSelectionChanged)
        val mapper = FunctionAdapter(resultHandler, 1)
        StreamHelpers.wrap(io.reactivex.internal.operators.observable.i0_2(brandGroupRequest, mapper))
    }

    /**
     * Starts LaunchedBlock on coroutineContext, inside a scope obtained from this view model.
     */
    fun launchInScope() {
        val scope = c3.c_2.P(this)
        val block = LaunchedBlock(this, null)
        ax.h0_2.D(scope, coroutineContext, null, block, 2)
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
        val productState: p_2<ProductState>,
        val isAvailable: p_2<Boolean>,
        val selectedQuantity: p_2<Int>,
        val isFavourite: p_2<Boolean>,
        val selectedVariant: p_2<SelectedVariant>,
        val imageGallery: p_2<ImageGallery>,
        val reviewSummary: p_2<Unit>,
        val brandName: p_2<String>,
        val categoryName: p_2<String>,
        val ratingValue: p_2<Float>,
        val reviewCount: p_2<Int>,
        val bulletPoints: p_2<List<String>>,
        val shippingInfo: p_2<ShippingInfo>,
        val isOnSale: p_2<Boolean>,
        val productTitle: p_2<String>,
        val productSubtitle: p_2<String>,
        val stockCount: p_2<Int>,
        val maxQuantity: p_2<Int>,
        val sku: p_2<String>,
        val upc: p_2<String>,
        val pageIndex: p_2<Int>,
        val promoText: p_2<String>,
        val customAmountValidation: p_2<Triple<Option<String>, String, Boolean>>,
        val isCustomAmountValid: p_2<Boolean>,
        val customAmountText: p_2<String>,
        val isAddToCartEnabled: p_2<Boolean>,
        val addToCartLabel: p_2<String>,
        val isGiftCardOption: p_2<Boolean>,
        val giftCardLabel: p_2<String>,
        val hasOffers: p_2<Boolean>,
        val bundleInfo: p_2<BundleInfo>,
        val isLoading: p_2<Boolean>,
        // Accepted but not stored.
        extraStream: p_2<*>,
        val variantPickerError: p_2<Pair<Boolean, String>>,
        val variantPickerDetails: p_2<Triple<Boolean, String, String>>,
        val isOutOfStockNotice: p_2<Boolean>,
        val pdpOffersList: p_2<List<PDPOffers>>,
        val isLiveTryOn: p_2<Boolean>,
        val showCallDermSpecialistDialog: p_2<Unit>,
        val shareText: p_2<String>,
        val sharedPrice: p_2<Unit>,
        val offerTitle: p_2<Unit>,
        val offerDescription: p_2<Unit>,
        val offerPrice: p_2<Unit>,
        val cartError: p_2<CartErrorResponse>,
        val isAddToBagLoading: p_2<Unit>,
        val isDialogShowing: p_2<Unit>,
        val stockStatus: p_2<StockStatus>,
        val deliveryOptions: p_2<DeliveryOptions>,
        val relatedProducts: p_2<List<RelatedProduct>>,
        val selectedRelated: p_2<RelatedProduct>,
        val recommendedProduct: p_2<RelatedProduct>,
        val bundleProduct: p_2<Unit>,
        val isTryOnAvailable: p_2<Boolean>,
        val checkoutToastItemCount: p_2<Int>,
        val navigateToMyBag: p_2<Unit>,
        val tryOnPrompt: p_2<Triple<String, String, String>>,
        val staticTryOnPrompt: p_2<Unit>,
        val isLiveTryOnEnabled: p_2<Boolean>,
        val showTryOnModeBottomSheet: p_2<Unit>,
        val showStaticModeBottomSheet: p_2<Unit>,
        val pickFromGallery: p_2<Unit>,
        val takePhotoFromCamera: p_2<Unit>,
        val photoFile: p_2<File>,
        val liveTryOnViewData: p_2<LiveTryOnViewData>,
        val staticTryOnViewData: p_2<StaticTryOnViewData>,
        val tryOnResult: p_2<TryOnResult>,
        val tryOnError: p_2<TryOnError>,
        val tryOnStatus: p_2<TryOnStatus>,
        val tryOnCapture: p_2<TryOnCapture>,
        val tryOnSession: p_2<TryOnSession>,
        val tryOnCount: p_2<Int>,
        val isTryOnEnabled: p_2<Boolean>,
        val isStaticTryOnEnabled: p_2<Boolean>,
        val navigateToOffersDetailPage: p_2<PDPOffers.PdpOffersItem>,
        val offersItems: p_2<List<PDPOffers.PdpOffersItem>>,
        val offersState: p_2<OffersState>,
        val offersLoading: p_2<Unit>,
        val offersRefresh: p_2<Unit>,
        val selectedPdpOfferCode: j_2<String>,
        val selectedOfferText: j_2<String>,
        val selectedOfferTitle: j_2<String>,
        val productCodeInput: p_2<String>,
        val storeAvailability: p_2<StoreAvailability>,
        val productListInput: p_2<ProductListPageInputData>,
        val navigateToFindStoresInventory: p_2<Unit>,
        val giftCardAmount: p_2<Int>,
        val giftCardPrice: p_2<GiftCardPrice>,
        val isLoadingPrice: p_2<Boolean>,
        val priceRanges: p_2<List<GiftCardPriceChips>>,
        val priceRangeResult: p_2<Pair<Int, Option<PriceRange>>>,
        val priceRangeFilter: p_2<Pair<Option<String>, PriceRange>>,
        val isPriceVisible: p_2<Boolean>,
        val priceVisibleText: p_2<PriceRange>,
        val isPromoVisible: p_2<Boolean>,
        val promoLabel: p_2<String>,
        val isSaleVisible: p_2<Boolean>,
        val saleLabel: p_2<String>,
        val isBopisAvailable: p_2<Unit>,
        val isStoreOnly: p_2<Unit>,
        val isDeliveryAvailable: p_2<Unit>,
        val deliveryMessage: p_2<Unit>,
        val isPickupAvailable: p_2<Unit>,
        val pickupMessage: p_2<Boolean>,
        val isSectionVisible: p_2<Boolean>,
        val sduiAlertData: LiveData<List<UiComponent<UiComponentData>>>
    )
}

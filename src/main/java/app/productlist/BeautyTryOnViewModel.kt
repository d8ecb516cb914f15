/*
 * Turns the try-on screen's clicks into the streams the screen renders and reacts to. Clicks enter
 * six private relays, handed out through [inputs], and [viewState] chains them once, on first
 * access: variant clicks give the variant list and the current variant, which drives prices, shade
 * name, makeup engine commands and tracking. Throttled add-to-bag clicks each send one cart
 * request, and its result is split into a bag reload, failures, dismissals and sorted error
 * responses. Before/after clicks also sample [loadingSubject]. Cart results flow only after the
 * screen subscribes to cameraEvents, addToBagEvents and the streams built on successful results.
 */
package app.productlist

import androidx.lifecycle.ViewModel
import app.actions.DiscardPhotoAction
import app.actions.SavePhotoAction
import app.productlist.model.SelverelBeforeAfterState
import app.di5.EventRelay
import app.di5.EventSource
import app.shop.ShopRepository
import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import com.allelin.shoppersdrugmart.shop.model.view.TryOnViewData
import com.selverel.mfemakeupkit.MFEMakeupEngine
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * [inputs] holds the click event relays.
 * [viewState] holds the output streams built from them.
 */
class BeautyTryOnViewModel(
    shopRepository: ShopRepository,
    repository: AuthenticatedRepo,
    isBeforeAfterEnabled: Boolean,
    productVariants: List<BeautyVariantOption>,
    productName: String,
    productInfo: TryOnViewData,
) : ViewModel() {

    /**
     * Apart from variant clicks, each relay also feeds one tracking stream in [viewState].
     */
    private val variantClicks = EventRelay<String>()
    private val addToBagClicks = EventRelay<Unit>()
    private val beforeAfterClicks = EventRelay<Unit>()
    private val cameraClicks = EventRelay<Unit>()
    private val discardPhotoClicks = EventRelay<Unit>()
    private val savePhotoClicks = EventRelay<Unit>()

    @JvmField
    val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /** Input event streams **/
    val inputs by lazy {
        // Hands out the same relays that [viewState] reads, so a click pushed here reaches every
        // stream built on it.
        ClickInputs(variantClicks, addToBagClicks, beforeAfterClicks, cameraClicks, discardPhotoClicks, savePhotoClicks)
    }

    /** Output streams **/
    val viewState: ViewState by lazy {
        /** Variant list updated by variant click events **/
        val variants = (variantClicks.observable.map(VariantSelectionMapper(productVariants))).replay()
            .autoConnect(1)

        // throttleFirst passes the first click and drops any other within the next 500 ms: clicks
        // at 0, 200 and 600 ms give two events, at 0 and 600. Both the cart request and the
        // add-to-bag tracking subscribe to this stream.
        val addToBagThrottled = addToBagClicks.observable.throttleFirst(500L, TimeUnit.MILLISECONDS)

        // Feeds [currentVariant], which starts from the first variant flagged isCurrent. If no
        // variant is flagged, first throws when viewState is first read. distinctUntilChanged then
        // drops repeats of an equal variant.
        val selectedVariant = variants.map(CurrentVariantSelector)

        /** Selected variant, starting with the product's current variant **/
        val currentVariant = selectedVariant.startWith(productVariants.first { it.isCurrent }).replay()
            .autoConnect(1)
            .distinctUntilChanged()

        /** Adds the current variant to the bag on each (throttled) add to bag click **/
        val cartResults = (addToBagThrottled.withLatestFrom(currentVariant, ZipVariantFunction())).switchMapSingle(BeautyVariantLookup(repository))
            .publish()
            .autoConnect(3)

        /** Once the add to bag request completes, the repository data is reloaded **/
        val refreshBag = (cartResults.switchMapSingle(RepoRefreshMapper(repository))).map(RefreshResultMapper)

        // [cartResults] connects only once it has three subscribers: this stream, [refreshBag] and
        // [cartSuccess]. Until then add-to-bag clicks send no request, and switchMapSingle
        // disposes a pending request when a newer click arrives. Results passing ErrorStateCheck
        // become Unit events for addToBagEvents.
        val cartErrors = cartResults.filter(ErrorStateCheck).map(ConsumeAndIgnore)

        // Results passing IsApiErrorPredicate are cast by SuccessCaster to the
        // ApiResponse.ApiError2 that the filters below take. publish().autoConnect(2) starts it on
        // its second subscription.
        val cartSuccess = cartResults.filter(IsApiErrorPredicate).map(SuccessCaster)
            .publish()
            .autoConnect(2)

        // Results passing SuccessResultFilter become Unit events for dismissEvents.
        val userActionsFlow = cartSuccess.filter(SuccessResultFilter).map(ApiErrorToUnitMapper)

        // Keeps results with non-null data that pass PresenceCheck, then maps them to the
        // CartErrorResponse that the three streams below sort.
        val errorResponse = (cartSuccess.filter(ResultHasValuePredicate).filter(PresenceCheck)).map(CartErrorResponseMapper)

        // Low-stock responses other than cart-not-found become Unit events for beforeAfterEvents.
        val noStock = (errorResponse.filter(ExcludeCartNotFoundFilter).filter(PdpLowStockFilter)).map(LowStockEventMapper)

        // Cart-not-found responses pass through unchanged as errorStream.
        val cartErrorStream = errorResponse.filter(CartNotFoundPredicate)

        // Responses passing PdpLowStockErrorCheck become Unit events for stockErrorEvents.
        val noDeliverableStock = errorResponse.filter(PdpLowStockErrorCheck).map(LowStockErrorMapper)

        // ToggleCombiner, which also receives this ViewModel, combines each before/after click
        // with the latest loading flag. The result is mapped to the SelverelBeforeAfterState for
        // takePhotoResult.
        val beforeAfterState = (beforeAfterClicks.observable.withLatestFrom(loadingSubject, ToggleCombiner<Unit, Boolean, Boolean>(this))).map(
            SplitToggleDrawableMapper
        )

        // replay(1) keeps only the last value, so a late subscriber gets the current flag at once
        // rather than the full history that [variants] replays.
        val isAddToBagEnabled = currentVariant.map(SpecialPriceFilter)
            .replay(1)
            .autoConnect(1)

        // Emits on every flag, which follows every variant change, paired with the latest variant.
        // rxkotlin's withLatestFrom without a combiner yields a Pair for
        // BeautyVariantPriceFormatter.
        val priceText = isAddToBagEnabled.withLatestFrom(currentVariant).map(BeautyVariantPriceFormatter)

        // Only variants passing HasSpecialPrice emit; the result is exposed as productName.
        val productPrice = currentVariant.filter(HasSpecialPrice).map(FormattedPriceMapper)

        // Maps the add-to-bag flag to the price color int.
        val priceColor = isAddToBagEnabled.map(AddToBagPriceColorMapper)

        // A single value, so the withLatestFrom calls below always have it once subscribed.
        val screenSection = Observable.just("shop").map(PdpScreenStateMapper)

        // A tracking stream drops a click unless every stream it samples has already emitted. Here
        // that always holds, since all three emit on subscription.
        val beforeAfterTracking = beforeAfterClicks.observable
            .withLatestFrom(currentVariant, loadingSubject, screenSection, BeforeAfterTrackingMapper(productName))

        // isBeforeAfterEnabled is fixed at construction and passed straight to the mapper.
        val cameraTracking = cameraClicks.observable
            .withLatestFrom(currentVariant, screenSection, CameraTrackingMapper(isBeforeAfterEnabled, productName))

        val savePhotoTracking = savePhotoClicks.observable
            .withLatestFrom(currentVariant, screenSection, SavePhotoTrackingMapper(productName))

        val discardPhotoTracking = discardPhotoClicks.observable
            .withLatestFrom(currentVariant, screenSection, DiscardPhotoTrackingMapper(productName))

        // Also samples repository.cartStream, so add-to-bag clicks are dropped from tracking until
        // that stream has emitted; the cart request itself does not wait for it.
        val addToBagTracking = addToBagThrottled
            .withLatestFrom(currentVariant, repository.cartStream, screenSection, AddToBagTrackingMapper(productName, productInfo))

        // Several names differ from their sources: cameraEvents carries bag reloads,
        // beforeAfterEvents low-stock responses, and productName the special price.
        ViewState(
            variants = variants,
            isBeforeAfterEnabled = Observable.just(isBeforeAfterEnabled),
            currentVariant = currentVariant,
            takePhotoResult = beforeAfterState,
            takePhoto = cameraClicks.observable,
            discardPhoto = discardPhotoClicks.observable,
            savePhoto = savePhotoClicks.observable,
            isAddToBagEnabled = isAddToBagEnabled,
            formattedPrice = priceText,
            productName = productPrice,
            priceColor = priceColor,
            addToBagEvents = cartErrors,
            beforeAfterEvents = noStock,
            cameraEvents = refreshBag,
            errorStream = cartErrorStream,
            stockErrorEvents = noDeliverableStock,
            dismissEvents = userActionsFlow,
            trackingEvents = beforeAfterTracking,
            shopEvents = cameraTracking,
            destinationEvents = savePhotoTracking,
            navigationEvents = discardPhotoTracking,
            trackingBatch = addToBagTracking,
            productTitle = Observable.just(productName),
            selectedShadeName = currentVariant.map { it.editorialColor },
            engineCommands = currentVariant.map { variant -> { engine: MFEMakeupEngine -> engine.setMakeupLook(variant.selverelData) } },
            capturedPhotoVisible = discardPhotoClicks.observable.map { false }
        )
    }

    class ClickInputs(
        val variantClicked: EventSource<String>,
        val addToBagClicked: EventSource<Unit>,
        val toggleBeforeAfterClicked: EventSource<Unit>,
        val cameraClicked: EventSource<Unit>,
        val discardPhotoClicked: EventSource<Unit>,
        val savePhotoClicked: EventSource<Unit>
    )

    /**
     * engineCommands emits one function per current variant, applying its selverelData to a given
     * MFEMakeupEngine. capturedPhotoVisible emits false on each discard click.
     */
    class ViewState(
        val variants: Observable<List<BeautyVariantOption>>,
        val isBeforeAfterEnabled: Observable<Boolean>,
        val currentVariant: Observable<BeautyVariantOption>,
        val takePhotoResult: Observable<SelverelBeforeAfterState>,
        val takePhoto: Observable<Unit>,
        val discardPhoto: Observable<Unit>,
        val savePhoto: Observable<Unit>,
        val isAddToBagEnabled: Observable<Boolean>,
        val formattedPrice: Observable<String>,
        val productName: Observable<String>,
        val priceColor: Observable<Int>,
        val addToBagEvents: Observable<Unit>,
        val beforeAfterEvents: Observable<Unit>,
        val cameraEvents: Observable<Unit>,
        val errorStream: Observable<CartErrorResponse>,
        val stockErrorEvents: Observable<Unit>,
        val dismissEvents: Observable<Unit>,
        val trackingEvents: Observable<TrackingActions>,
        val shopEvents: Observable<TrackingActions>,
        val destinationEvents: Observable<SavePhotoAction>,
        val navigationEvents: Observable<DiscardPhotoAction>,
        val trackingBatch: Observable<List<TrackingActions>>,
        // The screen's own streams; those that nothing here feeds never emit.
        val productTitle: Observable<String>,
        val selectedShadeName: Observable<String>,
        val engineCommands: Observable<(MFEMakeupEngine) -> Unit>,
        val capturedPhotoVisible: Observable<Boolean>,
        val capturedPhotos: Observable<android.graphics.Bitmap> = Observable.never(),
        val selectedColorText: Observable<String> = Observable.never(),
        val cameraButtonVisible: Observable<Boolean> = Observable.never(),
        val bottomContainerVisible: Observable<Boolean> = Observable.never(),
        val navigationCommands: Observable<() -> Unit> = Observable.never(),
        val closeRequests: Observable<Unit> = Observable.never(),
        val storagePermissionRequests: Observable<Unit> = Observable.never()
    )
}

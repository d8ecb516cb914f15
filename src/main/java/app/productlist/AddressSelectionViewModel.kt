package app.productlist

import androidx.lifecycle.ViewModel
import app.account.session.BeautyRegionsRepository
import app.environment.AppEnvironment
import app.mapping.presentValues
import app.interop.createUnsafeLazy
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.tracking.TrackingActions
import app.ui.adapters.CellType
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import io.reactivex.Observable

/**
 * View model for selecting an address.
 */
class AddressSelectionViewModel(
    val sessionManager: BeautyRegionsRepository,
    val repository: AuthenticatedRepo,
    val addressSelector: (Int) -> String,
    val cartRepository: RepositoryObservables,
    val eventTracker: AppEnvironment
) : ViewModel() {

    // Address subjects
    val selectAddressSubject: MutableInputField<String?> = MutableInputField(null)
    val addAddressSubject = EventRelay<Unit>()
    val nextStepClickedSubject = EventRelay<Unit>()
    val facebookEventSubject = EventRelay<Unit>()

    // Cached subjects
    private val stateHolder: Lazy<AddressSubjects> = createUnsafeLazy {
        // Built on first access; bundles the four input relays into one object.
        AddressSubjects(
            selectAddress = selectAddressSubject,
            addAddress = addAddressSubject,
            nextStepClicked = nextStepClickedSubject,
            getFacebookEvent = facebookEventSubject
        )
    }

    // Outputs
    private val outputs: Lazy<ViewModelOutputs> = createUnsafeLazy {
        // Only true status values pass, and each becomes a lifecycle event.
        val viewLifecycleBehavior = cartRepository.bjaStream.filter(BooleanIdentity)
        val viewLifecycleEvent = viewLifecycleBehavior.map(ConsumeBooleanAsUnit)
        val authSingle = sessionManager.buildAuthSingle()
        // The auth single is turned into an observable through the handler, which receives this
        // view model.
        val onViewDidLoad = authSingle.flatMapObservable(SuggestionsHandler(this))
        val zipped = onViewDidLoad.withLatestFrom(cartRepository.bjaStream, cartRepository.balStream)

        val addressList = zipped.map(ShippingAddressListMapper(this))

        val onAddressSelected = selectAddressSubject.observable
        // Enabled only when the selected address has non-whitespace text, so "  " gives false.
        val selectedAddressContentItem = onAddressSelected.map { address -> address.isNotBlank() }

        val addAddress = addAddressSubject.observable.map(AddressLoadedMapper)

        // Next-step clicks are combined with addressList through LatestCombiner, then passed
        // through presentValues.
        val shippingCart = nextStepClickedSubject.observable
            .withLatestFrom(addressList, LatestCombiner())
            .presentValues()

        // This one stream feeds five outputs below, so its filters split each result into separate
        // success, error and tracking branches.
        val deleteSuccess = shippingCart.switchMapSingle(DeleteAddressMapper(this)).replay(1).refCount()
        val deleteSuccessObservable = deleteSuccess.filter(IsStatusSuccessPredicate)
        val navigateToEditAddress = deleteSuccessObservable.map(ShippingAddressMapper)

        val navigateToDeleteAddress = deleteSuccess.filter(ErrorFilter).map(ToUnitMapper)

        val deleteError = deleteSuccess.withLatestFrom(viewLifecycleEvent)
            .filter(ShowPaymentErrorPredicate)
            .map(IgnorePair)

        val deleteSuccessWrapper = deleteSuccess.withLatestFrom(cartRepository.bjaStream)
            .filter(ErrorTypeCheck)
            .map(OnEventConsumer)

        val cartEvent = deleteSuccess.filter(ErrorToFalse).map(TabDisplayMapper)

        val orderEvent = facebookEventSubject.observable.withLatestFrom(repository.cartStream)
            .map(FacebookCartEventMapper)
            .cast(TrackingActions::class.java)

        // Field names differ from local names: cartEvent takes orderEvent, navigateToAddAddress
        // takes deleteSuccessWrapper, navigateToCart takes navigateToDeleteAddress,
        // navigateToNextStep takes deleteError, navigateToSuccess takes cartEvent.
        ViewModelOutputs(
            addressList = addressList,
            addressState = Observable.merge(addAddress, navigateToEditAddress),
            enabled = selectedAddressContentItem,
            cartEvent = orderEvent,
            navigateToAddAddress = deleteSuccessWrapper,
            navigateToCart = navigateToDeleteAddress,
            navigateToNextStep = deleteError,
            navigateToSuccess = cartEvent
        )
    }

    /**
     * The first call builds all streams, and later calls return the same instance.
     */
    fun getOutputs(): ViewModelOutputs = outputs.value

    /**
     * View model outputs.
     */
    class ViewModelOutputs(
        val addressList: Observable<List<CellType>>,
        val addressState: Observable<BeautyCheckoutStep>,
        val enabled: Observable<Boolean>,
        val cartEvent: Observable<TrackingActions>,
        val navigateToAddAddress: Observable<Unit>,
        val navigateToCart: Observable<Unit>,
        val navigateToNextStep: Observable<Unit>,
        val navigateToSuccess: Observable<Unit>
    )

    /**
     * Inputs of the view model.
     */
    class AddressSubjects(
        val selectAddress: EventSource<String?>,
        val addAddress: EventSource<Unit>,
        val nextStepClicked: EventSource<Unit>,
        val getFacebookEvent: EventSource<Unit>,
    )
}

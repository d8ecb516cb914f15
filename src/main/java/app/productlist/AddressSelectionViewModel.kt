/*
 * Builds the reactive outputs of an address-selection screen from four input relays and several
 * repository streams. The outputs graph is built only once, lazily, on first access. The address
 * list comes from an auth single combined with the latest bjaStream and balStream values.
 * Next-step clicks take the latest list and run DeleteAddressMapper. That shared result is split
 * by predicates into navigation, error and loading streams. The view reads inputs, whose relays
 * are exposed as EventSource, and subscribes to outputs.
 */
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
import app.model.Result
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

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
    val selectAddressSubject: MutableInputField<String> = MutableInputField(null)
    val addAddressSubject = EventRelay<Unit>()
    val nextStepClickedSubject = EventRelay<Unit>()
    val facebookEventSubject = EventRelay<Unit>()

    // Cached subjects
    val inputs: AddressSubjects by createUnsafeLazy {
        AddressSubjects(
            addressSelection = selectAddressSubject,
            addAddressClicks = addAddressSubject,
            nextStepClicks = nextStepClickedSubject,
            facebookEvent = facebookEventSubject
        )
    }

    // Outputs
    val outputs: ViewModelOutputs by createUnsafeLazy {
        val viewLifecycleBehavior = cartRepository.bjaStream.filter(BooleanIdentity)
        val viewLifecycleEvent = viewLifecycleBehavior.map(ConsumeBooleanAsUnit)
        val authSingle = sessionManager.buildAuthSingle()
        // The view model itself goes to SuggestionsHandler, so the handler can reach its
        // repositories and selector.
        val onViewDidLoad = authSingle.flatMapObservable(SuggestionsHandler(this))
        // withLatestFrom drops every emission that arrives before both bjaStream and balStream
        // have emitted at least once.
        val zipped = onViewDidLoad.withLatestFrom(cartRepository.bjaStream, cartRepository.balStream)

        // Shared by displayItems and the next-step chain, so there is one upstream subscription
        // while any subscriber exists. Late subscribers get the last list at once.
        val addressList = zipped.map(ShippingAddressListMapper(this)).replay(1).refCount()

        val onAddressSelected = selectAddressSubject.observable
        // A blank or whitespace-only selection disables the button, so "  " maps to false.
        val selectedAddressContentItem = onAddressSelected.map { address -> address.isNotBlank() }

        // Each add click becomes a BeautyCheckoutStep and is merged with navigateToEditAddress
        // into openNewAddressFlow.
        val addAddress = addAddressSubject.observable.map(AddressLoadedMapper)

        // Clicks that come before addressList has emitted are dropped.
        val shippingCart = nextStepClickedSubject.observable
            .withLatestFrom(addressList, LatestCombiner)
            .presentValues()

        // switchMapSingle drops a pending single when a new click arrives, so only the latest
        // click's result comes out. replay(1).refCount() makes DeleteAddressMapper run once per
        // click rather than once per derived subscriber.
        val deleteSuccess = shippingCart.switchMapSingle<Pair<Result<*>, BeautyShippingAddress>>(DeleteAddressMapper(this)).replay(1).refCount()
        val deleteSuccessObservable = deleteSuccess.filter(IsStatusSuccessPredicate)
        // Only results passing IsStatusSuccessPredicate lead to the new-address flow.
        val navigateToEditAddress = deleteSuccessObservable.map(ShippingAddressMapper)

        val navigateToDeleteAddress = deleteSuccess.filter(ErrorFilter).map(ToUnitMapper)

        // Results are paired with the latest bjaStream value, so nothing is emitted until that
        // stream has a value.
        val deleteError = deleteSuccess.withLatestFrom(cartRepository.bjaStream)
            .filter(ShowPaymentErrorPredicate)
            .map(IgnorePair)

        val deleteSuccessWrapper = deleteSuccess.withLatestFrom(cartRepository.bjaStream)
            .filter(ErrorTypeCheck).filter { it.second }
            .map(OnEventConsumer)

        val cartEvent = deleteSuccess.filter(ErrorToFalse).map(TabDisplayMapper)

        // A click before cartStream has emitted is dropped. cast throws ClassCastException if the
        // mapper yields anything other than TrackingActions.
        val orderEvent = facebookEventSubject.observable.withLatestFrom(repository.cartStream)
            .map(FacebookCartEventMapper)
            .cast(TrackingActions::class.java)

        // Field names differ from local names: updateSelection takes orderEvent,
        // showQuebecAddressErrorDialog takes deleteSuccessWrapper (a refused Quebec address with the
        // partner app on), showEditError takes navigateToDeleteAddress, quebecNonActionableAddressErrorCode
        // takes deleteError (the partner app off), showAddressErrorDialog takes cartEvent.
        ViewModelOutputs(
            displayItems = addressList,
            openNewAddressFlow = Observable.merge(addAddress, navigateToEditAddress),
            enabled = selectedAddressContentItem,
            updateSelection = orderEvent,
            showQuebecAddressErrorDialog = deleteSuccessWrapper,
            showEditError = navigateToDeleteAddress,
            quebecNonActionableAddressErrorCode = deleteError,
            showAddressErrorDialog = cartEvent,
            isSelectionLoading = Observable.merge<Boolean>(shippingCart.map { true }, deleteSuccess.map { false })
        )
    }

    /**
     * View model outputs.
     */
    class ViewModelOutputs(
        val displayItems: Observable<List<CellType>>,
        val openNewAddressFlow: Observable<BeautyCheckoutStep>,
        val enabled: Observable<Boolean>,
        val updateSelection: Observable<TrackingActions>,
        val showQuebecAddressErrorDialog: Observable<Unit>,
        val showEditError: Observable<Unit>,
        val quebecNonActionableAddressErrorCode: Observable<Unit>,
        val showAddressErrorDialog: Observable<Unit>,
        val isSelectionLoading: Observable<Boolean>
    )

    /**
     * Inputs of the view model.
     */
    class AddressSubjects(
        val addressSelection: EventSource<String>,
        val addAddressClicks: EventSource<Unit>,
        val nextStepClicks: EventSource<Unit>,
        val facebookEvent: EventSource<Unit>,
    )
}

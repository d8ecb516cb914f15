/*
 * Runs the second verification step. It looks up stores either by store id or by coordinates,
 * joins the result with the selected store, and turns a verification tap into requests. The events
 * from those requests are shared and split into typed streams by filters. The store lookup result
 * is kept once started, and verification events reach every filter through one publish. Later
 * steps such as in-store verification combine those events with the stored user, the profile and
 * the chosen store, and inputs and outputs are each built lazily on first access.
 */
package app.pharmacy.refill

import androidx.emoji2.text.o_2
import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreById
import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreByLatLong
import com.allelin.shoppersdrugmart.pharmacy.ui.model.VerificationStepTwoStoreSearchData
import app.di5.EventRelay
import app.di5.MutableInputField
import app.di5.Option
import app.mapping.presentValues
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import app.pharmacy.UserRepository

class VerificationStepTwoViewModel(
    val storeRepository: UserRepository,
    val verificationStepTwoData: VerificationStepTwoStoreSearchData
) : ViewModel() {

    val selectedStore =
        MutableInputField<Option<String>>(null)
    val selectVerificationClicked = EventRelay<Unit>()
    val retryStepTwoClicked = EventRelay<Unit>()

    val fallbackClicked = EventRelay<Unit>()

    class StepTwoInputs (
            selectedStore: MutableInputField<Option<String>>,
            selectVerificationClicked: EventRelay<Unit>,
            retryStepTwoClicked: EventRelay<Unit>,
            fallbackClicked: EventRelay<Unit>
    )

    class StepTwoOutputs

    val inputs: Lazy<StepTwoInputs> = lazy {
        StepTwoInputs(
                selectedStore,
                selectVerificationClicked,
                retryStepTwoClicked,
                fallbackClicked
        )
    }

    val outputs: Lazy<StepTwoOutputs> = lazy {
        // startWith(Option.None) gives streams joined with the selection a value before the user
        // picks a store.
        val selectedStoreObservable = selectedStore.stream.startWith(Option.None)

        // The variant of verificationStepTwoData picks the lookup: an id goes through
        // getPatientPrescriptions and StoreByIdResultMapper, and a location goes through
        // getStoresNearby with latitude and longitude as strings.
        val storeLookup = when (verificationStepTwoData) {
            is StoreById -> {
                storeRepository.getPatientPrescriptions(verificationStepTwoData.storeId)
                    .map(StoreByIdResultMapper)
                    .toObservable()
            }
            is StoreByLatLong -> {
                storeRepository.getStoresNearby(
                    verificationStepTwoData.location.latitude.toString(),
                    verificationStepTwoData.location.longitude.toString()
                ).toObservable()
            }
        }

        // The first replay(1).autoConnect(1) starts the lookup on its first subscriber and keeps
        // the result. switchMap then follows only the stream that StoreSelectionJoiner builds for
        // the newest result. The second replay shares the mapped finder data with the filters and
        // withLatestFrom below.
        val storeFinderData = storeLookup.replay(1).autoConnect(1)
            .switchMap(StoreSelectionJoiner(selectedStoreObservable))
            .map(StoreFinderInputMapper)
            .replay(1).autoConnect(1)

        // The streams that are not kept in a local are built but not exposed through StepTwoOutputs
        storeFinderData.filter(StoreFinderInputFilter).map(StoreFinderOutputMapper)
        selectedStoreObservable.map(SelectedStoreMapper)

        // withLatestFrom drops taps that come before any finder data, and switchMap abandons an
        // unfinished load when the user taps again.
        val verificationRequests = selectVerificationClicked.stream
            .withLatestFrom(storeFinderData)
            .map(VerificationRequestMapper)
            .map(VerificationPairMapper)
            .switchMap(VerificationRequestLoader(this@VerificationStepTwoViewModel))

        // publish().autoConnect(1) starts sending on the first subscriber and shares each event
        // with all filters below, so sends are not repeated per filter; later subscribers miss
        // earlier events.
        val stepTwoEvents = verificationRequests.switchMapSingle(VerificationSender(this@VerificationStepTwoViewModel))
            .publish().autoConnect(1)

        // The stored user, profile and selected store each pass through presentValues, so Option.None
        // values never reach this stream.
        val inStoreVerificationRequests = stepTwoEvents
            .filter(VerificationEventFilter)
            .map(VerificationEventMapper)
            .Y(
                storeRepository.getStoredUserObservable().presentValues(),
                storeRepository.getUserProfile().presentValues(),
                selectedStoreObservable.presentValues(),
                o_2()
            )

        // switchMapSingle sends only the newest in-store request, and earlier unfinished sends are
        // disposed.
        val isInStoreVerified = inStoreVerificationRequests.switchMapSingle(InStoreVerificationSender(this@VerificationStepTwoViewModel))
            .filter(InStoreVerifiedFilter)
            .map(InStoreVerifiedMapper)

        val isAlreadyVerified = stepTwoEvents.filter(AlreadyVerifiedFilter).map(AlreadyVerifiedMapper)

        Observable.merge(
            stepTwoEvents.filter(FamilyMemberEventFilter),
            stepTwoEvents.filter(FamilyMemberUpdateFilter)
        ).map(NoOpActionHandler)

        stepTwoEvents.filter(StepTwoErrorFilter).map(StepTwoErrorMapper)
        stepTwoEvents.filter(StoreLookupFailedFilter).map(StoreLookupFailedMapper)
        stepTwoEvents.filter(StepTwoFailedFilter).map(StepTwoFailedMapper)
        stepTwoEvents.filter(VerificationFailedFilter).map(VerificationFailedMapper)
        stepTwoEvents.filter(StoreVerifiedFilter).map(StoreVerifiedMapper)
        stepTwoEvents.filter(InProgressFilter).map(InProgressMapper)
        stepTwoEvents.filter(StepTwoStateFilter).map(StepTwoStateMapper)
        stepTwoEvents.filter(TextMessageFilter).map(TextMessageMapper)
        stepTwoEvents.filter(PrescriptionsErrorFilter).map(PrescriptionsErrorMapper)

        // Fallback-user, email-verification and retry-fallback events join fallback taps in one
        // stream.
        Observable.merge(
            stepTwoEvents.filter(FallbackUserFilter).map(FallbackUserMapper),
            stepTwoEvents.filter(EmailVerificationFilter).map(EmailVerificationMapper),
            stepTwoEvents.filter(RetryFallbackFilter).map(RetryFallbackMapper),
            fallbackClicked.stream
        )

        // withLatestFrom drops store-selected events that arrive before any store has been chosen.
        stepTwoEvents.filter(StoreSelectedFilter)
            .map(StoreSelectedMapper)
            .withLatestFrom(selectedStoreObservable.presentValues())
            .map(StoreSelectedPairMapper)

        Observable.merge(isInStoreVerified, isAlreadyVerified)

        storeFinderData.filter(StoreFinderStateFilter).map(StoreFinderStateMapper)

        StepTwoOutputs()
    }
}

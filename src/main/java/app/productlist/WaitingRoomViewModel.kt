package app.productlist

import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import environment.EnvManager
import io.reactivex.Observable
import app.preferences.PreferenceStore
import app.di5.EventRelay
import app.di5.EventSource
import app.mapping.toUnitObservable
import util.safeLazy

/**
 * Inputs come from the two relays and outputs are derived streams. Both events and streams are
 * built lazily on first access.
 */
class WaitingRoomViewModel constructor(
    repository: RepositoryObservables,
    val preferences: PreferenceStore,
    val navigator: EnvManager
) : ViewModel() {

    val startWaitingRoomSubject = EventRelay<Unit>()
    val goToPharmacySubject = EventRelay<Unit>()

    val events by safeLazy { WaitingRoomEvents(startWaitingRoomSubject, goToPharmacySubject) }

    val streams by safeLazy {
        // The policy is read once, when streams is first accessed, so later preference changes do
        // not reach this instance. It defaults to 100 when unset.
        val policy = preferences.sharedPreferences.getInt("waitingRoomPolicy", 100)

        val viewStream = startWaitingRoomSubject.observable.withLatestFrom(repository.bahStream).switchMapSingle(
            WaitingRoomPolicyMapper(policy)
        )
            .publish()
            .autoConnect(1)

        // Launch and close both come from the same viewStream and differ only in the filter
        // applied.
        val waitingRoomLaunchStream =
            viewStream.filter(WaitingRoomFilter).toUnitObservable()
        val waitingRoomCloseStream =
            viewStream.filter(CloseWaitingRoomFilter).toUnitObservable()

        // Each pharmacy link tap is turned into a message string by PharmacyMessageMapper.
        val pharmacyLinkTapStream = goToPharmacySubject.observable.map(
            PharmacyMessageMapper(this)
        )

        WaitingRoomStreams(
            waitingRoom = waitingRoomLaunchStream,
            closeWaitingRoom = waitingRoomCloseStream,
            pharmacyMessage = pharmacyLinkTapStream
        )
    }

    /**
     * Callers get the relays typed as EventSource rather than EventRelay.
     */
    class WaitingRoomEvents(
        startWaitingRoom: EventRelay<Unit>,
        goToPharmacy: EventRelay<Unit>
    ) {
        val startWaitingRoom: EventSource<Unit> = startWaitingRoom
        val goToPharmacy: EventSource<Unit> = goToPharmacy
    }

    // The close stream is accepted but not kept
    class WaitingRoomStreams(
        val waitingRoom: Observable<Unit>,
        closeWaitingRoom: Observable<Unit>,
        val pharmacyMessage: Observable<String>
    )
}

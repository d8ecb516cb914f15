package app.productlist

import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import app.environment.AppEnvironment as EnvManager
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import app.preferences.PreferenceStore
import app.di5.EventRelay
import app.di5.EventSource
import app.mapping.toUnitObservable
import app.bag.mapping.IdentityBoolean
import app.bag.mapping.Negate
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
            PolicyValueComparator(policy)
        )
            .publish()
            .autoConnect(1)

        // Launch and close both come from the same viewStream and differ only in the filter
        // applied.
        // The comparator is true while the user still waits: the launch stream passes the user's
        // turn (false), which closes the waiting room.
        val waitingRoomLaunchStream =
            viewStream.filter(Negate).toUnitObservable()
        val waitingRoomCloseStream =
            viewStream.filter(IdentityBoolean).toUnitObservable()

        // Each pharmacy link tap is turned into the pharmacy page address by MyPharmacyUrl.
        val pharmacyLinkTapStream = goToPharmacySubject.observable.map(
            MyPharmacyUrl(this)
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

    // The close stream is kept alongside the other streams
    class WaitingRoomStreams(
        val waitingRoom: Observable<Unit>,
        val closeWaitingRoom: Observable<Unit>,
        val pharmacyMessage: Observable<String>
    )
}

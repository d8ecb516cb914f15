package app.checkout.flow

import app.account.session.PointsRepository
import app.account.session.DelegatingRxFunction
import app.di5.EventRelay
import app.di5.Option
import app.session.SessionManager
import app.shop.ShopRepository
import prompts.ExtendedSession

/**
 * sessionManager is not kept as a property. Only its access token stream is read, once, at
 * construction.
 */
class SessionViewModel(sessionManager: SessionManager, val repository: PointsRepository, val apiClient: ShopRepository) {
    val searchSubject = EventRelay<Unit>()
    /** A close of the web view during PC Optimum registration (RegistrationViewModel's ForwardEvent). */
    val forwardClick = EventRelay<Unit>()
    /** The screens' request to load the session again (the account screen's, after a sign-out). */
    class Inputs(val onLoad: EventRelay<Unit>)
    val inputs = Inputs(searchSubject)
    val _disposables = io.reactivex.disposables.CompositeDisposable()
    // Emits the current user's PC id, or an empty string when there is no user
    val results = sessionManager.accessTokenStream.map(
        DelegatingRxFunction({ option -> ((option as Option<*>).toNullable() as ExtendedSession?)?.pcid ?: "" }, 20)
    ).distinctUntilChanged()


}

package app.checkout.flow

import app.di5.EventRelay
import app.tracking.TrackingActions
import app.tracking.TrackingState
import app.tracking.store.SessionStore

/**
 * Dispatching only pushes into a relay. The reducer is never called directly from here.
 */
class ViewStore(val _reducer: SessionStore, val _effects: CheckoutFlow) {
    val _disposables : io.reactivex.disposables.CompositeDisposable
    val _actions = EventRelay<TrackingActions>()
    val _states = EventRelay<TrackingState>()

    init {
       _disposables = io.reactivex.disposables.CompositeDisposable()
       // Each action and state reaches the reducer through its handler, with the session's
       // attributes loaded for it.
       val onAction = ActionHandler(this)
       val onState = StateHandler(this)
       _disposables.add(_actions.relay.flatMapSingle { onAction(it) as io.reactivex.Single<*> }.subscribe())
       _disposables.add(_states.relay.flatMapSingle { onState(it) as io.reactivex.Single<*> }.subscribe())
    }
    fun dispatchAction(Action: TrackingActions) {
        // Every call emits, including a repeat of the same action.
        _actions.relay.accept(Action)

    }

    fun dispatchState(trackingState: TrackingState) {
        _states.relay.accept(trackingState)

    }

    fun track(action: TrackingActions) = dispatchAction(action)

    fun track(state: TrackingState) = dispatchState(state)

    /** A screen's view, as track(state). */
    fun publish(state: TrackingState) = dispatchState(state)

    /** A screen's visit, as its tracking state. */
    fun trackScreen(screen: TrackingState) = dispatchState(screen)


}

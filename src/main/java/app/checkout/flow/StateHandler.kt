/*
 * Handles one tracking state. It loads the session attributes, and when they load it sends the
 * state and those attributes to the reducer through StateDispatcher. It then applies the shared
 * schedulers. Any error becomes Unit through ErrorFallback(0), so the returned stream does not
 * fail.
 */
package app.checkout.flow

import app.pharmacy.refill.SwitchedRxAdapter
import app.tracking.TrackingState
import app.rx.applySchedulers

class StateHandler(private val store: ViewStore) : Function1<TrackingState, Any> {
    override fun invoke(TrackingState: TrackingState): Any {
        return (
                store._effects.sessionAttributes().doOnSuccess(
                    SwitchedRxAdapter({ StateDispatcher(store, TrackingState).invoke(it as Map<*, *>) }, 14)
                )
            ).applySchedulers().onErrorReturn {
            ErrorFallback(0).apply(it)
        }

    }


}

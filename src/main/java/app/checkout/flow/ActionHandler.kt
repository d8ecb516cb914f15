/*
 * Handles one tracking action. It loads the session attributes, and when they load it sends the
 * action and those attributes to the reducer through ActionDispatcher. It then applies the shared
 * schedulers. Any error becomes Unit through PickupValidator(0), so the returned stream does not
 * fail.
 */
package app.checkout.flow

import app.pharmacy.refill.SwitchedRxAdapter
import app.tracking.TrackingActions
import app.rx.applySchedulers

class ActionHandler(private var store: ViewStore) : Function1<TrackingActions, Any> {
    override fun invoke(Action: TrackingActions): Any {
        return (
                store._effects.sessionAttributes().doOnSuccess(
                    SwitchedRxAdapter({ ActionDispatcher(store, Action).invoke(it as Map<*, *>) }, 13)
                )
            ).applySchedulers().onErrorReturn {
            PickupValidator(0).apply(it)
        }

    }


}

package app.checkout.flow

import app.pharmacy.refill.SwitchedRxAdapter
import app.tracking.TrackingActions
import app.utils.RxSchedulers

class ActionHandler(private var store: ViewStore) : Function1<TrackingActions, Any> {
    override fun invoke(Action: TrackingActions): Any {
        // Session attributes are loaded before ActionDispatcher receives them. PickupValidator(0)
        // returns Unit for any value.
        return (RxSchedulers.applySchedulers(
                store._effects.sessionAttributes().doOnSuccess(
                    SwitchedRxAdapter(ActionDispatcher(store, Action), 13)
                )
            )).onErrorReturn(
            PickupValidator(0)
        )

    }


}
